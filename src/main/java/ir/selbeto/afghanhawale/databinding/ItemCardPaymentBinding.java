/*
 * Gives typed access to the views of the item_card_payment layout under a ConstraintLayout root.
 * The inflate overloads build the tree and pass it to bind. bind does its lookups inside a
 * labelled block: every missing child breaks out to a single throw that names the id. Fields are
 * final and set only once every lookup has succeeded.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

/**
 * Binding class for the item_card_payment layout.
 */
public final class ItemCardPaymentBinding implements ViewBinding {

    /**
     * Root of the bound tree, cast to ConstraintLayout in bind only after every child lookup has
     * succeeded.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null in any binding, because construction is reached only
     * when no lookup breaks out of the block.
     */
    public final CardView card;
    public final ImageView cardLogo;
    public final TextView cardName;
    public final TextView cardNumber;
    public final RelativeLayout lytParent;
    public final TextView nickName;

    private ItemCardPaymentBinding(
            ConstraintLayout rootView,
            CardView card,
            ImageView cardLogo,
            TextView cardName,
            TextView cardNumber,
            RelativeLayout lytParent,
            TextView nickName) {
        this.rootView = rootView;
        this.card = card;
        this.cardLogo = cardLogo;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.lytParent = lytParent;
        this.nickName = nickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; nothing is attached, and the root's layout_ attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardPaymentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; addView runs afterwards only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_card_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up six children in order. A successful pass returns from inside the block, so the code
     * after the block runs only after a break.
     */
    @NonNull
    public static ItemCardPaymentBinding bind(@NonNull View rootView) {
        int id;
        // The label gives each failed check one exit point. A break skips the remaining lookups
        // and the return, and lands on the shared throw below.
        missingId:
        {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.card_logo;
            ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
            if (cardLogo == null) {
                break missingId;
            }

            id = R.id.card_name;
            TextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.card_number;
            TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.lyt_parent;
            RelativeLayout lytParent = ViewBindings.findChildViewById(rootView, id);
            if (lytParent == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            return new ItemCardPaymentBinding(
                    (ConstraintLayout) rootView,
                    card,
                    cardLogo,
                    cardName,
                    cardNumber,
                    lytParent,
                    nickName);
        }
        // Reached only by a break, so id still holds the lookup that failed. For example, if card
        // and card_logo are found but card_name is not, the message names card_name. The local
        // variable reuses the label's name; Java keeps labels and variables in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
