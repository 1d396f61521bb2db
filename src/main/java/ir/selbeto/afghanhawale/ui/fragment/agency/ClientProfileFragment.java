/*
 * Shows one client's profile to an agent and lets the agent charge or decharge that client's
 * account, call or text the client, or open the client's transaction report. onCreateView sets up
 * pull-to-refresh, then calls bindUI(), which fills the views from the cached client list, and
 * then getData(), which fetches the client profile and the agent's wallet. Each successful reply
 * updates the cache through AppUtils and calls bindUI() again. The lock field stops getData() from
 * starting a new fetch while a profile request is pending. Amounts are typed in the local currency
 * and sent to the server multiplied by that currency's rate.
 */
package ir.selbeto.afghanhawale.ui.fragment.agency;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.FragmentClientProfileBinding;
import ir.selbeto.afghanhawale.model.data.Client;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.request.ChargeRequest;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AgentApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;
import ir.selbeto.afghanhawale.utils.SnackBar;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ClientProfileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ClientProfileFragment extends Fragment {

    /**
     * Tag for the debug log lines that print each outgoing charge request as JSON.
     */
    private static final String TAG = "ClientProfileFragment";
    /**
     * Bundle key under which newInstance stores the client id; onCreate reads it back from the
     * same key.
     */
    private static final String ARG_USER_ID = "user_id";

    /**
     * Id of the client on screen. It selects the client from the cache, is sent with the profile
     * fetch and both charge requests, and is passed to the report screen. It stays 0 when the
     * fragment has no arguments.
     */
    private int mUserId;

    /**
     * Set in onCreateView before any other method runs; every view access in this class goes
     * through it.
     */
    private FragmentClientProfileBinding binding;
    /**
     * True from the start of getData() until the profile request answers or fails. The wallet
     * request never changes it, so a wallet reply can still arrive after the lock is released.
     */
    private boolean lock = false;

    /**
     * State comes from the arguments bundle set in newInstance, not from constructor parameters,
     * because the framework rebuilds the fragment through this constructor.
     */
    public ClientProfileFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes into the arguments bundle, which Fragment keeps when it is recreated, so
     * onCreate can read it back after a configuration change.
     */
    public static ClientProfileFragment newInstance(int user_id) {
        ClientProfileFragment fragment = new ClientProfileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, user_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mUserId keeps its default of 0.
        if (getArguments() != null) {
            mUserId = getArguments().getInt(ARG_USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentClientProfileBinding.inflate(inflater, container, false);

        // The order matters. initUI registers the refresh listener, and bindUI shows cached data
        // at once or starts a fetch when the client is not cached. If bindUI already started a
        // fetch, the getData() call below finds lock set and returns, so no second request goes
        // out.
        initUI();
        bindUI();
        getData();

        // Fonts are applied to the inflated tree once; dialogs and titles built later in the click
        // handlers apply the fonts to their own views.
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);

        return binding.getRoot();
    }


    private void bindUI() {
        // Reads the client from the cached list. If the client is not there yet, this starts a
        // fetch and returns without binding. The profile callback calls bindUI() again once the
        // cache is updated. A reply that comes after the screen was left binds nothing.
        if (!isAdded()) return;
        final Client client = Client.getClientById(AppUtils.getClients(), mUserId);
        if(client == null) {
            getData();
            return;
        }

        // The local currency chosen in the app takes priority; otherwise the first currency in the
        // cached list is used for display.
        Currency currency = AppUtils.getLocalCurrency();
        if (currency == null) {
            currency = AppUtils.getCurrencies().get(0);
        }


        binding.tvFullName.setText(String.format("%s %s", client.FirstName, client.LastName));
        binding.tvPhone.setText(client.Mobile);

        // The stored balance is in the base currency and is divided by the rate for display. For
        // example, a balance of 1000 at rate 20 shows as 50. The debt field always shows zero.
        binding.tvBalance.setText(PersianUtils.formatPersianNumber(client.Blance / currency.getRate()) + " " + currency.getName());
        binding.txvDebt.setText(PersianUtils.formatPersianNumber(0) + " " + currency.getName());
        // Only a positive balance is green; a zero or negative balance shows in red.
        if (client.Blance > 0)
            binding.tvBalance.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_600));
        else
            binding.tvBalance.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_600));

        binding.tvAddress.setText(client.Address);
        binding.tvRegister.setText(client.Register);

        // bindUI runs again after every fetch. setOnClickListener replaces the previous handler,
        // so handlers do not pile up, and each handler uses the client captured in the latest
        // bind.
        binding.btCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE
                // permission at runtime; without it, ACTION_DIAL opens the dialer on the number.
                Intent intent = new Intent(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + client.Mobile));
                startActivity(intent);
            }
        });

        // ACTION_VIEW on an sms: URI opens a messaging app addressed to the client, with the
        // sms_body extra pre-filling the message text.
        binding.btSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("sms:" + client.Mobile));
                sendIntent.putExtra("sms_body", "سلام");
                startActivity(sendIntent);
            }
        });

        // Opens a dialog that reads an amount and a description, checks both fields and the
        // agent's wallet, then sends a positive charge for this client.
        binding.ripCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View dialog = getActivity().getLayoutInflater().inflate(R.layout.dialog_trans_wallet, null);
                FontUtils.overrideFonts(getActivity(), dialog, FontUtils.TYPE_NORMAL, false);
                builder.setView(dialog);

                // Both fields come from the shared dialog_trans_wallet layout, which the decharge
                // dialog uses as well.
                final TextInputEditText etAmount = dialog.findViewById(R.id.txi_amount);
                final TextInputEditText etDescription = dialog.findViewById(R.id.txi_description);

                Currency currency = AppUtils.getLocalCurrency();
                if (currency == null) {
                    currency = AppUtils.getCurrencies().get(0);
                }
                TextInputLayout txlAmount = dialog.findViewById(R.id.til_amount);
                // The hint names the currency so the user knows which unit the typed amount is
                // read in.
                txlAmount.setHint("مبلغ (به " + currency.getName() + ")");


                TextView title = new TextView(getActivity());
                title.setText("شارژ حساب");
                title.setTextSize(20);
                title.setPadding(20, 20, 20, 20);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_900));
                FontUtils.overrideFonts(getActivity(), title, FontUtils.TYPE_NORMAL, false);

                builder.setCustomTitle(title);
                // The positive button is given no listener here; its real handler is attached
                // after show(), so the dialog can stay open when input is invalid or the request
                // fails.
                builder
                        .setTitle("شارژ حساب")
                        .setPositiveButton("تایید", null)
                        .setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                final AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                // AlertDialog creates its buttons only when shown, so getButton() and the button
                // styling must come after show().
                alertDialog.show();
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_900));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_900));
                // A listener set directly on the button replaces AlertDialog's dismiss-on-click
                // behavior. The dialog then closes only through alertDialog.dismiss() after a
                // success, or through the cancel button.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {
                    
                    // The keyboard is hidden 200 ms later using the dialog's window token. This
                    // happens whether or not the input passes the checks.
                    new Handler().postDelayed(() -> {
                        View focusedView = button.getRootView();
                        if (focusedView != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                    }, 200);

                    // Every check runs before the result is used, so each bad field shows its own
                    // error in a single tap.
                    boolean isValid = true;
                    float amount = 0;

                    String amountStr = etAmount.getText().toString().trim();
                    String description = etDescription.getText().toString().trim();

                    if (StringUtils.isEmpty(amountStr)) {
                        etAmount.setError("لطفا مقدار معتبر وارد نمایید");
                        isValid = false;
                    } else {
                        try {
                            amount = Float.parseFloat(amountStr);
                        } catch (NumberFormatException e) {
                            // Text such as a lone "." leaves amount at 0, refused below.
                        }
                    }
                    if (StringUtils.isEmpty(description)) {
                        etDescription.setError("لطفا مقدار معتبر وارد نمایید");
                        isValid = false;
                    }

                    // This catches zero, negative input and text that failed to parse. An empty
                    // amount field is flagged here a second time with the same message.
                    if (amount <= 0) {
                        etAmount.setError("لطفا مقدار معتبر وارد نمایید");
                        isValid = false;
                    }

                    if (isValid) {
                        // The currency is read again at submit time, so the rate used is the one
                        // current when the user confirms.
                        Currency chargeCurrency = AppUtils.getLocalCurrency();
                        if (chargeCurrency == null) {
                            chargeCurrency = AppUtils.getCurrencies().get(0);
                        }

                        Wallet wallet = AppUtils.getWallet();
                        // The wallet holds the base currency, so the typed amount is converted
                        // before the check.
                        if (wallet.getAmount().isLessThan(amount * chargeCurrency.getRate())) {
                            SnackBar.make(getView(), "موجودی شما برای شارژ کاربر کافی نیست", Snackbar.LENGTH_SHORT).show();
                            return;
                        }

                        // The server receives the amount in the base currency. For example, typing
                        // 50 with a rate of 20 sends 1000, and the wallet check above required at
                        // least 1000.
                        ChargeRequest request = new ChargeRequest();
                        request.Amount = Math.abs(amount) * chargeCurrency.getRate();
                        request.Description = description;
                        request.UserId = mUserId;

                        Log.d(TAG, "json : " + new Gson().toJson(request));
                        // Kept off while the request is pending, so a second tap sends no second
                        // request; every failure below turns it on again.
                        button.setEnabled(false);

                        // The charge goes through AgentApi.Charge via the retry helper. Each
                        // callback checks isAdded() before touching views, because the reply can
                        // arrive after the fragment has left the screen.
                        APIHelper.enqueueWithRetry(
                                ServiceGenerator.createService(AgentApi.class, getActivity()).Charge(request),
                                new Callback<Status>() {
                                    @Override
                                    public void onResponse(Call<Status> call, Response<Status> response) {
                                        if (isAdded()) {
                                            if (response.isSuccessful()) {
                                                Status data = response.body();
                                                // Status 1 means the server accepted the charge.
                                                // getData() refetches the profile and the wallet so
                                                // the shown balance reflects the change, then the
                                                // dialog closes.
                                                if (data != null && data.Status == 1) {
                                                    getData();
                                                    SnackBar.make(getView(), data.Message, Snackbar.LENGTH_SHORT).show();
                                                    alertDialog.dismiss();
                                                } else {
                                                    // Any other status shows the server's own message; a
                                                    // missing body shows the generic connection error
                                                    // instead.
                                                    SnackBar.make(getView(), data != null ? data.Message : "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1f);
                                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                                }
                                            } else {
                                                // A non-2xx HTTP reply is reported as an input
                                                // problem, and the dialog stays open so the user can
                                                // edit and resend.
                                                SnackBar.make(getView(), "ورودی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
                                                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1f);
                                                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Status> call, Throwable t) {
                                        // A transport failure re-enables the button with the typed
                                        // values still in place, so the user can retry at once.
                                        if (isAdded()) {
                                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1f);
                                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                            SnackBar.make(getView(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                        );
                    } else {
                        SnackBar.make(getView(), "لطفا خطاهای رخ داده شده را رفع کنید", Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Same dialog, checks and reply handling as charge. The only difference in the request is
        // the sign of the amount sent.
        binding.ripDecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View dialog = getActivity().getLayoutInflater().inflate(R.layout.dialog_trans_wallet, null);
                FontUtils.overrideFonts(getActivity(), dialog, FontUtils.TYPE_NORMAL, false);
                builder.setView(dialog);

                final TextInputEditText etAmount = dialog.findViewById(R.id.txi_amount);
                final TextInputEditText etDescription = dialog.findViewById(R.id.txi_description);

                Currency currency = AppUtils.getLocalCurrency();
                if (currency == null) {
                    currency = AppUtils.getCurrencies().get(0);
                }
                TextInputLayout txlAmount = dialog.findViewById(R.id.til_amount);
                txlAmount.setHint("مبلغ (به " + currency.getName() + ")");


                TextView title = new TextView(getActivity());
                title.setText("دشارژ حساب");
                title.setTextSize(20);
                title.setPadding(20, 20, 20, 20);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_900));
                FontUtils.overrideFonts(getActivity(), title, FontUtils.TYPE_NORMAL, false);

                builder.setCustomTitle(title);
                builder
                        .setTitle("دشارژ حساب")
                        .setPositiveButton("تایید", null)
                        .setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                final AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                alertDialog.show();
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_900));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_900));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {
                    
                    new Handler().postDelayed(() -> {
                        View focusedView = button.getRootView();
                        if (focusedView != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                    }, 200);

                    boolean isValid = true;
                    float amount = 0;

                    String amountStr = etAmount.getText().toString().trim();
                    String description = etDescription.getText().toString().trim();

                    if (StringUtils.isEmpty(amountStr)) {
                        etAmount.setError("لطفا مقدار معتبر وارد نمایید");
                        isValid = false;
                    } else {
                        try {
                            amount = Float.parseFloat(amountStr);
                        } catch (NumberFormatException e) {
                            // Text such as a lone "." leaves amount at 0, refused below.
                        }
                    }
                    if (StringUtils.isEmpty(description)) {
                        etDescription.setError("لطفا مقدار معتبر وارد نمایید");
                        isValid = false;
                    }

                    if (amount <= 0) {
                        etAmount.setError("لطفا مقدار معتبر وارد نمایید");
                        isValid = false;
                    }

                    if (isValid) {
                        Currency chargeCurrency = AppUtils.getLocalCurrency();
                        if (chargeCurrency == null) {
                            chargeCurrency = AppUtils.getCurrencies().get(0);
                        }

                        Wallet wallet = AppUtils.getWallet();
                        if (wallet.getAmount().isLessThan(amount * chargeCurrency.getRate())) {
                            SnackBar.make(getView(), "موجودی شما برای شارژ کاربر کافی نیست", Snackbar.LENGTH_SHORT).show();
                            return;
                        }

                        ChargeRequest request = new ChargeRequest();
                        // The amount is sent negated. For example, typing 50 at rate 20 sends
                        // -1000.
                        request.Amount = Math.abs(amount) * (-1) * chargeCurrency.getRate();
                        request.Description = description;
                        request.UserId = mUserId;

                        Log.d(TAG, "json : " + new Gson().toJson(request));
                        // Kept off while the request is pending, so a second tap sends no second
                        // request; every failure below turns it on again.
                        button.setEnabled(false);

                        // This is the same Charge endpoint used for charging; the server receives
                        // a negative amount here.
                        APIHelper.enqueueWithRetry(
                                ServiceGenerator.createService(AgentApi.class, getActivity()).Charge(request),
                                new Callback<Status>() {
                                    @Override
                                    public void onResponse(Call<Status> call, Response<Status> response) {
                                        if (isAdded()) {
                                            if (response.isSuccessful()) {
                                                Status data = response.body();
                                                // As with charge, status 1 refreshes the profile and
                                                // wallet and closes the dialog; any other result
                                                // leaves the dialog open with its button enabled
                                                // again.
                                                if (data != null && data.Status == 1) {
                                                    getData();
                                                    SnackBar.make(getView(), data.Message, Snackbar.LENGTH_SHORT).show();
                                                    alertDialog.dismiss();
                                                } else {
                                                    SnackBar.make(getView(), data != null ? data.Message : "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1f);
                                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                                }
                                            } else {
                                                SnackBar.make(getView(), "ورودی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
                                                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1f);
                                                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Status> call, Throwable t) {
                                        if (isAdded()) {
                                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAlpha(1f);
                                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                                            SnackBar.make(getView(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                        );
                    } else {
                        SnackBar.make(getView(), "لطفا خطاهای رخ داده شده را رفع کنید", Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Replaces the container with the transaction list for this client. The custom animations
        // slide screens in both directions, and addToBackStack lets Back return to this profile.
        binding.ripReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                        .replace(R.id.container, ClientWalletTransactionFragment.newInstance(mUserId))
                        .addToBackStack(getString(R.string.fragment_search))
                        .commit();
            }
        });
    }

    /**
     * Only the swipe gesture is wired here; the button listeners depend on client data and are set
     * in bindUI.
     */
    private void initUI() {
        binding.swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        pullAndRefresh();
                    }
                }
        );
    }

    /**
     * SwipeRefreshLayout shows its spinner itself when the user swipes. The fetch starts 3000 ms
     * later, and getData() then keeps the spinner visible until the profile request ends.
     */
    private void pullAndRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen left meanwhile fetches nothing; it fetches again when shown.
                if (isAdded()) getData();
            }
        }, 3000);
    }

    /**
     * Showing is posted to the view's queue so it runs after the current pass. getData() can call
     * this from onCreateView, before the layout is attached. Hiding runs at once so the spinner
     * stops as soon as a request ends.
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

    /**
     * Starts two requests in parallel, one for the client profile and one for the agent's wallet.
     * Only the profile request sets and clears lock, so a call made while a profile fetch is
     * pending returns without doing anything.
     */
    private void getData() {
        if (lock)
            return;

        lock = true;

        swipeProgress(true);

        APIHelper.enqueueWithRetry(
                ServiceGenerator.createService(AgentApi.class, getActivity()).ClintProfile(mUserId),
                new Callback<Client>() {
                    @Override
                    public void onResponse(Call<Client> call, Response<Client> response) {
                        if (response.isSuccessful()) {
                            // The cache is updated before bindUI(), which reads the client from
                            // that cache rather than from this reply.
                            AppUtils.updateClient(response.body());
                            bindUI();
                        }
                        // lock is cleared only after bindUI() returns. If the reply still does not
                        // contain this client, the getData() call inside bindUI() finds lock set
                        // and returns, so a missing client does not start a loop of fetches.
                        lock = false;
                        swipeProgress(false);
                    }

                    @Override
                    public void onFailure(Call<Client> call, Throwable t) {
                        // On failure, the lock and spinner are released but the cached data stays
                        // on screen; a later swipe or screen entry fetches again.
                        lock = false;
                        swipeProgress(false);
                    }
                }
        );

        // The wallet request is not gated separately; it starts with every profile fetch that gets
        // past the lock.
        APIHelper.enqueueWithRetry(
                ServiceGenerator.createService(WalletApi.class, getActivity()).get(),
                new Callback<Wallet>() {
                    @Override
                    public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                        if (response.isSuccessful()) {
                            AppUtils.setWallet(response.body());
                            // Without the client cached, bindUI() would fetch again; the profile
                            // callback binds once the client is there.
                            if (Client.getClientById(AppUtils.getClients(), mUserId) != null)
                                bindUI();
                        }
                    }

                    @Override
                    public void onFailure(Call<Wallet> call, Throwable t) {
                        // Do nothing
                        // when error occurred show old wallet data!
                    }
                }
        );
    }
}
