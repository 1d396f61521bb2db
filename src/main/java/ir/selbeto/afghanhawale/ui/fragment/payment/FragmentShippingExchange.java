/*
 * A fragment where the user enters an amount in toman or in the local currency, sees the other
 * amount converted with the currency's rate, and picks an exchange from a list screen. newInstance
 * stores a CartExchange as JSON in the arguments, and onCreate rebuilds it. onCreateView runs
 * initUI, which binds that object as the view model, installs watchers, focus listeners and the
 * result launcher, and then runs bindUI, which fills the currency labels and exchange name or
 * fetches the missing data through getData. Edits in either field go through one shared, debounced
 * task on the main thread into updateAmount, which writes both the numeric and the string amounts.
 */
package ir.selbeto.afghanhawale.ui.fragment.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import ir.selbeto.afghanhawale.databinding.FragmentShippingExchangeBinding;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Exchange;
import ir.selbeto.afghanhawale.model.view.CartExchange;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.network.api.ExchangeApi;
import ir.selbeto.afghanhawale.ui.activity.ExchangeListActivity;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.NumberToWords;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requires a CartExchange in its arguments, so it should be created through newInstance.
 */
public class FragmentShippingExchange extends Fragment {


    /**
     * Returns the same object the layout is bound to, so it reflects every conversion and exchange
     * choice made so far.
     */
    public CartExchange getmCartExchange() {
        return mCartExchange;
    }

    /**
     * Stored here, but no code in this class calls changeOrder.
     */
    private ListenerChange orderChangeListener;

    public ListenerChange getOrderChangeListener() {
        return orderChangeListener;
    }

    public void setOrderChangeListener(ListenerChange orderChangeListener) {
        this.orderChangeListener = orderChangeListener;
    }

    private static final String TAG = "FragmentShippingExchang";
    private static final String ARG_EXCHANGE = "EXCHANGE";
    /**
     * Rebuilt in onCreate and shared by the binding, updateAmount and the result callback.
     */
    private CartExchange mCartExchange;

    private FragmentShippingExchangeBinding binding;
    private Currency mCurrency;
    /**
     * False only while updateAmount runs, so a nested call returns at once instead of converting
     * again.
     */
    private boolean isUserInput = true;
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final long DEBOUNCE_DELAY = 500; // 500 ms
    /**
     * Only the latest pending conversion is kept, so a new edit in either field cancels the one
     * still waiting.
     */
    private Runnable updateTask;
    /**
     * Only edits to the focused field are converted, so text written into the other field does not
     * convert back.
     */
    private boolean isTomanFocused = true;
    /**
     * Registered in initUI. It handles the result of ExchangeListActivity.
     */
    private ActivityResultLauncher<Intent> launcher;

    public interface ListenerChange {
        void changeOrder(CartExchange order);
    }

    /**
     * Passes the order as JSON because a Bundle cannot hold the CartExchange object itself.
     */
    public static FragmentShippingExchange newInstance(CartExchange orderArgument) {
        FragmentShippingExchange fragment = new FragmentShippingExchange();
        String jsonString = orderArgument.toJson();

        Bundle args = new Bundle();
        args.putString(ARG_EXCHANGE, jsonString);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, mCartExchange stays null.
            String jsonString = getArguments().getString(ARG_EXCHANGE);
                 mCartExchange = new CartExchange();
                mCartExchange.fromJson(jsonString);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is inflated first because both initUI and bindUI read its views. Fonts are
        // applied last so every view gets them.
        binding = FragmentShippingExchangeBinding.inflate(inflater, container, false);

        initUI();
        bindUI();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();

    }

    private void bindUI() {
        // If the local currency or the exchanges are missing, getData fetches them and calls
        // bindUI again from each response. Binding goes ahead only once both checks pass.
        if (AppUtils.getLocalCurrency() == null || AppUtils.getExchanges() == null)
            getData();
        else {

            mCurrency = AppUtils.getLocalCurrency();

            // The lookup runs only for a non-null, non-empty id. A found exchange replaces the id
            // and name with the list's values, and an unknown id leaves them unchanged.
            if (mCartExchange.ExchangeId.getValue() != null && !StringUtils.isEmpty(mCartExchange.ExchangeId.getValue())) {
                AppUtils.getExchanges();
                Exchange exchange = Exchange.List.getExchangeById(AppUtils.getExchanges(), mCartExchange.ExchangeId.getValue());
                if (exchange != null) {
                    mCartExchange.ExchangeId.setValue(exchange.getExchangeId());
                    mCartExchange.ExchangeName.setValue(exchange.getName());
                }
            }
            // Both the label and the hint are a fixed Persian prefix followed by the currency
            // name.
            binding.tvAmountOtherCurrency.setText("به " + mCurrency.getName());
            binding.txvAmountOtherCurrency.setHint("به " + mCurrency.getName());

        }


    }

    /**
     * changeToman is true when the toman field was edited. The other amount is then derived from
     * it, and false derives in the reverse direction.
     */
    private void updateAmount(String amount, boolean changeToman) {
        if (!isUserInput) return;
        isUserInput = false;

        Log.d(TAG, (changeToman ? "amountToman" : "amountOtherCurrency") + " : " + amount);

        // A null or empty string counts as 0, so clearing a field converts the other one to 0.
        long amountValue = 0;
        if (amount != null && !amount.isEmpty()) {
            amountValue = Long.parseLong(amount);
        }

        String amountText = "";

        if (changeToman) {
            mCartExchange.AmountToman.setValue(amountValue);
            // The toman words are spelled for 1000 times the entered value, so an entry of 5 is
            // spelled as 5000.
            binding.txvWordToman.setText(NumberToWords.convertToWords(amountValue * 1000));

            // Toman is divided by the rate and rounded. With a rate of 50, an entry of 1000 gives
            // 20.
            long result = Math.round(amountValue / mCurrency.getRate());
            String resultString = "" + result;

            // The other field is written only when its text would change, which avoids rewriting
            // an identical value.
            if (!resultString.equals(mCartExchange.AmountOtherCurrencyString.getValue())) {
                mCartExchange.AmountOtherCurrencyString.setValue(resultString);
                mCartExchange.AmountOtherCurrency.setValue(result);
                binding.txvWordOtherCurrency.setText(NumberToWords.convertToWords(result) + " " + mCurrency.getName());
            }
        } else {
            mCartExchange.AmountOtherCurrency.setValue(amountValue);
            binding.txvWordOtherCurrency.setText(NumberToWords.convertToWords(amountValue) + " " + mCurrency.getName());

            // The reverse direction multiplies by the rate and rounds. With a rate of 50, an entry
            // of 20 gives 1000.
            long result = Math.round(amountValue * mCurrency.getRate());
            String resultString = "" + result;

            if (!resultString.equals(mCartExchange.AmountTomanString.getValue())) {
                mCartExchange.AmountTomanString.setValue(resultString);
                mCartExchange.AmountToman.setValue(result);
                binding.txvWordToman.setText(NumberToWords.convertToWords(result * 1000));
            }
        }
        // Zero leaves amountText empty, so the edited field shows blank instead of "0". Other
        // values lose any leading zeros, so "007" becomes "7".
        if (amountValue != 0) amountText = amountText + amountValue;

        // Only the edited field's string is normalized here, and it is written only when the text
        // differs.
        if (changeToman && !amountText.equals(mCartExchange.AmountTomanString.getValue())) {
            mCartExchange.AmountTomanString.setValue(amountText);
        } else if (!changeToman && !amountText.equals(mCartExchange.AmountOtherCurrencyString.getValue())) {
            mCartExchange.AmountOtherCurrencyString.setValue(amountText);
        }

        // Reopens the guard so the next debounced edit can convert.
        isUserInput = true;
    }

    /**
     * isToman tells updateAmount which direction to convert for this field.
     */
    private void setupTextWatcherForAmount(final EditText editText, final boolean isToman) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Cancelling the pending task means typing "123" quickly triggers one conversion
                // 500 ms after the last key, not three.
                if (updateTask != null) {
                    handler.removeCallbacks(updateTask);
                }

                updateTask = new Runnable() {
                    @Override
                    public void run() {
                        // The check runs when the task fires, not when the text changed. An edit
                        // whose field has since lost focus is dropped.
                        if (isTomanFocused == isToman) updateAmount(s.toString(), isToman);
                    }
                };
                handler.postDelayed(updateTask, DEBOUNCE_DELAY);
            }
        });
    }

    /**
     * These listeners set isTomanFocused, which the watchers use to choose which field drives the
     * conversion.
     */
    private void setupFocusChangeListener(final EditText amountToman, final EditText amountOtherCurrency) {
        amountToman.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isTomanFocused = true;
                // Gaining focus clears a lone "0" so typing starts fresh. Leaving an empty field
                // puts "0" back.
                if (amountToman.getText().toString().equals("0")) amountToman.setText("");
            } else {
                if (amountToman.getText().toString().equals("")) {
                    amountToman.setText("0");
                }
            }
        });

        amountOtherCurrency.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isTomanFocused = false;
                if (amountOtherCurrency.getText().toString().equals("0"))
                    amountOtherCurrency.setText("");
            } else {
                if (amountOtherCurrency.getText().toString().equals("")) {
                    amountOtherCurrency.setText("0");
                }
            }
        });
    }

    /**
     * Runs before bindUI and needs AppUtils to already hold the local currency, because its name
     * is read here.
     */
    private void initUI() {

        mCurrency = AppUtils.getLocalCurrency();


        // Setting the lifecycle owner lets the bound fields update the views as their values
        // change.
        binding.setViewModel(mCartExchange);
        binding.setLifecycleOwner(this);

        // The string fields start as the text of the numeric amounts, for example 250 becomes
        // "250".
        mCartExchange.AmountTomanString.setValue("" + mCartExchange.AmountToman.getValue());
        mCartExchange.AmountOtherCurrencyString.setValue(""+mCartExchange.AmountOtherCurrency.getValue());

        binding.txvWordOtherCurrency.setText(NumberToWords.convertToWords(mCartExchange.AmountOtherCurrency.getValue()) + " " + mCurrency.getName());
        binding.txvWordToman.setText(NumberToWords.convertToWords(mCartExchange.AmountToman.getValue() * 1000));


        // Both fields share one handler and one updateTask, so the debounce spans the two fields.
        setupTextWatcherForAmount(binding.txvAmountToman, true);
        setupTextWatcherForAmount(binding.txvAmountOtherCurrency, false);

        setupFocusChangeListener(binding.txvAmountToman, binding.txvAmountOtherCurrency);

        // Registration happens during view creation, before the fragment is started.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // The chosen id is resolved against the cached exchange list. If the
                            // list is missing or the id is unknown, the current selection is kept.
                            String resultId = data.getStringExtra("RESULT_ID");
                            if (AppUtils.getExchanges() != null) {
                                AppUtils.getExchanges();
                                Exchange exchange = Exchange.List.getExchangeById(AppUtils.getExchanges(), resultId);
                                if (exchange != null) {
                                    mCartExchange.ExchangeId.setValue(exchange.getExchangeId());
                                    mCartExchange.ExchangeName.setValue(exchange.getName());


                                }
                            }
                        }
                    }
                });
        binding.txvExchangeId.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ExchangeListActivity.class);
                        // The clicked view is the shared element named "EXTRA_VIEW" in the scene
                        // transition.
                        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                getActivity(), view, "EXTRA_VIEW");
                        launcher.launch(intent, activityOptions);

                    }
                });
    }

    /**
     * Starts two independent requests, one for the local currency and one for the exchange list.
     * Each success stores its result in AppUtils and calls bindUI. If the other value is still
     * missing at that point, bindUI calls getData again, and both requests are issued once more.
     */
    private void getData() {
        Currency localCurrency = AppUtils.getLocalCurrency();
        // The currency is requested by the id of the cached local currency, so that cached value
        // must already exist.
        APIHelper.enqueueWithRetry(ServiceGenerator.createService(CurrencyApi.class, getActivity()).getCurrencyById(localCurrency.getCurrencyId()), new Callback<Currency>() {
            @Override
            public void onResponse(Call<Currency> call, Response<Currency> response) {
                if (response.isSuccessful()) {
                    AppUtils.setLocalCurrency(response.body());
                    bindUI();
                } else
                    Log.d(TAG, "getData Not isSuccessful");
            }

            @Override
            public void onFailure(Call<Currency> call, Throwable t) {
                Log.d(TAG, "getData onFailure");
            }
        });

        // A failed or unsuccessful exchange request does nothing, so the exchange name stays as it
        // was.
        APIHelper.enqueueWithRetry(ServiceGenerator.createService(ExchangeApi.class, getActivity()).getExchange(), new Callback<Exchange.List>() {
            @Override
            public void onResponse(Call<Exchange.List> call, Response<Exchange.List> response) {
                if (response.isSuccessful()) {
                    AppUtils.setExchanges(response.body());
                    bindUI();
                }
            }

            @Override
            public void onFailure(Call<Exchange.List> call, Throwable t) {
            }
        });

    }
}
