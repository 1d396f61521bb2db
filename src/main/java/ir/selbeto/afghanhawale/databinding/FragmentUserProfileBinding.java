/*
 * Gives typed access to the views of the fragment_user_profile layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_user_profile and passes its root to bind. bind finds each required child by id
 * and throws a NullPointerException that names the first id it cannot find. The swipe refresh
 * layout is the root itself rather than a looked-up child, so getRoot and swipeRefresh hand back
 * the same object. Every field is final and set once in the private constructor, so a binding
 * always reflects the tree given to bind.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.selbeto.afghanhawale.R;

/**
 * Binding class for the fragment_user_profile layout.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
    
    /**
     * Root of the bound tree, taken by casting the view given to bind. A root of any type other
     * than SwipeRefreshLayout makes bind throw ClassCastException.
     */
    private final SwipeRefreshLayout rootView;

    /**
     * The public view fields are non-null whenever a binding exists, because bind throws before
     * construction if any lookup fails. swipeRefresh is the one exception to the lookup rule: it
     * is the root, not a child found by id.
     */
    public final CircularImageView image;
    public final LinearLayout lytChangePassword;
    public final LinearLayout lytCharge;
    public final LinearLayout lytSupport1;
    public final LinearLayout lytSupport2;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    public final TextView txtProfit;
    public final TextView txtTodayProfit;
    public final TextView txvCurrentBalance;
    public final TextView txvFullname;
    public final TextView txvLoan;
    public final TextView txvSale;
    public final TextView txvTodaySale;

    /**
     * Only bind calls this, with views it has already checked for null, so the constructor stores
     * its arguments without checks of its own.
     */
    private FragmentUserProfileBinding(
            SwipeRefreshLayout rootView,
            CircularImageView image,
            LinearLayout lytChangePassword,
            LinearLayout lytCharge,
            LinearLayout lytSupport1,
            LinearLayout lytSupport2,
            ProgressBar progressBar,
            SwipeRefreshLayout swipeRefresh,
            Toolbar toolbar,
            TextView txtProfit,
            TextView txtTodayProfit,
            TextView txvCurrentBalance,
            TextView txvFullname,
            TextView txvLoan,
            TextView txvSale,
            TextView txvTodaySale) {
        this.rootView = rootView;
        this.image = image;
        this.lytChangePassword = lytChangePassword;
        this.lytCharge = lytCharge;
        this.lytSupport1 = lytSupport1;
        this.lytSupport2 = lytSupport2;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.txtProfit = txtProfit;
        this.txtTodayProfit = txtTodayProfit;
        this.txvCurrentBalance = txvCurrentBalance;
        this.txvFullname = txvFullname;
        this.txvLoan = txvLoan;
        this.txvSale = txvSale;
        this.txvTodaySale = txvTodaySale;
    }

    /**
     * Returns the same object as swipeRefresh, because bind passes the root for both.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout_ attributes then have no
     * container to be resolved against.
     */
    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation; attaching, if asked for, happens afterwards
        // with addView. Parent is still passed so the root gets layout parameters suited to it.
        // When attachToParent is true, parent must be non-null for addView to be reached without
        // failing.
        View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookups and checks as a root bound
        // directly by a caller.
        return bind(root);
    }

    /**
     * Checks children in a fixed order, with id holding the one currently being sought so the
     * error can print its resource name via getResourceName. The first missing view ends the
     * method; later ids are never searched.
     */
    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.image;
        CircularImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.lyt_change_password;
        LinearLayout lytChangePassword = ViewBindings.findChildViewById(rootView, id);
        if (lytChangePassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Example: if the layout lacked lyt_charge, the checks for image and lyt_change_password
        // would pass and the exception raised here would name lyt_charge.
        id = R.id.lyt_charge;
        LinearLayout lytCharge = ViewBindings.findChildViewById(rootView, id);
        if (lytCharge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.lyt_support1;
        LinearLayout lytSupport1 = ViewBindings.findChildViewById(rootView, id);
        if (lytSupport1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.lyt_support2;
        LinearLayout lytSupport2 = ViewBindings.findChildViewById(rootView, id);
        if (lytSupport2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root view itself is the swipe refresh layout
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_profit;
        TextView txtProfit = ViewBindings.findChildViewById(rootView, id);
        if (txtProfit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_today_profit;
        TextView txtTodayProfit = ViewBindings.findChildViewById(rootView, id);
        if (txtTodayProfit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txv_current_balance;
        TextView txvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
        if (txvCurrentBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txv_fullname;
        TextView txvFullname = ViewBindings.findChildViewById(rootView, id);
        if (txvFullname == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txv_loan;
        TextView txvLoan = ViewBindings.findChildViewById(rootView, id);
        if (txvLoan == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txv_sale;
        TextView txvSale = ViewBindings.findChildViewById(rootView, id);
        if (txvSale == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txv_today_sale;
        TextView txvTodaySale = ViewBindings.findChildViewById(rootView, id);
        if (txvTodaySale == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast once more here and is also passed as swipeRefresh, so getRoot and the
        // swipeRefresh field refer to one view.
        return new FragmentUserProfileBinding(
                (SwipeRefreshLayout) rootView,
                image,
                lytChangePassword,
                lytCharge,
                lytSupport1,
                lytSupport2,
                progressBar,
                swipeRefresh,
                toolbar,
                txtProfit,
                txtTodayProfit,
                txvCurrentBalance,
                txvFullname,
                txvLoan,
                txvSale,
                txvTodaySale);
    }
}
