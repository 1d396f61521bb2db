/*
 * Binds the toolbar_m3 layout, whose root view is itself a MaterialToolbar, so bind does no child
 * lookups. It checks for null, casts the root, and stores the same object as both the root and the
 * toolbar field.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ir.selbeto.afghanhawale.R;

public final class ToolbarM3Binding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    /**
     * Holds the same instance that getRoot returns; changing one changes the other.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    private ToolbarM3Binding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarM3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarM3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_m3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarM3Binding bind(@NonNull View rootView) {
        // Gives an explicit failure on null, since the cast below would otherwise let a null
        // through as a valid toolbar.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a MaterialToolbar fails here with ClassCastException.
        MaterialToolbar toolbar = (MaterialToolbar) rootView;

        return new ToolbarM3Binding((MaterialToolbar) rootView, toolbar);
    }
}
