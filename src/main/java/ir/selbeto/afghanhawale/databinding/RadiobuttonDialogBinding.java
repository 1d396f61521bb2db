/*
 * Binds the radiobutton_dialog layout: a LinearLayout root holding a button, a RadioGroup and a
 * title TextView. inflate builds the tree and defers to bind, which finds the three children in
 * order and throws with the id name if any is missing.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class RadiobuttonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton buy;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView title;

    private RadiobuttonDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buy,
            @NonNull RadioGroup radioGroup, @NonNull TextView title) {
        this.rootView = rootView;
        this.buy = buy;
        this.radioGroup = radioGroup;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadiobuttonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that passes a null parent and false, so the result stands alone until
        // the caller adds it somewhere, for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadiobuttonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent but not attached by the inflater; attaching happens by hand just
        // below, and only then is a non-null parent required.
        View root = inflater.inflate(R.layout.radiobutton_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadiobuttonDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run buy, radio_group, title; if the first two fail, the error reports buy,
        // because the block is left at the first null.
        missingId: {
            id = R.id.buy;
            AppCompatButton buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other view type makes this cast throw.
            return new RadiobuttonDialogBinding((LinearLayout) rootView, buy, radioGroup, title);
        }
        // Converts the failing id into its resource name so the exception says which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
