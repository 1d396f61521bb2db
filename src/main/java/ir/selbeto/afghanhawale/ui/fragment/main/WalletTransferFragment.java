/*
 * Shows the cached wallet's transactions in a swipe-refreshable list and lets the user narrow it
 * by receiver name, a Persian-calendar date range and transaction type. onCreateView wires every
 * listener in initUI before bindUI fills the list. The filter inputs live in fields, and every
 * trigger hands all of them together to the adapter's filter method. When the wallet or the local
 * currency is not cached, getData fetches both over Retrofit, stores them in AppUtils and calls
 * bindUI again. A lock flag shared with pull-to-refresh keeps fetch rounds from overlapping.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.graphics.Color;
import android.graphics.Typeface;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.adapter.AdapterWalletTransfer;
import ir.selbeto.afghanhawale.databinding.FragmentWalletTransferBinding;
import ir.selbeto.afghanhawale.datetime.PersianCalendar;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.data.WalletTransaction;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the filter state between user actions. The adapter is rebuilt on each successful bind,
 * while the filter fields survive and are applied again to the new adapter.
 */
public class WalletTransferFragment extends Fragment {

    /**
     * Log tag for the debug messages written when the currency request is unsuccessful or fails.
     */
    private final String TAG = "WalletTransferFragment";

    private FragmentWalletTransferBinding binding;
    /**
     * True while a getData round is in flight; while it is set, further getData calls return
     * without doing anything.
     */
    private boolean lock;

    /**
     * Null until bindUI finds both cached values, so every filter trigger checks it first. It is
     * replaced by a new instance on each successful bind.
     */
    private AdapterWalletTransfer mAdapter;

    /**
     * Becomes true at the first tap on the date filter button and is never reset in this class, so
     * from then on every filter call also passes the from_dt and to_dt range.
     */
    private boolean filterDate = false;
    /**
     * Replaced in initUI by the moment one day before now, and later by whatever date the from
     * picker returns.
     */
    private Date from_dt = new Date();
    /**
     * Keeps the fragment's creation time until the user picks an end date; the end picker opens at
     * this date.
     */
    private Date to_dt = new Date();
    /**
     * Holds one of the WalletTransaction type constants; set by the three type buttons and reset
     * to All on every bind.
     */
    private int trans_type = WalletTransaction.Transaction_Typ_All;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Factory that returns a fragment with an empty arguments bundle; nothing in this class reads
     * the arguments.
     */
    public static WalletTransferFragment newInstance() {

        WalletTransferFragment fragment = new WalletTransferFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because listeners and network callbacks reach the views
        // through it long after this method returns.
        binding = FragmentWalletTransferBinding.inflate(inflater, container, false);
        // initUI runs first so the search box, date fields and the selected All button are in
        // place before bindUI builds and filters the list.
        initUI();
        bindUI();
        // Fonts are overridden on the inflated root only after both setup steps have run.
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void initUI() {
        // init RecyclerView
        binding.rcyTransfer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView its own size does not change with its contents, so item changes need
        // not trigger a relayout of the list view itself.
        binding.rcyTransfer.setHasFixedSize(true);

        // swipe to refresh
        binding.swipeRefresh.setOnRefreshListener(this::pullAndRefresh);


        Date date = new Date();
        PersianCalendar persianCalendar = new PersianCalendar();

        persianCalendar.setTime(date);
        // PersianCalendar's month is zero-based, hence the +1: a month index of 0 is shown as 1 in
        // the year/month/day label.
        String toDateText = persianCalendar.getPersianYear() + "/" + (persianCalendar.getPersianMonth() + 1) + "/" + persianCalendar.getPersianDay();
        binding.tvToDt.setText(toDateText);

        // The "from" label and from_dt start one day before the "to" label, which shows today.
        persianCalendar.add(Calendar.DATE, -1);
        from_dt = persianCalendar.getTime();

        String fromDateText = persianCalendar.getPersianYear() + "/" + (persianCalendar.getPersianMonth() + 1) + "/" + persianCalendar.getPersianDay();
        binding.tvFromDt.setText(fromDateText);


        // The hint is hidden while the search box has focus. On focus loss it comes back only if
        // the box is still empty, so it never overlays typed text.
        binding.txiNameSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.tlNameSearch.setHint(null);
            } else {
                if (binding.txiNameSearch.getText().toString().isEmpty()) {
                    binding.tlNameSearch.setHint(getString(R.string.reciver_name_search));
                }
            }
        });

        // Opens a bottom-sheet Persian date picker starting at from_dt. A pick updates the label
        // and from_dt but does not refilter; the new date takes effect at the next filter trigger,
        // such as the date filter button.
        binding.tvFromDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersianCalendar initDate = new PersianCalendar();
                initDate.setTime(from_dt);

                // The typeface is loaded from the app assets again on every tap.
                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANYekanBold.ttf");


                PersianDatePickerDialog picker = new PersianDatePickerDialog(getActivity())
                        .setPositiveButtonString("باشه")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز")
                        .setTodayButtonVisible(true)
                        .setMinYear(1300)
                        .setMaxYear(-1)
                        .setMaxMonth(-2)
                        .setMaxDay(-3)
                        .setInitDate(initDate.getPersianYear(), initDate.getPersianMonth() + 1, initDate.getPersianDay())
                        .setTypeFace(typeface)
                        .setTitleType(2)
                        .setShowInBottomSheet(true)
                        .setActionTextColor(Color.WHITE)
                        .setTitleColor(getActivity().getResources().getColor(R.color.white))
                        .setActionTextColor(getActivity().getResources().getColor(R.color.white))
                        .setTitleColor(getActivity().getResources().getColor(R.color.white))
                        .setActionTextColorResource(R.color.white)
                        .setBackgroundColor(getResources().getColor(R.color.teal_700))
                        .setPickerBackgroundColor(getResources().getColor(R.color.teal_700))
                        .setListener(new PersianPickerListener() {
                            @Override
                            public void onDateSelected(PersianPickerDate persianPickerDate) {
                                binding.tvFromDt.setText(persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                                // Stored as a Gregorian Date because the adapter's filter takes
                                // Date values; the label uses the picker's own year, month and
                                // day.
                                from_dt = persianPickerDate.getGregorianDate();
                            }

                            @Override
                            public void onDismissed() {

                            }
                        });
                picker.show();
            }
        });

        // Same picker for the end of the range: it starts at to_dt and writes the pick back to
        // to_dt and its label, again without refiltering.
        binding.tvToDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PersianCalendar initDate = new PersianCalendar();
                initDate.setTime(to_dt);

                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANYekanBold.ttf");

                PersianDatePickerDialog picker = new PersianDatePickerDialog(getActivity())
                        .setPositiveButtonString("باشه")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز")
                        .setTodayButtonVisible(true)
                        .setMinYear(1300)
                        .setMaxYear(-1)
                        .setMaxMonth(-2)
                        .setMaxDay(-3)
                        .setInitDate(initDate.getPersianYear(), initDate.getPersianMonth() + 1, initDate.getPersianDay())
                        .setTypeFace(typeface)
                        .setTitleType(2)
                        .setShowInBottomSheet(true)
                        .setActionTextColor(Color.WHITE)
                        .setTitleColor(getActivity().getResources().getColor(R.color.white))
                        .setActionTextColor(getActivity().getResources().getColor(R.color.white))
                        .setTitleColor(getActivity().getResources().getColor(R.color.white))
                        .setActionTextColorResource(R.color.white)
                        .setBackgroundColor(getResources().getColor(R.color.teal_700))
                        .setPickerBackgroundColor(getResources().getColor(R.color.teal_700))
                        .setListener(new PersianPickerListener() {
                            @Override
                            public void onDateSelected(PersianPickerDate persianPickerDate) {
                                binding.tvToDt.setText(persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                                to_dt = persianPickerDate.getGregorianDate();
                            }

                            @Override
                            public void onDismissed() {

                            }
                        });
                picker.show();
            }
        });

        // Turns date filtering on and applies all current filters at once: the search text,
        // from_dt, to_dt and trans_type.
        binding.filterDt.setOnClickListener(v -> {
            filterDate = true;
            if (mAdapter != null) mAdapter.filter(binding.txiNameSearch.getText().toString(), filterDate, from_dt, to_dt, trans_type);
        });

        binding.txiNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence searchText, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence searchText, int i, int i1, int i2) {
                // Filters on each keystroke using the text being typed, not the field's earlier
                // value. Until the wallet is loaded there is no adapter; bindUI applies the text.
                if (mAdapter != null) mAdapter.filter(searchText.toString(), filterDate, from_dt, to_dt, trans_type);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The three type buttons act as one exclusive group. Each click marks its own button,
        // clears the other two, stores its type and refilters with the current text and dates.
        binding.btAll.setOnClickListener(v -> {
            binding.btAll.setSelected(true);
            binding.btPayment.setSelected(false);
            binding.btRecepipt.setSelected(false);
            trans_type = WalletTransaction.Transaction_Typ_All;
            if (mAdapter != null) mAdapter.filter(binding.txiNameSearch.getText().toString(), filterDate, from_dt, to_dt, trans_type);
        });

        // Same pattern as the All button, limited to payments.
        binding.btPayment.setOnClickListener(v -> {
            binding.btAll.setSelected(false);
            binding.btPayment.setSelected(true);
            binding.btRecepipt.setSelected(false);
            trans_type = WalletTransaction.Transaction_Typ_Payment;
            if (mAdapter != null) mAdapter.filter(binding.txiNameSearch.getText().toString(), filterDate, from_dt, to_dt, trans_type);
        });

        // Same pattern again, limited to receipts.
        binding.btRecepipt.setOnClickListener(v -> {
            binding.btAll.setSelected(false);
            binding.btPayment.setSelected(false);
            binding.btRecepipt.setSelected(true);
            trans_type = WalletTransaction.Transaction_Typ_Recepipt;
            if (mAdapter != null) mAdapter.filter(binding.txiNameSearch.getText().toString(), filterDate, from_dt, to_dt, trans_type);
        });
        // All starts selected, matching the initial value of trans_type.
        binding.btAll.setSelected(true);
    }

    /**
     * Builds a fresh adapter from the cached wallet only when both the wallet and the local
     * currency are cached. Otherwise it fetches them, and the successful responses call this
     * method again.
     */
    private void bindUI() {

        // set value in RecyclerView
        if ((AppUtils.getWallet() == null) || (AppUtils.getLocalCurrency() == null)) {
            // Fetch path. Its successful responses call bindUI again, which takes the other branch
            // once both values are cached.
            getData();
        } else {
            Wallet wallet = AppUtils.getWallet();


            // A new adapter is built on every bind from the wallet's transaction list, so a
            // refresh shows the newly cached transactions.
            mAdapter = new AdapterWalletTransfer(getActivity(), wallet.getWalletTransactions());
            binding.rcyTransfer.setAdapter(mAdapter);
            // The layout animation is scheduled after the adapter is set, so the rows play it when
            // they are first laid out.
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
            binding.rcyTransfer.setLayoutAnimation(animation);
            binding.rcyTransfer.scheduleLayoutAnimation();

            // The empty view is chosen from the item count right after construction, before the
            // filter at the end of this method narrows the rows.
            if (mAdapter.getItemCount() == 0) {
                binding.rcyTransfer.setVisibility(View.GONE);
                binding.emptyItem.setVisibility(View.VISIBLE);
            } else {
                binding.rcyTransfer.setVisibility(View.VISIBLE);
                binding.emptyItem.setVisibility(View.GONE);
            }

            // Row clicks go to an empty handler, so tapping a transaction has no effect here.
            mAdapter.setOnItemClickListener(new AdapterWalletTransfer.OnItemClickListener() {
                @Override
                public void onItemClick(View view, WalletTransaction obj, int pos) {

                }
            });
        }
        // Each bind selects All, and the list follows it with the search text and dates kept.
        trans_type = WalletTransaction.Transaction_Typ_All;
        binding.btAll.setSelected(true);
        binding.btPayment.setSelected(false);
        binding.btRecepipt.setSelected(false);
        if (mAdapter != null) mAdapter.filter(binding.txiNameSearch.getText().toString(), filterDate, from_dt, to_dt, trans_type);

    }

    private void pullAndRefresh() {
        // Waits three seconds before fetching. The SwipeRefreshLayout keeps showing the indicator
        // started by the pull gesture, and getData drops the call if a round is already running.
        new Handler().postDelayed(this::getData, 3000);
    }

    /**
     * Hiding applies at once. Showing is posted to the view's queue so it also works when getData
     * runs from onCreateView, before the view is attached and laid out.
     */
    private void swipeProgress(final boolean show) {
        if (!show) {
            binding.swipeRefresh.setRefreshing(show);
            return;
        }
        binding.swipeRefresh.post(() -> binding.swipeRefresh.setRefreshing(show));
    }

    /**
     * Fetches the wallet and the local currency in parallel under one lock, so repeated pulls do
     * not start overlapping requests. The lock is released by any answer or failure of the wallet
     * call or by a successful currency response, whichever comes first.
     */
    private void getData() {
        // A call made while a round is running is dropped; the running round's callbacks clear the
        // lock and hide the indicator.
        if (!lock) {
            lock = true;
            swipeProgress(true);

            // Both requests are started back to back without waiting for each other, so their
            // callbacks may arrive in either order.
            Call<Wallet> callWallet = ServiceGenerator.createService(WalletApi.class, getActivity()).get();
            APIHelper.enqueueWithRetry(callWallet, new Callback<Wallet>() {
                @Override
                public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                    if (response.isSuccessful()) {
                        AppUtils.setWallet(response.body());
                        // isAdded keeps a late answer from touching views of a fragment no longer
                        // attached. bindUI runs while lock is still true, so if the currency is
                        // still missing, its nested getData call returns at once and the currency
                        // response completes the bind.
                        if (isAdded()) bindUI();
                    }
                    // The wallet callback releases the lock and hides the indicator on any answer,
                    // successful or not.
                    lock = false;
                    swipeProgress(false);
                }

                @Override
                public void onFailure(Call<Wallet> call, Throwable t) {
                    lock = false;
                    swipeProgress(false);
                }
            });

            // The currency request needs the id of the currency that is already cached.
            Currency currency = AppUtils.getLocalCurrency();

            Call<Currency> callcCurrency = ServiceGenerator.createService(CurrencyApi.class, getActivity()).getCurrencyById(currency.getCurrencyId());
            APIHelper.enqueueWithRetry(callcCurrency, new Callback<Currency>() {
                @Override
                public void onResponse(Call<Currency> call, Response<Currency> response) {
                    if (response.isSuccessful()) {
                        // Each successful response calls bindUI, so when both requests succeed
                        // bindUI runs twice. The bind after the later response sees both values
                        // cached.
                        AppUtils.setLocalCurrency(response.body());
                        if (isAdded()) bindUI();

                        lock = false;
                        swipeProgress(false);
                    } else {
                        // Unsuccessful currency answers are only logged; here, and in onFailure
                        // below, the lock and the indicator are left to the wallet callback.
                        Log.d(TAG, "getData Not isSuccessful");
                    }
                }

                @Override
                public void onFailure(Call<Currency> call, Throwable t) {
                    Log.d(TAG, "getData onFailure");
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the back menu. It is only shown because onViewCreated calls
        // setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_back, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enables the options menu once the view exists, so onCreateOptionsMenu above is called
        // for this fragment.
        setHasOptionsMenu(true);
    }
}
