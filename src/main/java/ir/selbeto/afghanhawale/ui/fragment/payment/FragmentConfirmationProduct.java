/*
 * Shows the confirmation screen for a product cart. The cart travels in the arguments as Gson JSON
 * and is read back into cartProduct in onCreate. onCreateView then inflates the layout, hooks the
 * close control to finish the host activity, and copies the creation time and invoice id onto the
 * screen.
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

import ir.selbeto.afghanhawale.databinding.FragmentConfirmationProductBinding;
import ir.selbeto.afghanhawale.model.view.CartProduct;
import ir.selbeto.afghanhawale.utils.FontUtils;

public class FragmentConfirmationProduct extends Fragment {

    private static final String ARG_PRODUCT = "PRODUCT";
    private static final String TAG = "FragmentConfirmation";
    private CartProduct cartProduct;
    private FragmentConfirmationProductBinding binding;

    public FragmentConfirmationProduct() {
        // Required empty public constructor
    }

    public static FragmentConfirmationProduct newInstance(CartProduct cartProduct) {
        FragmentConfirmationProduct fragment = new FragmentConfirmationProduct();
        // Gson serializes the cart's fields here, and onCreate parses them back with
        // CartProduct.class, so both ends work on the same type.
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
            cartProduct = gson.fromJson(json,CartProduct.class);
            Log.d(TAG, "cartProduct :"  + cartProduct);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConfirmationProductBinding.inflate(inflater, container,false);

        // initUI and bindUI run only after inflate because both reach views through binding;
        // bindUI also needs the cartProduct parsed in onCreate.
        initUI();
        bindUI();

        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void bindUI() {
        // CreateDT and InvoiceId are read here as plain fields, unlike the value holders on the
        // exchange cart.
        binding.txvDatetime.setText(cartProduct.CreateDT);
        binding.txvInvoiceId.setText(cartProduct.InvoiceId);
    }

    private void initUI() {
        binding.lytClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }
}
