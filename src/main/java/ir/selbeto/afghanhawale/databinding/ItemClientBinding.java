/*
 * Gives typed access to the views of the item_client layout, whose root is a CardView. The inflate
 * overloads build the tree and delegate to bind. bind first takes the root itself as the parent
 * card, then looks up five text views in a labelled block. A missing view exits to one throw
 * naming its id.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

/**
 * Binding class for the item_client layout.
 */
public final class ItemClientBinding implements ViewBinding {

    /**
     * Root of the bound tree. crtParent refers to this same CardView, because bind assigns both
     * from one cast.
     */
    private final CardView rootView;
    /**
     * Not found by id: bind takes it from the root, so it is the same object as getRoot.
     */
    public final CardView crtParent;
    /**
     * The text views are non-null in any binding, since bind only constructs one after all five
     * lookups succeed.
     */
    public final TextView tvFullName;
    public final TextView tvPhone;
    public final TextView tvRegister;
    public final TextView tvRow;
    public final TextView tvWallet;

    private ItemClientBinding(
            CardView rootView,
            CardView crtParent,
            TextView tvFullName,
            TextView tvPhone, TextView tvRegister,
            TextView tvRow, TextView tvWallet) {
        this.rootView = rootView;
        this.crtParent = crtParent;
        this.tvFullName = tvFullName;
        this.tvPhone = tvPhone;
        this.tvRegister = tvRegister;
        this.tvRow = tvRow;
        this.tvWallet = tvWallet;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached, and the root's layout_ attributes are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClientBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; addView runs afterwards only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to CardView before any lookup. A root of another type therefore throws
     * ClassCastException before any missing child could be reported.
     */
    @NonNull
    public static ItemClientBinding bind(@NonNull View rootView) {
        // The root view itself is the parent card
        CardView crtParent = (CardView) rootView;

        int id;
        // A break from any failed check skips the remaining lookups and the return, jumping to the
        // throw after the block.
        missingId:
        {
            id = R.id.tv_full_name;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_row;
            TextView tvRow = ViewBindings.findChildViewById(rootView, id);
            if (tvRow == null) {
                break missingId;
            }

            id = R.id.tv_wallet;
            TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }

            return new ItemClientBinding((CardView) rootView, crtParent,
                    tvFullName, tvPhone, tvRegister, tvRow, tvWallet);
        }
        // Reached only through a break, so id holds the failing lookup. For example, if
        // tv_full_name and tv_phone exist but tv_register does not, the message names tv_register.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
