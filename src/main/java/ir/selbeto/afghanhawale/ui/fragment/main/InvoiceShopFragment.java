/*
 * Shows the cached invoice list in a RecyclerView and lets the user narrow it with a type button
 * and a Persian-calendar date range. onCreateView runs initUI first, which wires the listeners and
 * sets up the date labels. It then runs bindUI, which binds AppUtils' cached invoices or, when
 * none are cached, calls getData to fetch them. A successful fetch stores the list in the cache
 * and calls bindUI again. trans_type, filterDate, from_dt and to_dt are shared by every listener
 * and are passed together to the adapter's filter, which listeners call only once mAdapter exists.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.graphics.Color;
import android.graphics.Typeface;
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

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.adapter.AdapterInvoice;
import ir.selbeto.afghanhawale.databinding.FragmentInvoiceShopBinding;
import ir.selbeto.afghanhawale.datetime.PersianCalendar;
import ir.selbeto.afghanhawale.model.data.Invoice;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.InvoiceApi;
import ir.selbeto.afghanhawale.ui.dialog.InvoiceDialog;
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

public class InvoiceShopFragment extends Fragment {
    private static final String TAG = "InvoiceShopFragment";

    private FragmentInvoiceShopBinding binding;
    /**
     * Created only in bindUI, once cached invoices exist; until then it stays null and every
     * listener's filter call is skipped.
     */
    private AdapterInvoice mAdapter;

    /**
     * Both bounds start at the moment the fragment is created; initUI moves from_dt to the day
     * before. They then change only when a date is picked in the matching picker.
     */
    private Date from_dt = new Date();
    private Date to_dt = new Date();
    /**
     * Turned on only by the filter-date button and never turned off in this class, so after one
     * press every later type change also filters by the dates.
     */
    private boolean filterDate = false;
    /**
     * Type passed to the adapter's filter: the All button sets 0, Accept sets 1 and Reject sets 2.
     */
    private int trans_type = 0;
    /**
     * True while a getInvoices request is in flight; getData does nothing while it is set, and
     * both callback paths clear it.
     */
    private boolean lock = false;

    /**
     * The arguments are an empty Bundle, and nothing is read from them in this class.
     */
    public static InvoiceShopFragment newInstance() {
        InvoiceShopFragment fragment = new InvoiceShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public InvoiceShopFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentInvoiceShopBinding.inflate(inflater, container, false);

        Log.d(TAG, "onCreateView");

        // initUI must run before bindUI: it sets the layout manager and moves from_dt, which
        // bindUI then passes to the adapter's filter.
        initUI();

        bindUI();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);

        return binding.getRoot();
    }

    private void initUI() {
        Log.d(TAG, "initUI Step1");
        binding.rcyInvoices.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcyInvoices.setHasFixedSize(true);

        // The To label is built from this fresh date, not from to_dt, which keeps the time at
        // which the field was initialised.
        Date toDate = new Date();
        PersianCalendar pCal = new PersianCalendar();
        pCal.setTime(toDate);

        // The month from PersianCalendar is given +1 here, e.g. a stored month of 0 is shown as 1,
        // matching the +1 passed to setInitDate in both pickers.
        String dateText = "" + pCal.getPersianYear() + "/" + (pCal.getPersianMonth() + 1) + "/" + pCal.getPersianDay();
        binding.tvToDt.setText(dateText);
        // The from label and from_dt start the day before today, e.g. day 10 is shown as day 9.
        pCal.add(Calendar.DAY_OF_MONTH, -1);
        from_dt = pCal.getTime();
        dateText = "" + pCal.getPersianYear() + "/" + (pCal.getPersianMonth() + 1) + "/" + pCal.getPersianDay();
        binding.tvFromDt.setText(dateText);

        // A pull does not fetch at once; pullAndRefresh waits three seconds first.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullAndRefresh();
            }
        });

        // Each of the three buttons selects itself, clears the other two, and re-filters with the
        // current date settings, once the first fetch has built the list.
        binding.btAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btAll.setSelected(true);
                binding.btReject.setSelected(false);
                binding.btAccept.setSelected(false);
                trans_type = 0;
                if (mAdapter != null) mAdapter.filter(filterDate, from_dt, to_dt, trans_type);

            }
        });
        binding.btReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btAll.setSelected(false);
                binding.btReject.setSelected(true);
                binding.btAccept.setSelected(false);
                trans_type = 2;
                if (mAdapter != null) mAdapter.filter(filterDate, from_dt, to_dt, trans_type);

            }
        });
        binding.btAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btAll.setSelected(false);
                binding.btReject.setSelected(false);
                binding.btAccept.setSelected(true);
                trans_type = 1;
                if (mAdapter != null) mAdapter.filter(filterDate, from_dt, to_dt, trans_type);

            }
        });
        binding.tvFromDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current from_dt, so reopening it starts from the last
                // picked date.
                PersianCalendar pCal = new PersianCalendar();
                pCal.setTime(from_dt);

                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANYekanBold.ttf");
                PersianDatePickerDialog picker;
                picker = new PersianDatePickerDialog(getActivity())
                        .setPositiveButtonString("باشه")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز")
                        .setTodayButtonVisible(true)
                        .setMinYear(1300)
                        .setMaxYear(-1)
                        .setMaxMonth(-2)
                        .setMaxDay(-3)
                        .setInitDate(pCal.getPersianYear(), pCal.getPersianMonth() + 1, pCal.getPersianDay())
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
                                // The picker's month is written as returned, without the +1
                                // applied to PersianCalendar months. Picking does not re-filter
                                // the list; the new bound takes effect at the next button press.
                                binding.tvFromDt.setText("" + persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                                from_dt = persianPickerDate.getGregorianDate();
                            }

                            @Override
                            public void onDismissed() {

                            }
                        });

                picker.show();

            }
        });
        binding.tvToDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersianCalendar pCal = new PersianCalendar();
                // Same setup as the From picker but seeded from to_dt; a pick changes only the To
                // label and to_dt.
                pCal.setTime(to_dt);

                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANYekanBold.ttf");
                PersianDatePickerDialog picker;
                picker = new PersianDatePickerDialog(getActivity())
                        .setPositiveButtonString("باشه")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز")
                        .setTodayButtonVisible(true)
                        .setMinYear(1300)
                        .setMaxYear(-1)
                        .setMaxMonth(-2)
                        .setMaxDay(-3)
                        .setInitDate(pCal.getPersianYear(), pCal.getPersianMonth() + 1, pCal.getPersianDay())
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
                                binding.tvToDt.setText("" + persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                                to_dt = persianPickerDate.getGregorianDate();
                            }

                            @Override
                            public void onDismissed() {

                            }
                        });

                picker.show();
            }
        });
        binding.filterDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A press before the first fetch has built the adapter only sets the flag; bindUI
                // applies it when the adapter is created.
                filterDate = true;
                if (mAdapter != null) mAdapter.filter(filterDate, from_dt, to_dt, trans_type);

            }
        });
    }

    /**
     * Waits 3000 ms on a Handler for the calling thread's looper, then calls getData. If a fetch
     * is already running, the lock makes that call do nothing, and the spinner is cleared by the
     * running fetch's callbacks.
     */
    private void pullAndRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 3 * 1000);
    }

    /**
     * Hiding is applied at once, while showing is posted to the view's message queue, so it runs
     * after work already queued for that view.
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

    private void bindUI() {
        Log.d(TAG, "bindUI Step1");
        // Only a null cache starts a fetch; an empty list counts as loaded, so it is bound and the
        // empty view is shown.
        if (AppUtils.getInvoices() == null) {
            Log.d(TAG, "bindUI Step2");

            getData();
            return;
        }
        Log.d(TAG, "bindUI Step3");

        Invoice.List items = AppUtils.getInvoices();

        // A new adapter is built on every bind, so the selection and the filter are applied again
        // below instead of being carried over.
        mAdapter = new AdapterInvoice(getActivity(), items);
        binding.rcyInvoices.setAdapter(mAdapter);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
        binding.rcyInvoices.setLayoutAnimation(animation);
        binding.rcyInvoices.scheduleLayoutAnimation();
        // This count is read before filter runs at the end of the method, so the empty view
        // depends on the whole cached list, not on the filtered one.
        if (mAdapter.getItemCount() == 0) {
            binding.rcyInvoices.setVisibility(View.GONE);
            binding.emptyItem.setVisibility(View.VISIBLE);
        } else {
            binding.rcyInvoices.setVisibility(View.VISIBLE);
            binding.emptyItem.setVisibility(View.GONE);
        }
        mAdapter.setOnItemClickListener(new AdapterInvoice.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Invoice obj, int position) {
                // Each tap opens a new dialog for the tapped invoice through the activity's
                // fragment manager.
                InvoiceDialog dialog = new InvoiceDialog();
                dialog.setInvoice(obj);
                dialog.show(getActivity().getSupportFragmentManager(), "TransparentDialog");
            }
        });
        // Every bind resets the visible selection, and the type the filters use, to All; the
        // list follows it with the dates kept.
        trans_type = 0;
        binding.btAll.setSelected(true);
        binding.btAccept.setSelected(false);
        binding.btReject.setSelected(false);
        mAdapter.filter(filterDate, from_dt, to_dt, trans_type);
    }

    private void getData() {
        // Requests never overlap: a call made while lock is set, such as a pull during a running
        // fetch, is dropped.
        if (!lock) {
            lock = true;
            swipeProgress(true);

            final InvoiceApi api = ServiceGenerator.createService(InvoiceApi.class, getActivity());
            Call<Invoice.List> call = api.getInvoices();
            APIHelper.enqueueWithRetry(call, new Callback<Invoice.List>() {
                @Override
                public void onResponse(Call<Invoice.List> call, Response<Invoice.List> response) {
                    // A non-successful response leaves the cache and the list unchanged and only
                    // releases the lock and hides the spinner.
                    if (response.isSuccessful()) {
                        Invoice.List items = response.body();
                        Log.i(TAG, "Count Row : " + items.size());
                        AppUtils.setInvoices(items);
                        // bindUI runs while lock is still true. Any getData it triggers is
                        // therefore ignored instead of starting a second request. A fragment
                        // left meanwhile binds the cache when its view is made again.
                        if (isAdded()) bindUI();
                    }
                    lock = false;
                    swipeProgress(false);
                }

                @Override
                public void onFailure(Call<Invoice.List> call, Throwable t) {
                    Log.e(TAG, "Get Data : " + t.getMessage());
                    lock = false;
                    swipeProgress(false);
                }
            });

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the menu_back items; the fragment takes part in the options menu only because
        // onViewCreated calls setHasOptionsMenu.
        inflater.inflate(R.menu.menu_back, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

    }
}
