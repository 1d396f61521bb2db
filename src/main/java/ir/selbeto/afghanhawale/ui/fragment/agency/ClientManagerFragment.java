/*
 * Shows the agent's clients as a searchable list, along with the wallet balance converted into the
 * local currency. Drawing reads only the client list and wallet cached in AppUtils. getData
 * fetches both from the server and stores them there, and each successful reply calls bindUI to
 * redraw. Drawing is skipped until both are cached. A lock flag keeps a second round of fetches
 * from starting while the client-list request is still running, whether it comes from
 * onCreateView, a redraw that finds the cache empty, or a pull to refresh. The add button and a
 * tap on a row open other screens in the same container.
 */
package ir.selbeto.afghanhawale.ui.fragment.agency;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.adapter.AdapterClient;
import ir.selbeto.afghanhawale.databinding.FragmentClientManagerBinding;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.Client;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AgentApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientManagerFragment extends Fragment {
    private static final String TAG = "ClientManagerFragment";
    private FragmentClientManagerBinding binding;
    private AdapterClient mAdapter;
    /**
     * True from the moment getData starts its requests until the client-list request succeeds or
     * fails. The wallet callbacks never touch it, so it tracks the client-list request alone.
     */
    private boolean lock = false;

    public ClientManagerFragment() {
    }

    /**
     * Attaches an empty Bundle, so getArguments() in onCreate returns a bundle with no entries.
     */
    public static ClientManagerFragment newInstance() {
        ClientManagerFragment fragment = new ClientManagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentClientManagerBinding.inflate(inflater, container, false);
        initUI();
        bindUI();
        // bindUI may already have called getData because the cache was empty. In that case this
        // call finds the lock set and does nothing, so only one round of requests runs.
        getData();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void initUI() {
        // Replaces this screen with AddClientFragment and puts the change on the back stack, so
        // Back slides back to this list.
        binding.fabNew.setOnClickListener(v -> getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, AddClientFragment.newInstance())
                .addToBackStack(getString(R.string.fragment_search))
                .commit());
        binding.rcyUser.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcyUser.setHasFixedSize(true);
        binding.swipeRefresh.setOnRefreshListener(this::pullAndRefresh);
        // The floating hint is removed while the field has focus. It is restored on blur only when
        // nothing was typed, so typed text and the hint never show together.
        binding.txiNameSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) binding.tlNameSearch.setHint(null);
            else if (binding.txiNameSearch.getText().toString().isEmpty())
                binding.tlNameSearch.setHint(getString(R.string.first_name));
        });
        binding.txiNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The client list is filtered again on every keystroke, using the full current
                // text. Before the list is first drawn there is nothing to filter; bindUI applies
                // the text then.
                if (mAdapter != null) mAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void bindUI() {
        // Nothing is drawn until both the client list and the wallet are cached. Each of the two
        // fetch callbacks calls back in here, so the screen is drawn only after the second
        // response arrives. The lock in getData turns this call into a no-op while a fetch is
        // already running. A reply that comes after the screen was left draws nothing.
        if (!isAdded()) return;
        if (AppUtils.getClients() == null || AppUtils.getWallet() == null) {
            getData();
            return;
        }
        Currency currency = AppUtils.getLocalCurrency();
        // Falls back to the first currency in AppUtils' list when no local currency is set.
        if (currency == null) currency = AppUtils.getCurrencies().get(0);
        Wallet wallet = AppUtils.getWallet();

        // The balance is the wallet amount divided by the currency's rate, written with Persian
        // digits and followed by the currency name. For example, an amount of 1000 at a rate of 4
        // shows as 250 and the name.
        binding.balance.setText(PersianUtils.formatPersianNumber(wallet.getAmount()
                .divide(Decimal.of(currency.getRate()), 2)) + " " + currency.getName());
        // The debt field always shows zero in the chosen currency; nothing here computes it.
        binding.txvDebt.setText("0 " + currency.getName());

        Client.List clients = AppUtils.getClients();
        mAdapter = new AdapterClient(getActivity(), clients);
        binding.rcyUser.setAdapter(mAdapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
        binding.rcyUser.setLayoutAnimation(controller);
        binding.rcyUser.scheduleLayoutAnimation();
        binding.rcyUser.setItemAnimator(new DefaultItemAnimator());

        // The choice between the list and the empty view uses the adapter's count before the
        // search text is applied below.
        if (mAdapter.getItemCount() == 0) {
            binding.rcyUser.setVisibility(View.GONE);
            binding.emptyItem.setVisibility(View.VISIBLE);
        } else {
            binding.rcyUser.setVisibility(View.VISIBLE);
            binding.emptyItem.setVisibility(View.GONE);
        }
        // A search typed before this list came keeps narrowing it.
        mAdapter.filter(binding.txiNameSearch.getText().toString());

        // A tap opens the profile of the tapped client, chosen by its UserId, and puts the change
        // on the back stack.
        mAdapter.setOnItemClickListener((view, obj, position) -> getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, ClientProfileFragment.newInstance(obj.UserId))
                .addToBackStack(getString(R.string.fragment_profile))
                .commit());
    }

    private void pullAndRefresh() {
        // The fetch starts 3000 ms after the pull. If a fetch is still holding the lock, it is
        // skipped, and so is it once the screen was left.
        new Handler().postDelayed(() -> {
            if (isAdded()) getData();
        }, 3000);
    }

    /**
     * Hiding takes effect at once. Showing is posted to the refresh view's queue, so it runs after
     * the current pass on the UI thread, such as the inflation in onCreateView.
     */
    private void swipeProgress(final boolean show) {
        if (!show) {
            binding.swipeRefresh.setRefreshing(show);
            return;
        }
        binding.swipeRefresh.post(() -> binding.swipeRefresh.setRefreshing(show));
    }

    private void getData() {
        // When the lock is already set, the whole method is a no-op: neither request is sent and
        // the progress indicator is left as it is.
        if (!lock) {
            lock = true;
            swipeProgress(true);
            AgentApi agentApi = ServiceGenerator.createService(AgentApi.class, getActivity());
            APIHelper.enqueueWithRetry(
                    agentApi.getUserList(),
                    new Callback<Client.List>() {
                        @Override
                        public void onResponse(Call<Client.List> call, Response<Client.List> response) {
                            if (response.isSuccessful()) {
                                // The cached list replaces the previous one and is read again by
                                // bindUI. A reply that was not successful leaves the old cache in
                                // place and draws nothing.
                                AppUtils.setClients(response.body());
                                bindUI();
                            }
                            // The lock is released only after bindUI returns. If the wallet is
                            // still missing, the getData call inside bindUI meets the held lock
                            // and does not start a second round. The wallet callback draws the
                            // screen later.
                            lock = false;
                            swipeProgress(false);
                        }

                        @Override
                        public void onFailure(Call<Client.List> call, Throwable t) {
                            // On a network failure the previous cache stays, and only the lock and
                            // the progress indicator are reset. This lets the next pull fetch
                            // again.
                            lock = false;
                            swipeProgress(false);
                        }
                    }
            );

            WalletApi walletApi = ServiceGenerator.createService(WalletApi.class, getActivity());
            APIHelper.enqueueWithRetry(
                    walletApi.get(),
                    new Callback<Wallet>() {
                        @Override
                        public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                            if (response.isSuccessful()) {
                                AppUtils.setWallet(response.body());
                                // Without the list cached, bindUI would fetch again; the list's
                                // callback draws once it is there.
                                if (AppUtils.getClients() != null) bindUI();
                            }
                        }

                        // A failed wallet request changes nothing. If no wallet was ever cached,
                        // bindUI keeps drawing nothing until a later fetch brings one.
                        @Override
                        public void onFailure(Call<Wallet> call, Throwable t) {
                        }
                    }
            );
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_back, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With this call, the framework asks onCreateOptionsMenu for this fragment's menu, which
        // inflates the back menu.
        setHasOptionsMenu(true);
    }
}
