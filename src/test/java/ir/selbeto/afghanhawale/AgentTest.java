/*
 * Drives the agent's screens in MainActivity through Robolectric against the test server that
 * TestSupport starts. It covers the client list, the client profile, wallet charge and decharge,
 * the transaction filters and adding a client. setUp signs the agent in, picks currency "3" as the
 * local currency and builds MainActivity. Each test then opens a screen through the drawer and
 * checks the UI against replies fetched straight from the APIs. The helpers idle the main looper
 * after each action, so fragment transactions and posted replies land before the asserts read the
 * views. leaveApp tears the activity down while calls are still pending, and the @After hook
 * drains them.
 */
package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.navigation.NavigationView;

import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.Client;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.data.WalletTransaction;
import ir.selbeto.afghanhawale.model.request.ChargeRequest;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AgentApi;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.ui.fragment.agency.AddClientFragment;
import ir.selbeto.afghanhawale.ui.fragment.agency.ClientManagerFragment;
import ir.selbeto.afghanhawale.ui.fragment.agency.ClientProfileFragment;
import ir.selbeto.afghanhawale.ui.fragment.agency.ClientWalletTransactionFragment;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The agent's screens, opened from MainActivity's drawer, against the stand-in server. The local
 * currency is the dollar (rate 60), so amounts typed in it move 60 times as much on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    /**
     * The mobile of a client the server already holds. The profile tests open this row, and the
     * add-client test reuses it to provoke the duplicate-number reply.
     */
    private static final String CLIENT = "09120000003";
    /**
     * Expected field error for an amount or description that fails validation.
     */
    private static final String INVALID = "لطفا مقدار معتبر وارد نمایید";
    /**
     * Expected error on a required add-client field left empty.
     */
    private static final String REQUIRED = "این فیلد اجباری می باشد";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private AgentApi agentApi;
    private Currency currency;
    /**
     * Reassigned by startMain, so a test that leaves and restarts the app works on the new
     * activity from then on.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * The server must be running before the state reset and the sign-in. The APIs are built only
     * after the agent is signed in.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAppState();
        TestSupport.signIn(TestSupport.AGENT, TestSupport.PASSWORD);
        agentApi = ServiceGenerator.createService(AgentApi.class, ctx);
        // Fetches the served currency list and takes the entry with id "3". Every amount typed in
        // these tests is multiplied by its rate on the server.
        currency = ServiceGenerator.createService(CurrencyApi.class, ctx).getCurrencies().execute().body()
                .getCurrencyById("3");
        AppUtils.setLocalCurrency(currency);
        startMain();
    }

    @After
    public void finishCalls() throws Exception {
        TestSupport.finishCalls();
    }

    /**
     * Balance text is the agent's wallet divided by the rate to two places, in Persian digits,
     * then the currency name. For example, 600 at rate 60 shows as 10.00 in Persian digits.
     */
    @Test
    public void clientsShowWithOwnBalanceAndSearchByName() throws Exception {
        RecyclerView list = openClients();
        Decimal own = ServiceGenerator.createService(WalletApi.class, ctx).get().execute().body().getAmount();
        assertEquals(PersianUtils.formatPersianNumber(own.divide(Decimal.of(currency.getRate()), 2)) + " "
                + currency.getName(), text(R.id.balance));
        // Before any search, the list holds one row for each user the API returns.
        assertEquals(agentApi.getUserList().execute().body().size(), list.getAdapter().getItemCount());

        this.<TextView>view(R.id.txi_name_search).setText("کریمی");
        // Typing in the search box filters the adapter at once; no server round trip is awaited.
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0));
        assertTrue(current() instanceof ClientProfileFragment);
    }

    /**
     * Creating a client returns to the manager list. The new client is found by name search and
     * can sign in with the chosen password.
     */
    @Test
    public void newClientShowsInListAndCanSignIn() throws Exception {
        int before = openClients().getAdapter().getItemCount();
        click(view(R.id.fab_new));
        assertTrue(current() instanceof AddClientFragment);
        // For a non-negative nanoTime the suffix is eight digits from 10000000 to 19999999. For
        // example, 123456789012 gives 6789012, plus ten million gives 16789012, so the number is
        // 091916789012.
        String mobile = "0919" + (System.nanoTime() % 10_000_000L + 10_000_000L);
        fillClient("نو" + mobile, mobile, TestSupport.PASSWORD);
        click(view(R.id.btn_create));

        // Waits for both the return to the list and the extra row, because the list reloads from
        // the server after the create reply.
        TestSupport.waitFor(() -> current() instanceof ClientManagerFragment
                && this.<RecyclerView>view(R.id.rcy_user).getAdapter().getItemCount() == before + 1);
        this.<TextView>view(R.id.txi_name_search).setText("نو" + mobile);
        assertEquals(1, this.<RecyclerView>view(R.id.rcy_user).getAdapter().getItemCount());
        // Status 1 is the sign-in success value that TestSupport.signIn returns.
        assertEquals(1, TestSupport.signIn(mobile, TestSupport.PASSWORD).Status);
    }

    /**
     * The profile fields are compared with the profile the API returns for the same client.
     */
    @Test
    public void profileShowsClientAndStartsCallAndSms() throws Exception {
        Client client = openProfile(CLIENT);
        assertEquals(client.FirstName + " " + client.LastName, text(R.id.tv_full_name));
        assertEquals(CLIENT, text(R.id.tv_phone));
        // The raw balance is divided by the rate as floats before formatting, unlike the list
        // screen's two-place Decimal division.
        assertEquals(PersianUtils.formatPersianNumber(client.Blance / currency.getRate()) + " " + currency.getName(),
                text(R.id.tv_balance));
        assertEquals(client.Address, text(R.id.tv_address));
        assertEquals(client.Register, text(R.id.tv_register));

        // Without the call permission the dialer opens on the number; with it the call starts.
        click(view(R.id.bt_call));
        // Robolectric records started activities instead of launching them, so each tap is read
        // back as the next started Intent.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + CLIENT, dial.getDataString());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(view(R.id.bt_call));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + CLIENT, call.getDataString());
        click(view(R.id.bt_sms));
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:" + CLIENT, sms.getDataString());
    }

    /**
     * Charging 2 at rate 60 moves 120 from the agent to the client. Decharging 1 then moves 60
     * back, so the net change is minus 60 for the agent and plus 60 for the client.
     */
    @Test
    public void chargeAndDechargeMoveTheAmountBetweenWallets() throws Exception {
        Client client = openProfile(CLIENT);
        float agent = agentBalance();
        AlertDialog charge = transfer(R.id.rip_charge, "2", "شارژ");
        // A second tap on the pending confirm sends no second charge.
        assertFalse(charge.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        // The transfer dialog closes only after the server accepts, so the balances are read after
        // that.
        TestSupport.waitFor(() -> !charge.isShowing());
        // Tolerance 0.001 absorbs the float conversion in agentBalance and clientBalance.
        assertEquals(agent - 120, agentBalance(), 0.001);
        assertEquals(client.Blance + 120, clientBalance(client.UserId), 0.001);

        AlertDialog decharge = transfer(R.id.rip_decharge, "1", "برداشت");
        TestSupport.waitFor(() -> !decharge.isShowing());
        assertEquals(agent - 60, agentBalance(), 0.001);
        assertEquals(client.Blance + 60, clientBalance(client.UserId), 0.001);
    }

    /**
     * Uses a second seeded client so the charges in other tests do not shape this client's
     * history.
     */
    @Test
    public void clientTransactionsFilterPaymentsAndReceipts() throws Exception {
        Client client = openProfile("09120000004");
        ChargeRequest payment = new ChargeRequest();
        payment.UserId = client.UserId;
        payment.Amount = -1;
        payment.Description = "برداشت";
        // A negative charge is sent straight through the API, so at least one payment exists next
        // to the receipts the filter test needs.
        assertEquals(1, agentApi.Charge(payment).execute().body().Status);
        click(view(R.id.rip_report));
        assertTrue(current() instanceof ClientWalletTransactionFragment);
        RecyclerView list = view(R.id.rcy_transfer);
        // The adapter is set only once the transactions reply arrives.
        TestSupport.waitFor(() -> list.getAdapter() != null);

        WalletTransaction.List all = agentApi.WalletTransaction(client.UserId).execute().body().getWalletTransactions();
        // Payments are the entries with a negative amount. Receipts are counted as everything
        // else, zero included.
        long payments = all.stream().filter(t -> t.getAmount().isLessThan(0)).count();
        assertEquals(all.size(), list.getAdapter().getItemCount());
        click(view(R.id.bt_payment));
        assertEquals(payments, list.getAdapter().getItemCount());
        click(view(R.id.bt_recepipt));
        assertEquals(all.size() - payments, list.getAdapter().getItemCount());
        // Checked after the filter asserts. It proves both filters had rows to show, so neither
        // count passed by being zero or the full list.
        assertTrue(payments > 0 && payments < all.size());
        click(view(R.id.bt_all));
        assertEquals(all.size(), list.getAdapter().getItemCount());
    }

    /**
     * Every refused attempt leaves the agent's balance untouched, which the last assert checks
     * against the value read at the start.
     */
    @Test
    public void chargeChecksAmountDescriptionAndBalances() throws Exception {
        Client client = openProfile(CLIENT);
        float agent = agentBalance();
        AlertDialog empty = transfer(R.id.rip_charge, "", "");
        assertEquals(INVALID, field(empty, R.id.txi_amount).getError());
        assertEquals(INVALID, field(empty, R.id.txi_description).getError());
        assertEquals("لطفا خطاهای رخ داده شده را رفع کنید", TestSupport.snackbar(activity));
        empty.dismiss();
        // Zero and a lone dot are both refused client-side, like the empty input.
        AlertDialog zero = transfer(R.id.rip_charge, "0", "شارژ");
        assertEquals(INVALID, field(zero, R.id.txi_amount).getError());
        zero.dismiss();
        AlertDialog dot = transfer(R.id.rip_charge, ".", "شارژ");
        assertEquals(INVALID, field(dot, R.id.txi_amount).getError());
        dot.dismiss();

        // Below the agent's balance as typed, above it once converted to the base currency.
        String tooMuch = String.valueOf((int) (agent / currency.getRate()) + 1);
        AlertDialog low = transfer(R.id.rip_charge, tooMuch, "شارژ");
        assertEquals("موجودی شما برای شارژ کاربر کافی نیست", TestSupport.snackbar(activity));
        // The dialog stays open after a local refusal so the amount can be corrected.
        assertTrue(low.isShowing());
        low.dismiss();

        // Decharging more than the client holds is refused by the server with its message.
        String overClient = String.valueOf((int) (clientBalance(client.UserId) / currency.getRate()) + 1);
        AlertDialog refused = transfer(R.id.rip_decharge, overClient, "برداشت");
        TestSupport.waitFor(() -> "موجودی کیف پول کافی نمی باشد".equals(TestSupport.snackbar(activity)));
        assertTrue(refused.isShowing());
        // After the server's refusal the confirm button is enabled again for a retry.
        assertTrue(refused.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertEquals(agent, agentBalance(), 0.001);
    }

    /**
     * Passes if nothing fails when the replies arrive after the screens are gone. Actions here
     * skip the idle that click performs, so the calls are still pending when the app is left.
     */
    @Test
    public void agentScreensTakeTypingAndLeavingBeforeTheirReplies() throws Exception {
        // The clients screen: a search typed, then the app left, before the list and wallet come.
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_client_manager, 0);
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.<TextView>findViewById(R.id.txi_name_search).setText("کریمی");
        leaveApp();

        // A client's profile, and from it the client's transactions, left before their replies come.
        startMain();
        // Opens the first row without idling, so the profile's requests are still in flight.
        row(openClients(), 0).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ((MaterialRippleLayout) activity.findViewById(R.id.rip_report)).getChildView().performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        leaveApp();
    }

    /**
     * Validation runs in order: first the empty fields, then the password mismatch, and only then
     * the request that the server refuses.
     */
    @Test
    public void addClientChecksFieldsAndShowsTheServersMessage() throws Exception {
        drawer(R.id.nav_add_client);
        click(view(R.id.btn_create));
        assertEquals("این فیلد نمی تواند خالی باشد", this.<TextView>view(R.id.txi_firstname).getError());
        assertEquals(REQUIRED, this.<TextView>view(R.id.txi_phone).getError());
        assertEquals(REQUIRED, this.<TextView>view(R.id.txi_confirm_password).getError());

        fillClient("تکراری", CLIENT, "654321");
        click(view(R.id.btn_create));
        assertEquals("تکرار کلمه عبور با کلمه عبور یکسان نمی باشد",
                this.<TextView>view(R.id.txi_confirm_password).getError());

        // With the passwords matching, the form passes local checks and reaches the server, which
        // refuses the reused mobile.
        this.<TextView>view(R.id.txi_confirm_password).setText(TestSupport.PASSWORD);
        click(view(R.id.btn_create));
        TestSupport.waitFor(() -> "این شماره موبایل قبلا ثبت شده است".equals(TestSupport.snackbar(activity)));
        // A refused create leaves the form open instead of returning to the list.
        assertTrue(current() instanceof AddClientFragment);
    }

    /**
     * Idles the main looper first, so committed fragment transactions and delivered replies are
     * visible before the lookup.
     */
    private Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Looks up views only in the fragment currently in the container, not in the activity's
     * toolbar or drawer.
     */
    private <T extends View> T view(int id) {
        return current().getView().findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    /** A MaterialRippleLayout hands its click listener on to its one child. */
    private void click(View view) {
        (view instanceof MaterialRippleLayout ? ((MaterialRippleLayout) view).getChildView() : view).performClick();
        // Runs whatever the click posted, such as a fragment change or dialog, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drawer(int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Called for its idle, so the drawer's fragment is in place before the caller reads it.
        current();
    }

    private void startMain() {
        // A saved state keeps MainActivity from opening the shop tab first; the drawer opens the rest.
        controller = Robolectric.buildActivity(MainActivity.class).setup(new Bundle());
        activity = controller.get();
    }

    /** Leaves the app, which takes its screens down at once (Back waits on the slide-out), then lets their replies come. */
    private void leaveApp() throws Exception {
        // Destroys the screens while their calls are still pending, then lets the replies arrive
        // to views that are gone.
        controller.pause().stop().destroy();
        TestSupport.finishCalls();
    }

    private RecyclerView openClients() throws Exception {
        drawer(R.id.nav_client_manager);
        // The balance text fills once the wallet reply lands, which marks the screen as loaded.
        TestSupport.waitFor(() -> !text(R.id.balance).isEmpty());
        return view(R.id.rcy_user);
    }

    private View row(RecyclerView list, int position) {
        // An unlaid-out RecyclerView binds no rows. Measuring and laying it out at 1000 by 4000
        // makes it create view holders, otherwise findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the client's row of the list and returns the client as the server has it. */
    private Client openProfile(String mobile) throws Exception {
        RecyclerView list = openClients();
        // Searches the cached client list. This relies on the adapter showing clients in that
        // list's order.
        Client.List clients = AppUtils.getClients();
        int position = 0;
        while (!clients.get(position).Mobile.equals(mobile)) position++;
        click(row(list, position));
        Client client = agentApi.ClintProfile(clients.get(position).UserId).execute().body();
        // Waits until the profile shows this client's phone and the wallet is cached, which the
        // balance checks depend on.
        TestSupport.waitFor(() -> mobile.equals(text(R.id.tv_phone)) && AppUtils.getWallet() != null);
        return client;
    }

    /**
     * The last name and password are fixed. Only the confirmation varies, so callers can force a
     * mismatch.
     */
    private void fillClient(String firstName, String mobile, String confirm) {
        this.<TextView>view(R.id.txi_firstname).setText(firstName);
        this.<TextView>view(R.id.txi_lastname).setText("آزمون");
        this.<TextView>view(R.id.txi_phone).setText(mobile);
        this.<TextView>view(R.id.txi_password).setText(TestSupport.PASSWORD);
        this.<TextView>view(R.id.txi_confirm_password).setText(confirm);
    }

    /**
     * Swipes away any earlier snackbar first, so a later snackbar read sees only this attempt's
     * message. The dialog is returned still open, so callers can inspect its errors or await its
     * closing.
     */
    private AlertDialog transfer(int action, String amount, String description) {
        TestSupport.swipeAwaySnackbar(activity);
        click(view(action));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        field(dialog, R.id.txi_amount).setText(amount);
        field(dialog, R.id.txi_description).setText(description);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return dialog;
    }

    private TextView field(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * Reads the agent's own wallet from the server, in base units, going through BigDecimal to
     * float.
     */
    private float agentBalance() throws Exception {
        Wallet wallet = ServiceGenerator.createService(WalletApi.class, ctx).get().execute().body();
        return wallet.getAmount().toBigDecimal().floatValue();
    }

    /**
     * The client's balance from the profile endpoint, in base units.
     */
    private float clientBalance(int userId) throws Exception {
        return agentApi.ClintProfile(userId).execute().body().Blance;
    }
}
