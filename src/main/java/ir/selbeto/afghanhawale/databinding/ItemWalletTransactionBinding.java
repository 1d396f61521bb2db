/*
 * Holds typed references to the six child views of the item_wallet_transaction layout and to its
 * LinearLayout root. The inflate overloads create the views and pass the root to bind. bind
 * resolves each child by id, stopping at the first one it cannot find, and only returns a holder
 * when every lookup succeeded.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class ItemWalletTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTransferBg;

    @NonNull
    public final ImageView imgTransferIc;

    @NonNull
    public final LinearLayout lytParent;

    @NonNull
    public final TextView tcvDatetime;

    @NonNull
    public final TextView txvDesc;

    @NonNull
    public final TextView txvPrice;

    private ItemWalletTransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTransferBg,
            @NonNull ImageView imgTransferIc, @NonNull LinearLayout lytParent, @NonNull TextView tcvDatetime,
            @NonNull TextView txvDesc, @NonNull TextView txvPrice) {
        this.rootView = rootView;
        this.imgTransferBg = imgTransferBg;
        this.imgTransferIc = imgTransferIc;
        this.lytParent = lytParent;
        this.tcvDatetime = tcvDatetime;
        this.txvDesc = txvDesc;
        this.txvPrice = txvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching; the root is returned detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but never attached by the inflater, so the attach
        // step below is the only place it joins the parent; attachToParent true with a null parent
        // ends in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_wallet_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletTransactionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block acts as a single exit for every failed lookup: break skips the
        // constructor call, and id is left at the failing view's id for the error message.
        missingId: {
            id = R.id.img_transfer_bg;
            ImageView imgTransferBg = ViewBindings.findChildViewById(rootView, id);
            if (imgTransferBg == null) {
                break missingId;
            }

            id = R.id.img_transfer_ic;
            ImageView imgTransferIc = ViewBindings.findChildViewById(rootView, id);
            if (imgTransferIc == null) {
                break missingId;
            }

            id = R.id.lyt_parent;
            LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
            if (lytParent == null) {
                break missingId;
            }

            id = R.id.tcv_datetime;
            TextView tcvDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tcvDatetime == null) {
                break missingId;
            }

            id = R.id.txv_desc;
            TextView txvDesc = ViewBindings.findChildViewById(rootView, id);
            if (txvDesc == null) {
                break missingId;
            }

            id = R.id.txv_price;
            TextView txvPrice = ViewBindings.findChildViewById(rootView, id);
            if (txvPrice == null) {
                break missingId;
            }

            // Requires the passed view to be a LinearLayout, otherwise the cast throws
            // ClassCastException before any holder exists.
            return new ItemWalletTransactionBinding((LinearLayout) rootView, imgTransferBg, imgTransferIc, lytParent,
                    tcvDatetime, txvDesc, txvPrice);
        }
        // The resource name is looked up from the root's own Resources so the message carries the
        // readable id name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
