/*
 * Shows the payment screen for an exchange cart through data binding. The cart, rebuilt from JSON
 * arguments, becomes the layout's view model, and bindUI adds the name, city and country of the
 * matching exchange. That lookup needs two values cached in AppUtils, the local currency and the
 * exchange list. When either is missing, getData requests both with retry, stores each successful
 * result and calls bindUI again. Because the views are bound to the model, writing the exchange
 * fields later updates the screen without touching views directly.
 */
package ir.selbeto.afghanhawale.ui.fragment.payment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.selbeto.afghanhawale.databinding.FragmentPaymentExchangeBinding;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Exchange;
import ir.selbeto.afghanhawale.model.view.CartExchange;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.network.api.ExchangeApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPaymentExchange extends Fragment {

    private static final String ARG_EXCHANGE = "EXCHANGE";
    private static final String TAG = "FragmentPaymentExchange";
    private CartExchange mCartExchange;
    private FragmentPaymentExchangeBinding binding;

    public FragmentPaymentExchange() {
        // Required empty public constructor
    }

    /**
     * The cart is carried as JSON in the arguments so the framework can restore it when it
     * re-creates the fragment.
     */
    public static FragmentPaymentExchange newInstance(CartExchange cartExchange) {
        FragmentPaymentExchange fragment = new FragmentPaymentExchange();
        Bundle args = new Bundle();
        args.putString(ARG_EXCHANGE, cartExchange.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String json = getArguments().getString(ARG_EXCHANGE);

            mCartExchange = new CartExchange();
            mCartExchange.fromJson(json);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPaymentExchangeBinding.inflate(inflater, container,false);

        // initUI must come before bindUI: it sets the view model and lifecycle owner first, so the
        // values bindUI writes into the cart show up in the bound views.
        initUI();
        bindUI();

        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);

        return binding.getRoot();
    }

    private void bindUI() {
        // The local currency and the exchanges, which getData fetches, must be cached. If either
        // is null, getData starts two requests and each successful response runs bindUI again.
        if (AppUtils.getLocalCurrency() != null && AppUtils.getExchanges() != null) {
            // The lookup runs only when the cart has a non-empty exchange id; with none, the cart
            // stays as it arrived.
            if (mCartExchange.ExchangeId.getValue() != null && !StringUtils.isEmpty(mCartExchange.ExchangeId.getValue())) {
                AppUtils.getExchanges();
                Exchange exchange = Exchange.List.getExchangeById(AppUtils.getExchanges(),mCartExchange.ExchangeId.getValue());
                // If the lookup returns null, the name, city and country keep the values that came
                // in the arguments.
                if (exchange != null) {
                    mCartExchange.ExchangeId.setValue(exchange.getExchangeId());
                    mCartExchange.ExchangeName.setValue(exchange.getName());
                    mCartExchange.ExchangeCity.setValue(exchange.getCity());
                    mCartExchange.ExchangeCountry.setValue(exchange.getCountry());
                }
            }
        } else {
            getData();
        }
    }

    private void initUI() {
        binding.setViewModel(mCartExchange);
        // A lifecycle owner lets the binding observe lifecycle-aware values in the model and stop
        // once this fragment's lifecycle ends.
        binding.setLifecycleOwner(this);
    }

    private void getData() {

        Currency localCurrency = AppUtils.getLocalCurrency();

        // The currency request uses the id of the cached local currency, so it refreshes that
        // entry.
        Call<Currency> call = ServiceGenerator.createService(CurrencyApi.class,getActivity()).getCurrencyById(localCurrency.getCurrencyId());

        APIHelper.enqueueWithRetry(call, new Callback<Currency>() {
            @Override
            public void onResponse(Call<Currency> call, Response<Currency> response) {
                if (response.isSuccessful()) {
                    AppUtils.setLocalCurrency(response.body());
                    bindUI();
                } else {
                    Log.d(TAG,"getData Not isSuccessful");
                }
            }

            @Override
            public void onFailure(Call<Currency> call, Throwable t) {
                // On failure nothing is cached, so the exchange fields keep their argument values
                // until bindUI runs again.
                Log.d(TAG,"getData onFailure");
            }
        });

        Call<Exchange.List> callExchange = ServiceGenerator.createService(ExchangeApi.class,getActivity()).getExchange();

        APIHelper.enqueueWithRetry(callExchange, new Callback<Exchange.List>() {
            @Override
            public void onResponse(Call<Exchange.List> call, Response<Exchange.List> response) {
                if (response.isSuccessful()) {
                    // The exchange list is cached in AppUtils, so later bindUI calls find it and
                    // skip this request.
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
