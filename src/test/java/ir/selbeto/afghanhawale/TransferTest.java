/*
 * Robolectric tests of the money-transfer screens, run against the stub server. A test that
 * touches the app registers a fresh user through newUser, which signs in and makes Afghani the
 * local currency; it then drives the My transfers tab of MainActivity, the three-step
 * ShoppingCheckoutExchangeActivity form and ExchangeListActivity's office picker. What the screens
 * show is checked against the server's own API replies. Screen changes arrive on the main looper,
 * so every wait goes through until, which also moves the paused clock forward. The last test
 * checks CartExchange's validation rules on their own, with no activity.
 */
package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.selbeto.afghanhawale.model.data.CurrencyTransfer;
import ir.selbeto.afghanhawale.model.request.CartExchangeRequest;
import ir.selbeto.afghanhawale.model.request.RegisterRequest;
import ir.selbeto.afghanhawale.model.view.CartExchange;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.network.api.CartApi;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.network.api.CurrencyTransferApi;
import ir.selbeto.afghanhawale.ui.activity.ExchangeListActivity;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.ui.activity.ShoppingCheckoutExchangeActivity;
import ir.selbeto.afghanhawale.utils.AppUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * The currency name as the tests expect it in the form's label and in a transfer's currency
     * name from the server.
     */
    private static final String AFGHANI = "افغانی";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Runs before each test, so cached lists, the token and a leftover snackbar from an
        // earlier test cannot change what this one sees.
        TestSupport.resetAppState();
    }

    @After
    public void finishCalls() throws Exception {
        // Drains replies still on their way so they land in this test and not in the next one.
        TestSupport.finishCalls();
    }

    /** A new user with no transfers, signed in, Afghani (rate 0.85) as the local currency, no list cached. */
    private void newUser() throws Exception {
        RegisterRequest user = new RegisterRequest();
        user.firstName = "Test";
        user.lastName = "Transfer";
        // Builds an 11-digit number, 0915 followed by the low seven digits of nanoTime,
        // zero-padded. Each test therefore gets its own account with no transfers, which is why
        // the list starts empty.
        user.mobile = String.format("0915%07d", System.nanoTime() % 10_000_000L);
        user.password = TestSupport.PASSWORD;
        // A Status of 1 is what the tests take as a successful registration; any other value fails
        // here, before the sign-in.
        assertEquals(1, ServiceGenerator.createService(AccountApi.class, RuntimeEnvironment.getApplication())
                .Register(user).execute().body().Status);
        TestSupport.signIn(user.mobile, TestSupport.PASSWORD);
        AppUtils.setLocalCurrency(ServiceGenerator.createService(CurrencyApi.class, RuntimeEnvironment.getApplication())
                .getCurrencyById("2").execute().body());
    }

    /** Lets the clock run too, for the form's 500 ms debounce, the 3 s refresh delay and bindings. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        TestSupport.waitFor(() -> {
            // TestSupport.waitFor only idles at the current clock time. Advancing 100 ms per pass
            // is what lets delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        // Focus moves to the field first, as a user's tap would, and only then is the text set.
        activity.findViewById(id).requestFocus();
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** A MaterialRippleLayout hands its click listener to its child. */
    private static void click(Activity activity, int id) {
        // click unwraps a MaterialRippleLayout and clicks its child, because the ripple passes its
        // listener down to that child.
        View view = activity.findViewById(id);
        (view instanceof MaterialRippleLayout ? ((MaterialRippleLayout) view).<View>getChildView() : view).performClick();
    }

    /** The app's start tab belongs to the shop; a restored MainActivity opens no tab, then My transfers. */
    private static MainActivity openMyTransfers() throws InterruptedException {
        // The Bundle makes setup act as a restore.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
        click(main, R.id.nav_exchange);
        // A fresh user has no transfers, so the tab has finished loading once the empty
        // placeholder is visible.
        until(() -> main.findViewById(R.id.emptyItem) != null && main.findViewById(R.id.emptyItem).getVisibility() == View.VISIBLE);
        return main;
    }

    /** The form of the first step, once it has the local currency and the office list. */
    private static Activity openForm(Intent intent) throws InterruptedException {
        Activity form = Robolectric.buildActivity(ShoppingCheckoutExchangeActivity.class, intent).setup().get();
        // Waits for the amount label to name the local currency and for the office list to be
        // cached. The 2 offices are the seed's two, the same ones pickOffice expects as rows.
        until(() -> ("به " + AFGHANI).equals(text(form, R.id.tv_amountOtherCurrency)) && AppUtils.getExchanges() != null && AppUtils.getExchanges().size() == 2);
        return form;
    }

    /** Taps the office field, then the row at position in ExchangeListActivity, and hands its result back. */
    private static void pickOffice(Activity form, int position) throws InterruptedException {
        form.findViewById(R.id.txv_exchangeId).performClick();
        // Under Robolectric a started activity is only recorded, not launched. Its intent is taken
        // here and the picker is built from it by hand.
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(ExchangeListActivity.class.getName(), open.getComponent().getClassName());
        ExchangeListActivity list = Robolectric.buildActivity(ExchangeListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcy_exchange);
        // Waits for both seeded offices to be laid out as rows before clicking one.
        until(() -> rows.getChildCount() == 2);
        rows.getChildAt(position).findViewById(R.id.crd_exchange).performClick();
        assertTrue(list.isFinishing());
        // Passes the picker's result code and intent to the form, as the system would once the
        // picker finishes.
        shadowOf(form).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /**
     * Adds a transfer straight through CartApi, with no form. 85 toman and 100 Afghani agree with
     * the rate of 0.85, and office 1 and currency 2 are the seed's ids.
     */
    private static void send(String receiver) throws Exception {
        CartExchangeRequest request = new CartExchangeRequest();
        request.SenderName = "Reza";
        request.ReceiverName = receiver;
        request.FatherName = "Karim";
        request.AmountToman = 85;
        request.AmountOtherCurrency = 100;
        request.ExchangeId = "1";
        request.CurrencyId = "2";
        assertEquals(1, ServiceGenerator.createService(CartApi.class, RuntimeEnvironment.getApplication())
                .Cart(request).execute().body().Status);
    }

    @Test
    public void myTransfersShowEmptyThenRefreshedListFilteredByReceiver() throws Exception {
        newUser();
        MainActivity main = openMyTransfers();
        send("Ali Rahimi");
        send("Sara Karimi");

        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        // The refresh listener is read by reflection, and calling onRefresh stands in for a
        // pull-down gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        RecyclerView rows = main.findViewById(R.id.rcy_currency_transfer);
        // The two transfers only appear after the refresh, because the list was fetched empty
        // before they were sent.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.emptyItem).getVisibility());
        // A finished load must also clear the spinner.
        assertFalse(swipe.isRefreshing());

        // The lower-case query is expected to match Sara Karimi, so the receiver filter ignores
        // case.
        type(main, R.id.txi_name_search, "sara");
        // Both counts are awaited, because laid-out rows update after the adapter's count changes.
        until(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        TextView receiver = rows.getChildAt(0).findViewById(R.id.txv_current_transfer_receive);
        assertEquals("Sara Karimi", receiver.getText().toString());
    }

    @Test
    public void leavingMyTransfersBeforeTheListArrives() throws Exception {
        newUser();
        // The activity is destroyed while the tab's first fetch is still in flight. The reply must
        // still be cached and must not fail on the views that are gone.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup(new Bundle());
        click(main.get(), R.id.nav_exchange);
        main.get().getSupportFragmentManager().executePendingTransactions();
        main.pause().stop().destroy();
        TestSupport.finishCalls();
        assertNotNull(AppUtils.getCurrencyTransfers());
    }

    @Test
    public void sendTransferThroughTheThreeStepsThenSeeItInMyTransfers() throws Exception {
        newUser();
        MainActivity main = openMyTransfers();
        main.findViewById(R.id.fab_new).performClick();
        Intent checkout = shadowOf(main).getNextStartedActivity();
        Activity form = openForm(checkout);
        click(form, R.id.lyt_next);
        shadowOf(Looper.getMainLooper()).idle();
        // The second step's layout does not contain this label, so its presence shows the empty
        // form was rejected.
        assertNotNull(form.findViewById(R.id.tv_amountOtherCurrency)); // an empty form stays on the first step
        type(form, R.id.txv_senderName, "Reza Ahmadi");
        type(form, R.id.txv_receiverName, "Nasir Khan");
        type(form, R.id.txv_fatherName, "Karim");
        type(form, R.id.txv_description, "family");
        pickOffice(form, 0);
        type(form, R.id.txv_amountToman, "85");
        // Traced at rate 0.85: 85 toman divided by 0.85 gives 100 Afghani.
        until(() -> "100".equals(text(form, R.id.txv_amountOtherCurrency)));

        click(form, R.id.lyt_next);
        // The second step shows what was entered in the first step, including the office that was
        // picked, named by its city.
        until(() -> form.findViewById(R.id.txv_exchange_city) != null && "هرات".equals(text(form, R.id.txv_exchange_city)));
        assertEquals("صرافی هرات", text(form, R.id.txv_exchangeId));
        assertEquals("Nasir Khan", text(form, R.id.txv_receiverName));
        assertEquals("100", text(form, R.id.txv_amountAfghan));

        click(form, R.id.lyt_next);
        // The invoice number only appears after the server replies to the third step's submit.
        until(() -> form.findViewById(R.id.txv_invoiceId) != null && text(form, R.id.txv_invoiceId).length() > 0);
        // The user is new, so the only transfer, at index 0, is the one just sent.
        CurrencyTransfer sent = ServiceGenerator.createService(CurrencyTransferApi.class, form)
                .getCurrencyTransfers().execute().body().get(0);
        assertEquals(sent.getInvoice().getNumber(), text(form, R.id.txv_invoiceId));
        assertEquals(sent.getLastUpdate(), text(form, R.id.txv_datetime));
        assertEquals(85, sent.getAmountToman());
        assertEquals(100, sent.getAmountOtherCurrency());
        assertEquals(AFGHANI, sent.getCurrencyName());

        click(form, R.id.lyt_close);
        assertTrue(form.isFinishing());
        // The form closes with RESULT_CANCELED and no data. The test expects the tab to show the
        // new transfer after this result all the same.
        shadowOf(main).receiveResult(checkout, Activity.RESULT_CANCELED, null);
        RecyclerView rows = main.findViewById(R.id.rcy_currency_transfer);
        until(() -> rows.getChildCount() == 1);
        TextView receiver = rows.getChildAt(0).findViewById(R.id.txv_current_transfer_receive);
        assertEquals("Nasir Khan", receiver.getText().toString());
    }

    @Test
    public void pickedExchangeOfficeShowsInTheForm() throws Exception {
        newUser();
        Activity form = openForm(new Intent(RuntimeEnvironment.getApplication(), ShoppingCheckoutExchangeActivity.class));
        // Row 1 is the seed's second office, the one the label must then show.
        pickOffice(form, 1);
        until(() -> "صرافی کابل".equals(text(form, R.id.txv_exchangeId)));
    }

    @Test
    public void amountsConvertBothWaysByTheLocalCurrencyRate() throws Exception {
        newUser();
        Activity form = openForm(new Intent(RuntimeEnvironment.getApplication(), ShoppingCheckoutExchangeActivity.class));
        type(form, R.id.txv_amountToman, "100");
        // 100 toman divided by 0.85 is 117.6, which shows as 118, so the result is rounded, not
        // truncated.
        until(() -> "118".equals(text(form, R.id.txv_amountOtherCurrency)));
        type(form, R.id.txv_amountOtherCurrency, "40");
        // The other direction multiplies: 40 Afghani times 0.85 gives 34 toman.
        until(() -> "34".equals(text(form, R.id.txv_amountToman)));
    }

    @Test
    public void formRulesRejectEmptyFieldsNonPositiveAmountsAndNoOffice() {
        CartExchange cart = new CartExchange();
        List<LiveData<String>> errors = Arrays.asList(cart.getErrorDescription(), cart.getErrorSenderName(),
                cart.getErrorReceiverName(), cart.getErrorFatherName(), cart.getErrorAmountToman(),
                cart.getErrorAmountOtherCurrency(), cart.getErrorExchangeId());
        // Every field is empty, so every error LiveData must be set.
        assertFalse(cart.validateAllFields());
        errors.forEach(error -> assertNotNull(error.getValue()));

        cart.Description.setValue("family");
        cart.SenderName.setValue("Reza");
        cart.ReceiverName.setValue("Nasir");
        cart.FatherName.setValue("Karim");
        cart.AmountToman.setValue(85L);
        cart.AmountOtherCurrency.setValue(100L);
        cart.ExchangeId.setValue("1");
        assertTrue(cart.validateAllFields());
        // With all fields valid, each error is cleared back to null.
        errors.forEach(error -> assertNull(error.getValue()));

        // Whitespace, null, a negative amount, zero and a blank office id must each count as
        // invalid. Description and father name keep their valid values, so their errors stay null.
        cart.SenderName.setValue("   ");
        cart.ReceiverName.setValue(null);
        cart.AmountToman.setValue(-1L);
        cart.AmountOtherCurrency.setValue(0L);
        cart.ExchangeId.setValue(" ");
        assertFalse(cart.validateAllFields());
        assertNull(cart.getErrorDescription().getValue());
        assertNull(cart.getErrorFatherName().getValue());
        assertNotNull(cart.getErrorSenderName().getValue());
        assertNotNull(cart.getErrorReceiverName().getValue());
        assertNotNull(cart.getErrorAmountToman().getValue());
        assertNotNull(cart.getErrorAmountOtherCurrency().getValue());
        assertNotNull(cart.getErrorExchangeId().getValue());
    }
}
