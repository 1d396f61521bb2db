/*
 * Holds direct references to the views of the fragment_payment_product layout: a FrameLayout root
 * with two LinearLayouts and six TextViews. inflate builds the layout and hands the root to bind.
 * bind looks each view up by id under that root and builds the holder only when all eight are
 * found.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.selbeto.afghanhawale.R;

public final class FragmentPaymentProductBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout lytCrypto;
    public final LinearLayout lytMobile;
    public final TextView txvAddress;
    public final TextView txvComment;
    public final TextView txvNumber;
    public final TextView txvProductName;
    public final TextView txvProductPrice;
    public final TextView txvWallet;

    /**
     * Private, so instances only come from bind, which has already checked that every view
     * argument is non-null.
     */
    private FragmentPaymentProductBinding(FrameLayout rootView, LinearLayout lytCrypto,
            LinearLayout lytMobile, TextView txvAddress, TextView txvComment, TextView txvNumber,
            TextView txvProductName, TextView txvProductPrice, TextView txvWallet) {
        this.rootView = rootView;
        this.lytCrypto = lytCrypto;
        this.lytMobile = lytMobile;
        this.txvAddress = txvAddress;
        this.txvComment = txvComment;
        this.txvNumber = txvNumber;
        this.txvProductName = txvProductName;
        this.txvProductPrice = txvProductPrice;
        this.txvWallet = txvWallet;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentProductBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params of the XML root are not applied. This is the same as
        // the three-argument form with attach set to false.
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root pointing at the
        // inflated view itself rather than at the parent, which is what bind needs. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_payment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the labeled block exits at the first miss with id still
     * holding that view's id. ViewBindings.findChildViewById searches only the views under
     * rootView.
     */
    public static FragmentPaymentProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lyt_crypto;
            LinearLayout lytCrypto = ViewBindings.findChildViewById(rootView, id);
            if (lytCrypto == null) {
                break missingId;
            }

            id = R.id.lyt_mobile;
            LinearLayout lytMobile = ViewBindings.findChildViewById(rootView, id);
            if (lytMobile == null) {
                break missingId;
            }

            id = R.id.txv_address;
            TextView txvAddress = ViewBindings.findChildViewById(rootView, id);
            if (txvAddress == null) {
                break missingId;
            }

            id = R.id.txv_comment;
            TextView txvComment = ViewBindings.findChildViewById(rootView, id);
            if (txvComment == null) {
                break missingId;
            }

            id = R.id.txv_number;
            TextView txvNumber = ViewBindings.findChildViewById(rootView, id);
            if (txvNumber == null) {
                break missingId;
            }

            id = R.id.txv_product_name;
            TextView txvProductName = ViewBindings.findChildViewById(rootView, id);
            if (txvProductName == null) {
                break missingId;
            }

            id = R.id.txv_product_price;
            TextView txvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (txvProductPrice == null) {
                break missingId;
            }

            id = R.id.txv_wallet;
            TextView txvWallet = ViewBindings.findChildViewById(rootView, id);
            if (txvWallet == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type fails
            // here with ClassCastException.
            return new FragmentPaymentProductBinding((FrameLayout) rootView, lytCrypto, lytMobile,
                    txvAddress, txvComment, txvNumber, txvProductName, txvProductPrice, txvWallet);
        }
        // Reached only through break. getResourceName turns the failing id into its resource name
        // for the message, so only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
