/*
 * Shows one client's wallet transactions in a list that can be narrowed to all, payments or
 * receipts. onCreateView wires the swipe-to-refresh and the three type buttons, then calls bindUI.
 * While no wallet is loaded, bindUI starts a fetch through getData, and a successful response
 * stores mWallet and calls bindUI again to build the adapter. The lock field allows one request at
 * a time, and the swipe spinner is switched on and off along with it. The chosen type and the date
 * fields are passed to the adapter's filter whenever the list or the type changes.
 */
package ir.selbeto.afghanhawale.ui.fragment.agency;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.adapter.AdapterWalletTransfer;
import ir.selbeto.afghanhawale.databinding.FragmentClientWalletTransactionBinding;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.data.WalletTransaction;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AgentApi;
import ir.selbeto.afghanhawale.utils.FontUtils;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientWalletTransactionFragment extends Fragment {


    private static final String ARG_CLIENT_ID = "client_id";

    /**
     * Read from the arguments in onCreate and sent as the request parameter; it stays 0 when no
     * arguments were set.
     */
    private int mClientId;
    private static final String TAG = "ClientWalletTransactionFragment";

    private AdapterWalletTransfer mAdapter;
    /**
     * Current type filter. It starts at All and outlives refreshes, because bindUI applies it
     * again to each new adapter.
     */
    private int trans_type = WalletTransaction.Transaction_Typ_All;
    /**
     * The date filter is off and both dates hold the creation time; these three values are passed
     * unchanged to every filter call in this class.
     */
    private boolean filterDate = false;
    private Date from_dt = new Date();
    private Date to_dt = new Date();
    /**
     * Stays null until the first successful response. mAdapter is created only after that, so the
     * type buttons check this field first.
     */
    private Wallet mWallet;
    private FragmentClientWalletTransactionBinding binding;

    /**
     * The client id goes into the arguments Bundle so that the framework restores it when it
     * recreates the fragment.
     */
    public static ClientWalletTransactionFragment newInstance(int clientId) {
        ClientWalletTransactionFragment fragment = new ClientWalletTransactionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CLIENT_ID, clientId);
        fragment.setArguments(args);
        return fragment;
    }
    // Set while a request is running, so refreshes don't overlap
    private boolean lock=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mClientId = getArguments().getInt(ARG_CLIENT_ID,0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentClientWalletTransactionBinding.inflate(inflater,container,false);
        initUI();
        bindUI();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);

        return binding.getRoot();
    }


    private void initUI() {

        binding.rcyTransfer.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcyTransfer.setHasFixedSize(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullAndRefresh();
            }
        });
        binding.btAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a wallet there is no adapter yet, and calling filter would dereference a
                // null mAdapter.
                if(mWallet==null){
                    return;
                }
                // Exactly one of the three buttons is marked selected at a time.
                binding.btAll.setSelected(true);
                binding.btPayment.setSelected(false);
                binding.btRecepipt.setSelected(false);
                trans_type=WalletTransaction.Transaction_Typ_All;
                mAdapter.filter("", filterDate, from_dt, to_dt, trans_type);
            }
        });
        binding.btPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mWallet==null){
                    return;
                }
                binding.btAll.setSelected(false);
                binding.btPayment.setSelected(true);
                binding.btRecepipt.setSelected(false);
                trans_type=WalletTransaction.Transaction_Typ_Payment;
                mAdapter.filter("", filterDate, from_dt, to_dt, trans_type);            }
        });
        binding.btRecepipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mWallet==null){
                    return;
                }
                binding.btAll.setSelected(false);
                binding.btPayment.setSelected(false);
                binding.btRecepipt.setSelected(true);
                trans_type=WalletTransaction.Transaction_Typ_Recepipt;
                mAdapter.filter("", filterDate, from_dt, to_dt, trans_type);            }
        });
        // Matches the initial trans_type of All.
        binding.btAll.setSelected(true);

    }

    private void bindUI(){

        // The first call has no wallet yet and starts a fetch. A successful response calls this
        // method again with mWallet set, which builds the adapter. A reply that comes after the
        // screen was left builds nothing.
        if (!isAdded()) return;
        if(mWallet==null){
            getData();
        }else {

            Log.d(TAG, "Json : "+new Gson().toJson(mWallet.getWalletTransactions()));
            // Each successful response builds a new adapter over the new transactions and replaces
            // the old one.
            mAdapter = new AdapterWalletTransfer(getActivity(), mWallet.getWalletTransactions());
            binding.rcyTransfer.setAdapter(mAdapter);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
            binding.rcyTransfer.setLayoutAnimation(controller);
            binding.rcyTransfer.scheduleLayoutAnimation();


            // The empty check runs on the new adapter before the type filter below is applied.
            if (mAdapter.getItemCount() == 0) {
                binding.rcyTransfer.setVisibility(View.GONE);
                binding.emptyItem.setVisibility(View.VISIBLE);
            } else {
                binding.rcyTransfer.setVisibility(View.VISIBLE);
                binding.emptyItem.setVisibility(View.GONE);
            }
            // The type picked before a refresh keeps narrowing the new list.
            mAdapter.filter("", filterDate, from_dt, to_dt, trans_type);

            mAdapter.setOnItemClickListener(new AdapterWalletTransfer.OnItemClickListener() {
                @Override
                public void onItemClick(View view, WalletTransaction obj, int pos) {

                }
            });
        }
        binding.btAll.setSelected(trans_type == WalletTransaction.Transaction_Typ_All);



    }
    private void pullAndRefresh() {

        // Waits 3000 ms before fetching, and the pull gesture's spinner stays visible during the
        // wait. The Handler is created on the thread that runs onRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen left meanwhile fetches nothing; it fetches again when shown.
                if (isAdded()) getData();
            }
        }, 3000);

    }
    /**
     * Hiding takes effect at once. Showing is posted to the view's queue so that it runs after any
     * pending layout.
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

        // A call made while a request is running returns without fetching. For example, a pull
        // made during the first load adds no second request.
        if(!lock){
            lock=true;
            swipeProgress(true);
        }else {
            return;
        }

        AgentApi retro = ServiceGenerator.createService(AgentApi.class, getActivity());
        APIHelper.enqueueWithRetry(retro.WalletTransaction(mClientId), new Callback<Wallet>() {
            @Override
            public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                if (response.isSuccessful()) {
                    // bindUI runs while lock is still true. If the body were null, its getData
                    // call would return at once and no new fetch would start.
                    mWallet = response.body();
                    bindUI();
                    lock = false;
                    swipeProgress(false);
                } else {
                    lock = false;
                    swipeProgress(false);
                }
            }

            @Override
            public void onFailure(Call<Wallet> call, Throwable t) {
                // Failures release the lock in the same way, so a later pull can fetch again.
                lock = false;
                swipeProgress(false);

            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_back, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the back menu does not
        // appear.
        setHasOptionsMenu(true);
    }

}
