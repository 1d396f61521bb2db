/*
 * Gives typed access to the views of the fragment_wallet_transfer layout, whose root is a
 * FrameLayout. The inflate overloads build the tree from R.layout.fragment_wallet_transfer and
 * pass its root to bind. bind looks up every named child by id, including the swipe refresh
 * layout, and throws a NullPointerException naming the first id it cannot find. Fields are final
 * and set only in the private constructor, so a binding holds exactly the views found in one bind
 * call.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.selbeto.afghanhawale.R;

/**
 * Binding class for the fragment_wallet_transfer layout.
 */
public final class FragmentWalletTransferBinding implements ViewBinding {
    
    /**
     * Root of the bound tree. bind casts it to FrameLayout, so any other root type throws
     * ClassCastException there.
     */
    private final FrameLayout rootView;

    /**
     * Each public view field is non-null in any binding, since bind fails before construction when
     * a lookup returns null.
     */
    public final AppCompatButton btAll;
    public final AppCompatButton btPayment;
    public final AppCompatButton btRecepipt;
    public final TextView emptyItem;
    public final ImageButton filterDt;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rcyTransfer;
    /**
     * Unlike in the profile binding, the swipe refresh layout here is a child found by id, not the
     * root. It is therefore a different object from getRoot.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextInputLayout tlNameSearch;
    public final TextView tvFromDt;
    public final TextView tvToDt;
    public final TextInputEditText txiNameSearch;

    /**
     * Called only from bind with already-checked views; it stores them without further validation.
     */
    private FragmentWalletTransferBinding(
            FrameLayout rootView,
            AppCompatButton btAll,
            AppCompatButton btPayment,
            AppCompatButton btRecepipt,
            TextView emptyItem,
            ImageButton filterDt,
            NestedScrollView nestedScrollView,
            RecyclerView rcyTransfer,
            SwipeRefreshLayout swipeRefresh,
            TextInputLayout tlNameSearch,
            TextView tvFromDt,
            TextView tvToDt,
            TextInputEditText txiNameSearch) {
        this.rootView = rootView;
        this.btAll = btAll;
        this.btPayment = btPayment;
        this.btRecepipt = btRecepipt;
        this.emptyItem = emptyItem;
        this.filterDt = filterDt;
        this.nestedScrollView = nestedScrollView;
        this.rcyTransfer = rcyTransfer;
        this.swipeRefresh = swipeRefresh;
        this.tlNameSearch = tlNameSearch;
        this.tvFromDt = tvFromDt;
        this.tvToDt = tvToDt;
        this.txiNameSearch = txiNameSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the root's layout_ attributes have no container
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletTransferBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always deferred: inflation runs with false, and addView is called
        // afterwards only when attachToParent is set. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_wallet_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twelve children in declaration order, keeping the current id so the exception
     * message can name the missing view through getResourceName. The method stops at the first
     * missing child.
     */
    @NonNull
    public static FragmentWalletTransferBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.bt_all;
        AppCompatButton btAll = ViewBindings.findChildViewById(rootView, id);
        if (btAll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.bt_payment;
        AppCompatButton btPayment = ViewBindings.findChildViewById(rootView, id);
        if (btPayment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.bt_recepipt;
        AppCompatButton btRecepipt = ViewBindings.findChildViewById(rootView, id);
        if (btRecepipt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.emptyItem;
        TextView emptyItem = ViewBindings.findChildViewById(rootView, id);
        if (emptyItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.filter_dt;
        ImageButton filterDt = ViewBindings.findChildViewById(rootView, id);
        if (filterDt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.nested_scroll_view;
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rcy_transfer;
        RecyclerView rcyTransfer = ViewBindings.findChildViewById(rootView, id);
        if (rcyTransfer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A missing swipe_refresh id fails here just like any other child, because the root itself
        // is a FrameLayout and cannot stand in for it.
        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tl_name_search;
        TextInputLayout tlNameSearch = ViewBindings.findChildViewById(rootView, id);
        if (tlNameSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_from_dt;
        TextView tvFromDt = ViewBindings.findChildViewById(rootView, id);
        if (tvFromDt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_to_dt;
        TextView tvToDt = ViewBindings.findChildViewById(rootView, id);
        if (tvToDt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txi_name_search;
        TextInputEditText txiNameSearch = ViewBindings.findChildViewById(rootView, id);
        if (txiNameSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The FrameLayout cast of the root happens only after every lookup has succeeded. A
        // missing child is therefore reported before a wrong root type would be.
        return new FragmentWalletTransferBinding(
                (FrameLayout) rootView,
                btAll,
                btPayment,
                btRecepipt,
                emptyItem,
                filterDt,
                nestedScrollView,
                rcyTransfer,
                swipeRefresh,
                tlNameSearch,
                tvFromDt,
                tvToDt,
                txiNameSearch);
    }
}
