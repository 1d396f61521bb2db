/*
 * Binds the rules_dialog layout, a ScrollView root with one TextView child. The inflate overloads
 * create the tree and call bind, which returns a holder only when that TextView is found and
 * otherwise throws with its id name.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class RulesDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView tvRules;

    private RulesDialogBinding(@NonNull ScrollView rootView, @NonNull TextView tvRules) {
        this.rootView = rootView;
        this.tvRules = tvRules;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so a null parent is fine here, but attachToParent
        // true then needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.rules_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RulesDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With a single lookup the block still serves as the shared exit: a null result breaks out
        // with id set to tvRules for the message.
        missingId: {
            id = R.id.tvRules;
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a ScrollView.
            return new RulesDialogBinding((ScrollView) rootView, tvRules);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
