/*
 * Runs a three-step transfer with idx_state indexing array_state_exchange: Next at step 0 takes
 * the form fragment's cart only when every field validates, Next at step 1 sends the request, and
 * only a reply with status 1 moves to the last step. displayFragment alone swaps the step fragment
 * and recolours the step bar, always building the new fragment from mCart. The request's currency
 * comes from AppUtils.getLocalCurrency, not from the cart. While a request is out, Previous is
 * disabled and Next is hidden behind a progress view.
 */
package ir.selbeto.afghanhawale.ui.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.ActivityShoppingCheckoutExchangeBinding;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.request.CartExchangeRequest;
import ir.selbeto.afghanhawale.model.view.CartExchange;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CartApi;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentConfirmationExchange;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentPaymentExchange;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentShippingExchange;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.KeyboardUtils;
import ir.selbeto.afghanhawale.utils.SnackBar;
import ir.selbeto.afghanhawale.utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Three-step currency transfer (form, review, confirmation), stepped like
 * ShoppingCheckoutProductActivity: the form is checked with CartExchange's validate methods, the
 * review step posts Cart/Exchange, and the reply's invoice id and date go to the confirmation.
 */
public class ShoppingCheckoutExchangeActivity extends AppCompatActivity {
    /**
     * SHIPPING is the transfer form, PAYMENT the review step that sends it, and CONFIRMATION the
     * result.
     */
    private enum StateExchange {SHIPPING, PAYMENT, CONFIRMATION}

    private ActivityShoppingCheckoutExchangeBinding binding;
    /**
     * A position in this array equals idx_state, so indexes 0 to 2 map straight to a step.
     */
    private final StateExchange[] array_state_exchange = {StateExchange.SHIPPING, StateExchange.PAYMENT, StateExchange.CONFIRMATION};
    /**
     * Holds the last validated form data; sendTransfer later writes the invoice id and date into
     * it.
     */
    private CartExchange mCart = new CartExchange();
    /**
     * Set whenever the form step is displayed, and read only by Next at step 0, when the form is
     * the step on screen.
     */
    private FragmentShippingExchange fragmentShipping;
    /**
     * 0 form, 1 review, 2 confirmation; changed only by Next, Previous and a successful send.
     */
    private int idx_state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShoppingCheckoutExchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        initUI();
        displayFragment(StateExchange.SHIPPING);
        FontUtils.overrideFonts(this, getWindow().getDecorView().getRootView(), FontUtils.TYPE_NORMAL, false);
    }

    private void initUI() {
        // Later steps start greyed; displayFragment clears the filter on the current step's icon.
        binding.imagePayment.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);
        binding.imageConfirm.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);

        binding.lytNext.setOnClickListener(v -> {
            // On the last step Next does nothing; displayFragment also hides it there.
            if (idx_state == array_state_exchange.length - 1) {
                return;
            } else if (idx_state == 0) {
                // The form edits its own copy of the cart; it becomes the cart once it is valid.
                CartExchange edited = fragmentShipping.getmCartExchange();
                if (!edited.validateAllFields()) {
                    SnackBar.make(binding.getRoot(), "لطفا فرم را با دقت پر نمایید", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                mCart = edited;
            } else if (idx_state == 1) {
                KeyboardUtils.hideKeyboard(this);
                // The step does not advance here; sendTransfer does that only after the server
                // accepts the transfer.
                sendTransfer();
                return;
            }
            // Example: Next at step 0 with a valid form sets idx_state to 1 and shows the review.
            ++idx_state;
            displayFragment(array_state_exchange[idx_state]);
        });

        binding.lytPrevious.setOnClickListener(view -> {
            // On the first step Previous closes the activity instead of going below index 0.
            if (idx_state < 1) {
                finish();
                return;
            }
            idx_state--;
            displayFragment(array_state_exchange[idx_state]);
        });
    }

    /**
     * Status 1 moves on to the confirmation with the invoice id (Data) and date (Message); -1 is
     * invalid data; anything else restores the buttons for another try.
     */
    private void sendTransfer() {
        // Disabling Previous and hiding Next stop a second tap from sending the transfer again or
        // leaving the step while the request is out.
        binding.lytPrevious.setEnabled(false);
        binding.lytNext.setVisibility(View.GONE);
        binding.lytPrg.setVisibility(View.VISIBLE);

        CartExchangeRequest request = new CartExchangeRequest();
        request.SenderName = mCart.SenderName.getValue();
        request.ReceiverName = mCart.ReceiverName.getValue();
        request.FatherName = mCart.FatherName.getValue();
        request.AmountToman = mCart.AmountToman.getValue();
        request.AmountOtherCurrency = mCart.AmountOtherCurrency.getValue();
        request.ExchangeId = mCart.ExchangeId.getValue();
        // The currency is the local currency at send time; the cart does not store one.
        request.CurrencyId = AppUtils.getLocalCurrency().getCurrencyId();
        request.Description = mCart.Description.getValue();

        CartApi api = ServiceGenerator.createService(CartApi.class, this);
        APIHelper.enqueueWithRetry(api.Cart(request), new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // A successful HTTP reply with a null body, or with a status other than 1 or -1,
                // shows no message and only restores the buttons.
                if (response.isSuccessful()) {
                    Status status = response.body();
                    if (status != null && status.Status == 1) {
                        mCart.InvoiceId.setValue(status.Data);
                        mCart.CreateDT.setValue(status.Message);
                        // Next stays hidden, since the confirmation step that follows hides both
                        // buttons anyway.
                        binding.lytPrevious.setEnabled(true);
                        binding.lytPrg.setVisibility(View.GONE);
                        ++idx_state;
                        displayFragment(array_state_exchange[idx_state]);
                        return;
                    } else if (status != null && status.Status == -1) {
                        SnackBar.make(binding.getRoot(), "اطلاعات ارسالی نامعتبر می باشد", Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    SnackBar.make(binding.getRoot(), "خطلا در ارسال، اینترنت خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
                }
                // Reached for every outcome except status 1, so the user can press Next again with
                // the same cart.
                restoreButtons();
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                SnackBar.make(binding.getRoot(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                restoreButtons();
            }
        });
    }

    private void restoreButtons() {
        binding.lytPrevious.setEnabled(true);
        binding.lytNext.setVisibility(View.VISIBLE);
        binding.lytPrg.setVisibility(View.GONE);
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close);
        binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.grey_60), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, android.R.color.white);
        Tools.setSystemBarLight(this);
    }

    private void displayFragment(StateExchange state) {
        Fragment fragment;
        // All three titles are greyed first, then the branch darkens only the current step's
        // title.
        refreshStepTitle();
        if (state == StateExchange.SHIPPING) {
            binding.lytPrevious.setVisibility(View.GONE);
            binding.lineSecond.setBackgroundColor(getResources().getColor(R.color.grey_20));
            binding.lineFirst.setBackgroundColor(getResources().getColor(R.color.grey_20));
            // The form is rebuilt from mCart on every visit, so going back from the review shows
            // the last validated values.
            fragmentShipping = FragmentShippingExchange.newInstance(mCart);
            fragment = fragmentShipping;
            binding.tvShipping.setTextColor(getResources().getColor(R.color.grey_90));
            binding.imageShipping.clearColorFilter();
            binding.imagePayment.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);
        } else if (state == StateExchange.PAYMENT) {
            binding.lytPrevious.setVisibility(View.VISIBLE);
            binding.lineSecond.setBackgroundColor(getResources().getColor(R.color.grey_20));
            binding.lineFirst.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            fragment = FragmentPaymentExchange.newInstance(mCart);
            binding.imageShipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            binding.imagePayment.clearColorFilter();
            binding.tvPayment.setTextColor(getResources().getColor(R.color.grey_90));
        } else {
            // Both buttons go away on the confirmation, so only the toolbar close icon or system
            // Back leaves it.
            binding.lytPrevious.setVisibility(View.GONE);
            binding.lytNext.setVisibility(View.GONE);
            fragment = FragmentConfirmationExchange.newInstance(mCart);
            binding.lineSecond.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            binding.lineFirst.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            binding.imagePayment.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            binding.imageConfirm.clearColorFilter();
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.grey_90));
        }
        // No back-stack entry is added, so system Back finishes the activity rather than stepping
        // back.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, fragment).commit();
    }

    private void refreshStepTitle() {
        binding.tvShipping.setTextColor(getResources().getColor(R.color.grey_20));
        binding.tvPayment.setTextColor(getResources().getColor(R.color.grey_20));
        binding.tvConfirm.setTextColor(getResources().getColor(R.color.grey_20));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The close icon set in initToolbar acts as home and ends the flow at any step.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
