/*
 * Holds typed references to the seven child views of the item_ticket_message layout and to its
 * ConstraintLayout root, so callers read fields instead of repeating view lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. All fields
 * are final, so an instance never points at different views after it is built.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ItemTicketMessageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
     * rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMeTimeline;

    @NonNull
    public final ImageView ivOtherTimeline;

    @NonNull
    public final RelativeLayout rlMe;

    @NonNull
    public final RelativeLayout rlOther;

    @NonNull
    public final TextView txvBody;

    @NonNull
    public final TextView txvFullname;

    @NonNull
    public final TextView txvLastupdate;

    private ItemTicketMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMeTimeline,
            @NonNull ImageView ivOtherTimeline, @NonNull RelativeLayout rlMe, @NonNull RelativeLayout rlOther,
            @NonNull TextView txvBody, @NonNull TextView txvFullname, @NonNull TextView txvLastupdate) {
        this.rootView = rootView;
        this.ivMeTimeline = ivMeTimeline;
        this.ivOtherTimeline = ivOtherTimeline;
        this.rlMe = rlMe;
        this.rlOther = rlOther;
        this.txvBody = txvBody;
        this.txvFullname = txvFullname;
        this.txvLastupdate = txvLastupdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and adding the view below keeps the parent's layout params on the
        // root while letting bind receive the inflated root itself; with true, inflate would
        // return the parent instead. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_ticket_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id just tried, so the
        // code after the block knows which view was absent; reaching the return means all seven
        // were found.
        missingId: {
            id = R.id.iv_me_timeline;
            ImageView ivMeTimeline = ViewBindings.findChildViewById(rootView, id);
            if (ivMeTimeline == null) {
                break missingId;
            }

            id = R.id.iv_other_timeline;
            ImageView ivOtherTimeline = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherTimeline == null) {
                break missingId;
            }

            id = R.id.rl_me;
            RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
            if (rlMe == null) {
                break missingId;
            }

            id = R.id.rl_other;
            RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
            if (rlOther == null) {
                break missingId;
            }

            id = R.id.txv_body;
            TextView txvBody = ViewBindings.findChildViewById(rootView, id);
            if (txvBody == null) {
                break missingId;
            }

            id = R.id.txv_fullname;
            TextView txvFullname = ViewBindings.findChildViewById(rootView, id);
            if (txvFullname == null) {
                break missingId;
            }

            id = R.id.txv_lastupdate;
            TextView txvLastupdate = ViewBindings.findChildViewById(rootView, id);
            if (txvLastupdate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout, for
            // example when bind is called on a child of the layout instead of its root.
            return new ItemTicketMessageBinding((ConstraintLayout) rootView, ivMeTimeline, ivOtherTimeline, rlMe,
                    rlOther, txvBody, txvFullname, txvLastupdate);
        }
        // Reached only after a break, so the message names the first missing view in lookup order,
        // such as the txv_body entry when both it and txv_fullname are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
