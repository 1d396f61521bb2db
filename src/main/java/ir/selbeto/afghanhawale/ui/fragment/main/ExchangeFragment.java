/*
 * Lists currency transfers held in a cache in AppUtils. They are fetched from the server when the
 * cache is empty, on pull-to-refresh and after returning from the checkout screen. getData guards
 * against overlapping requests with lock, stores the result in the cache and then calls bindUI.
 * bindUI builds a fresh adapter from the cache, switches between the list and the empty view, and
 * reapplies the current search text. The search watcher filters whichever adapter exists, so
 * typing before the first load has no effect. The refresh spinner is turned on when a request
 * starts and off when it ends, whether it succeeds or fails.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.adapter.AdapterCurrencTransfer;
import ir.selbeto.afghanhawale.databinding.FragmentExchangeBinding;
import ir.selbeto.afghanhawale.model.data.CurrencyTransfer;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CurrencyTransferApi;
import ir.selbeto.afghanhawale.ui.activity.ShoppingCheckoutExchangeActivity;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangeFragment extends Fragment {
    private static final String TAG = "ExchangeFragment";
    private FragmentExchangeBinding binding;
    private AdapterCurrencTransfer mAdapter;

    /**
     * Registered at field initialisation, before the fragment is created, as the Activity Result
     * API requires. Whatever result code comes back, the list is reloaded.
     */
    private final ActivityResultLauncher<Intent> checkoutLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        getData();
                    });

    private boolean lock = false; // prevents overlapping data requests
    public ExchangeFragment() {
    }

    public static ExchangeFragment newInstance() {
        return new ExchangeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = FragmentExchangeBinding.inflate(inflater, container, false);
        Log.d(TAG , "onCreateView");
        initUI();
        bindUI();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void bindUI() {

        Log.d(TAG , "bindUI Step1");
        // With no cached list it starts a fetch and returns. The fetch's success callback calls
        // bindUI again, and by then the cache has been filled.
        if(AppUtils.getCurrencyTransfers() == null) {
            Log.d(TAG , "bindUI Step2");
            getData();
            return;
        }

        Log.d(TAG , "bindUI Step3");
        CurrencyTransfer.List transfers = AppUtils.getCurrencyTransfers();

        // Every bind replaces the adapter, so an earlier adapter and its filter state are dropped.
        // That is why the search text is reapplied below.
        mAdapter = new AdapterCurrencTransfer(getActivity(), transfers);
        binding.rcyCurrencyTransfer.setAdapter(mAdapter);

        // The item entry animation is replayed on each bind, including after every refresh.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
        binding.rcyCurrencyTransfer.setLayoutAnimation(controller);
        binding.rcyCurrencyTransfer.scheduleLayoutAnimation();

        if (mAdapter.getItemCount() == 0) {
            binding.rcyCurrencyTransfer.setVisibility(View.GONE);
            binding.emptyItem.setVisibility(View.VISIBLE);
        } else {
            binding.rcyCurrencyTransfer.setVisibility(View.VISIBLE);
            binding.emptyItem.setVisibility(View.GONE);
        }
        // The new list keeps the search text that the field still shows.
        mAdapter.filter(binding.txiNameSearch.getText().toString());

        // Item clicks are accepted but have no effect.
        mAdapter.setOnItemClickListener(new AdapterCurrencTransfer.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CurrencyTransfer obj, int pos) {
            }

        });
    }

    private void initUI() {
        Log.d(TAG , "initUI Step1");
        binding.rcyCurrencyTransfer.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcyCurrencyTransfer.setHasFixedSize(true);

        // Hides the hint while the field has focus and restores it only when focus leaves an empty
        // field.
        binding.txiNameSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) binding.tlNameSearch.setHint(null);
            else if (binding.txiNameSearch.getText().toString().isEmpty())
                binding.tlNameSearch.setHint(getString(R.string.reciver_name_search));
        });

        binding.txiNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the adapter exists only once data has been loaded
                if (mAdapter != null) {
                    mAdapter.filter(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.fabNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launching through checkoutLauncher makes a return from checkout reload the list.
                Intent intent = new Intent(getActivity(), ShoppingCheckoutExchangeActivity.class);
                checkoutLauncher.launch(intent);
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullAndRefresh();
            }
        });
    }

    /**
     * Waits 3000 ms on a main-thread Handler before calling getData. If a request is already
     * running then, lock makes the call return, and the running request stops the spinner when it
     * ends.
     */
    private void pullAndRefresh() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getData();
            }
        }, 3000);
    }

    /**
     * Hiding takes effect at once. Showing is posted to the layout's message queue and runs on a
     * later main-thread pass.
     */
    private void swipeProgress(final boolean show) {
        if (!show) {
            binding.swipeRefresh.setRefreshing(show);
            return;
        }
        binding.swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefresh.setRefreshing(show);
            }
        });
    }

    private void getData() {
        if (lock) {
            return;
        }
        // lock is set before the request and cleared first in both callbacks, so only one fetch
        // runs at a time.
        lock = true;

        swipeProgress(true);

        final Call<CurrencyTransfer.List> call;

        CurrencyTransferApi api = ServiceGenerator.createService(CurrencyTransferApi.class, getActivity());
        call = api.getCurrencyTransfers();
        APIHelper.enqueueWithRetry(call, new Callback<CurrencyTransfer.List>() {
            @Override
            public void onResponse(Call<CurrencyTransfer.List> call, Response<CurrencyTransfer.List> response) {
                lock = false;
                if (response.isSuccessful()) {
                    CurrencyTransfer.List items = response.body();
                    AppUtils.setCurrencyTransfers(items);

                    // A fragment left meanwhile binds the cache when its view is made again.
                    if (isAdded()) bindUI();
                }
                // Stops the spinner whether or not the response was successful.
                swipeProgress(false);
            }

            @Override
            public void onFailure(Call<CurrencyTransfer.List> call, Throwable t) {
                lock = false;
                swipeProgress(false);
            }
        });

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_back, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With this call the fragment adds menu_back to the host's options menu through
        // onCreateOptionsMenu.
        setHasOptionsMenu(true);

    }
}
