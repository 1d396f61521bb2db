/*
 * Wraps the include_drawer_header_mail layout, exposing only its ConstraintLayout root, since no
 * child views are bound. The inflate overloads build the tree and call bind, which rejects a null
 * root with a NullPointerException and otherwise casts it.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.selbeto.afghanhawale.R;

/**
 * Binding class for the include_drawer_header_mail layout.
 */
public final class IncludeDrawerHeaderMailBinding implements ViewBinding {

    /**
     * Sole state. bind casts the view it receives to ConstraintLayout, so a root of any other type
     * throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    private IncludeDrawerHeaderMailBinding(
            ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDrawerHeaderMailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDrawerHeaderMailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens after inflation through addView, and only when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.include_drawer_header_mail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDrawerHeaderMailBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only way bind rejects a null
        // root. The message is simply the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludeDrawerHeaderMailBinding(
                (ConstraintLayout) rootView);
    }
}
