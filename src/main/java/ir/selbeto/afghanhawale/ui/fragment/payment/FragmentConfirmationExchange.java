/*
 * Shows the confirmation screen for an exchange cart. newInstance packs the cart into the
 * arguments as JSON, and onCreate rebuilds it. onCreateView then inflates the layout, wires the
 * close control and writes the cart's creation time and invoice id into two text views. bindUI
 * reads the cart field, so onCreate has to fill it before the view is created.
 */
package ir.selbeto.afghanhawale.ui.fragment.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.selbeto.afghanhawale.databinding.FragmentConfirmationExchangeBinding;
import ir.selbeto.afghanhawale.model.view.CartExchange;
import ir.selbeto.afghanhawale.utils.FontUtils;

public class FragmentConfirmationExchange extends Fragment {

    private static final String ARG_EXCHANGE = "EXCHANGE";
    private static final String TAG = "FragmentConfirmationExchange";
    private CartExchange mCartExchange;
    private FragmentConfirmationExchangeBinding binding;

    public FragmentConfirmationExchange() {
        // Required empty public constructor
    }

    /**
     * The cart goes through the arguments bundle rather than the constructor because the framework
     * restores arguments when it re-creates the fragment with the empty constructor.
     */
    public static FragmentConfirmationExchange newInstance(CartExchange cartExchange) {
        FragmentConfirmationExchange fragment = new FragmentConfirmationExchange();
        Bundle args = new Bundle();
        args.putString(ARG_EXCHANGE, cartExchange.toJson());
        fragment.setArguments(args);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String json = getArguments().getString(ARG_EXCHANGE);
            mCartExchange = new CartExchange();
            // fromJson fills the newly made cart in place from the string that CartExchange.toJson
            // wrote in newInstance.
            mCartExchange.fromJson(json);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConfirmationExchangeBinding.inflate(inflater, container,false);

        initUI();
        bindUI();

        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void bindUI() {

        binding.txvDatetime.setText(mCartExchange.CreateDT.getValue());
        binding.txvInvoiceId.setText(mCartExchange.InvoiceId.getValue());
    }

    private void initUI() {
        binding.lytClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });
    }
}
