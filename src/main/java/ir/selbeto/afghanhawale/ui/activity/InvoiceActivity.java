/*
 * Shows one invoice, fetched by the id passed in the launching intent. onCreate reads the id, and
 * initUI starts the request and wires the copy button. The response callback stores the invoice
 * and calls bindUI. bindUI fills the summary fields and shows the product and transfer sections
 * only when the invoice has them, each starting collapsed. An error response or a network failure
 * closes the activity. The collapsible sections go through toggleSection, where the arrow's
 * rotation decides whether a section expands or collapses.
 */
package ir.selbeto.afghanhawale.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.selbeto.afghanhawale.databinding.ActivityInvoiceBinding;
import ir.selbeto.afghanhawale.model.data.Exchange;
import ir.selbeto.afghanhawale.model.data.InvoiceFast;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.InvoiceApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;
import ir.selbeto.afghanhawale.utils.Tools;
import ir.selbeto.afghanhawale.utils.ViewAnimation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceActivity extends AppCompatActivity {

    private static final String TAG = "InvoiceActivity";
    /**
     * Intent extra key under which the caller passes the invoice id as a String.
     */
    public static final String ARG_INVOIDE_ID = "INVOIDE_ID";
    private ActivityInvoiceBinding binding;
    /**
     * Taken from the intent, and null if the extra is absent. It is sent unchanged as the path
     * segment of the invoice request.
     */
    private String mInvoiceId;
    /**
     * Null until a successful response arrives, and still null if that response has no body.
     */
    private InvoiceFast mInvoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The id must be read before initUI, because initUI starts the request that uses it.
        mInvoiceId = getIntent().getStringExtra(ARG_INVOIDE_ID);
        initUI();
        FontUtils.overrideFonts(this, getWindow().getDecorView().getRootView(), FontUtils.TYPE_NORMAL, false);
    }

    private void initUI() {
        Log.d(TAG, "initUI");
        // The request is only enqueued here, so the copy listener below is set before any invoice
        // data is shown.
        getData();
        // Copies whatever txvInvoiceId shows at the time of the tap, which is empty text if the
        // invoice has not loaded yet.
        binding.btCopyCode.setOnClickListener(v
                -> Tools.copyToClipboard(getApplicationContext(),
                binding.txvInvoiceId.getText().toString()));
    }

    /**
     * Fills the screen from mInvoice and does nothing when it is null. For example, a successful
     * response with no body leaves every field unset.
     */
    private void bindUI() {
        Log.d(TAG, "bindUI");
        if (mInvoice != null) {
            binding.txvPrice.setText(PersianUtils.formatPersianNumber(mInvoice.getTotal()));
            binding.txvInvoiceId.setText(mInvoice.getNumber());
            binding.txvCreatedt.setText(mInvoice.getFirstUpdate());
            binding.txvStatus.setText(mInvoice.getStatusName());

                // The description section is wired on every bind, whatever other sections the
                // invoice has.
                binding.lytTitleDescription.setOnClickListener(view -> toggleSection(binding.btToggleDescription, binding.lytExpandDescription));
                if (mInvoice.getProduct() != null) {
                    binding.lytTitleProduct.setVisibility(View.VISIBLE);
                    // The section starts collapsed, and its arrow starts at rotation 0, so the
                    // first tap expands it.
                    binding.lytExpandProduct.setVisibility(View.GONE);
                    binding.lytTitleProduct.setOnClickListener(view -> toggleSection(binding.btToggleProduct, binding.lytExpandProduct));

                    binding.txvProductName.setText(mInvoice.getProduct().getName());
                    binding.txvProductPrice.setText(PersianUtils.formatPersianNumber(mInvoice.getProduct().getPrice()));
                } else {
                    binding.lytTitleProduct.setVisibility(View.GONE);
                    binding.lytExpandProduct.setVisibility(View.GONE);
                }

                // The transfer and address sections are shown or hidden together, both keyed on
                // whether a currency transfer is present.
                if (mInvoice.getCurrencyTransfer() != null) {
                    binding.lytTitleExchange.setVisibility(View.VISIBLE);
                    binding.lytExpandExchange.setVisibility(View.GONE);
                    binding.lytTitleExchange.setOnClickListener(view -> toggleSection(binding.btToggleExchange, binding.lytExpandExchange));

                    binding.lytTileAddress.setVisibility(View.VISIBLE);
                    binding.lytExpandAddress.setVisibility(View.GONE);
                    binding.lytTileAddress.setOnClickListener(view -> toggleSection(binding.btToggleAddress, binding.lytExpandAddress));

                    // The address is found by matching the transfer's exchange id against the
                    // exchange list held by AppUtils. The line therefore depends on that list
                    // having been loaded earlier, for instance by ExchangeListActivity.
                    Exchange model = Exchange.List.getExchangeById(AppUtils.getExchanges(), mInvoice.getCurrencyTransfer().getExchangeId());
                    // Joins name, country, city and address with dashes. An empty value leaves two
                    // dashes side by side.
                    binding.txvAddress.setText(model.getName() + "-" + model.getCountry() + "-" + model.getCity() + "-" + model.getAddress());

                    binding.txvExchangeSender.setText(mInvoice.getCurrencyTransfer().getSenderName());
                    binding.txvExchangeReceiver.setText(mInvoice.getCurrencyTransfer().getReceiverName());
                } else {
                    binding.lytTitleExchange.setVisibility(View.GONE);
                    binding.lytExpandExchange.setVisibility(View.GONE);
                    binding.lytTileAddress.setVisibility(View.GONE);
                    binding.lytExpandAddress.setVisibility(View.GONE);
                }
            }
    }

    /**
     * Requests the invoice for mInvoiceId. A successful response stores the body and binds it, and
     * any other outcome finishes the activity, so the user never sees a half-filled screen after
     * an error.
     */
    private void getData() {
        Log.d(TAG, "getData");
        Call<InvoiceFast> call = ServiceGenerator.createService(InvoiceApi.class, this).getInvoice(mInvoiceId);
        APIHelper.enqueueWithRetry(call, new Callback<InvoiceFast>() {
            @Override
            public void onResponse(Call<InvoiceFast> call, Response<InvoiceFast> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "getData isSuccessful");

                    mInvoice = response.body();
                    Gson gson = new GsonBuilder().create();
                    // Serializes the received invoice back to JSON only to write it to the debug
                    // log.
                    Log.d(TAG, "Json : " + gson.toJson(mInvoice));
                    bindUI();
                } else {
                    Log.d(TAG, "getData Not isSuccessful");

                    // Any non-2xx response closes the screen without a message.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<InvoiceFast> call, Throwable t) {
                Log.d(TAG, "getData onFailure");

                finish();
            }
        });

    }

    /**
     * Expands or collapses one section, using the arrow's new state from toggleArrow. After an
     * expand finishes, the scroll view moves so the opened section is in view. A collapse does not
     * scroll.
     */
    private void toggleSection(View bt, final View lyt) {
        boolean show = toggleArrow(bt);
        if (show) {
            ViewAnimation.expand(lyt, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                    // This runs in the animation's finish callback, because before that the
                    // section's height is not final and the scroll would land short.
                    Tools.nestedScrollTo(binding.nestedScrollView, lyt);
                }
            });
        } else {
            ViewAnimation.collapse(lyt);
        }
    }

    /**
     * Starts a 200 ms arrow rotation and returns true when the caller should expand. The check is
     * an exact comparison with 0, so a tap during an animation counts as "open". For example, an
     * arrow caught at 90 degrees on its way to 180 returns false, turns back to 0, and the section
     * collapses.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

}
