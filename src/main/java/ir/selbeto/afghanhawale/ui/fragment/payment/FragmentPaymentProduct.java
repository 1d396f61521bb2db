/*
 * Shows the payment screen for a product cart and prices it in the local currency. The cart
 * arrives as Gson JSON in the arguments. bindUI fills the product name, picks the crypto or mobile
 * panel by input type, formats the price and shows the wallet balance converted by the currency
 * rate. The wallet comes from an AppUtils cache; if it is empty, getData fetches it with retry,
 * caches a successful result and reruns bindUI, which redraws the whole screen including the
 * balance.
 */
package ir.selbeto.afghanhawale.ui.fragment.payment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.selbeto.afghanhawale.databinding.FragmentPaymentProductBinding;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Product;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.view.CartProduct;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPaymentProduct extends Fragment {

    private static final String ARG_PRODUCT = "PRODUCT";
    private static final String TAG = "FragmentPaymentProduct";
    private CartProduct mCart;
    private FragmentPaymentProductBinding binding;

    public FragmentPaymentProduct() {
        // Required empty public constructor
    }

    /**
     * Gson turns the cart into JSON for the arguments bundle, which the framework keeps across
     * re-creation; onCreate parses it back.
     */
    public static FragmentPaymentProduct newInstance(CartProduct cartProduct) {
        FragmentPaymentProduct fragment = new FragmentPaymentProduct();
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(cartProduct);
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT, json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new GsonBuilder().create();
            String json = getArguments().getString(ARG_PRODUCT);
            Log.d(TAG, "Json :"  + json);
            mCart = gson.fromJson(json,CartProduct.class);
            Log.d(TAG, "cartProduct :"  + mCart);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPaymentProductBinding.inflate(inflater, container,false);

        initUI();
        bindUI();

        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);

        return binding.getRoot();
    }

    private void bindUI() {
        Currency currency = AppUtils.getLocalCurrency();

        // With no cached local currency, the first entry of the cached currency list supplies both
        // the rate and the currency name.
        if (currency == null)
            currency = AppUtils.getCurrencies().get(0);

        binding.txvProductName.setText(mCart.Name);

        // Crypto products hide the mobile panel, show address and comment, and print the price as
        // stored, without dividing by the currency rate.
        if (mCart.InputType == Product.Product_Input_Type_Crypt_Currency) {
            binding.lytMobile.setVisibility(View.GONE);
            binding.lytCrypto.setVisibility(View.VISIBLE);

            binding.txvAddress.setText(mCart.Address);
            binding.txvComment.setText(mCart.Comment);

            binding.txvProductPrice.setText(PersianUtils.formatPersianNumber(mCart.Price) + " " + currency.getName());
        } else if (mCart.InputType == Product.Product_Input_Type_Creadeit_Afghan) {

            binding.lytMobile.setVisibility(View.VISIBLE);
            binding.lytCrypto.setVisibility(View.GONE);

            binding.txvNumber.setText(mCart.Number);

            // For this input type the shown price is derived: Quantity divided by Price, then by
            // the currency rate, with 2 passed to Decimal.divide at each step. With Quantity 1000,
            // Price 4 and rate 5 that gives 1000 / 4 = 250, then 250 / 5 = 50.
            Decimal quantity = Decimal.of(mCart.Quantity);

            Log.d(TAG,"Price : " + mCart.Price + " Quantity : " + quantity + " Result : " + quantity.divide(mCart.Price,2));

            binding.txvProductPrice.setText(PersianUtils.formatPersianNumber(quantity.divide(mCart.Price,2).divide(Decimal.of(currency.getRate()),2))+ " " + currency.getName());

        } else {
            // Every other input type uses the mobile panel like the case above but shows Price
            // directly, with no conversion.
            binding.lytMobile.setVisibility(View.VISIBLE);
            binding.lytCrypto.setVisibility(View.GONE);

            binding.txvNumber.setText(mCart.Number);

            binding.txvProductPrice.setText(PersianUtils.formatPersianNumber(mCart.Price)+ " " + currency.getName());
        }

        if(AppUtils.getWallet() == null)
        {
            getData();
        }
        else {
            Wallet wallet = AppUtils.getWallet();
            // The wallet amount is divided by the currency rate, again passing 2 to divide; an
            // amount of 250 at rate 5 shows 50.
            binding.txvWallet.setText(PersianUtils.formatPersianNumber(wallet.getAmount().divide(Decimal.of(currency.getRate()),2)) + " " + currency.getName());
        }
    }

    private void getData() {
        Call<Wallet> call = ServiceGenerator.createService(WalletApi.class,getActivity()).get();

        APIHelper.enqueueWithRetry(call, new Callback<Wallet>() {
            @Override
            public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                if (response.isSuccessful()) {
                    AppUtils.setWallet(response.body());
                    // Rerunning bindUI redraws every field, not just the wallet, now that the
                    // cache holds a value.
                    bindUI();
                }
            }

            @Override
            public void onFailure(Call<Wallet> call, Throwable t) {
            }
        });
    }

    private void initUI() {
    }
}
