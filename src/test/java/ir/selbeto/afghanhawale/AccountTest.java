/*
 * Robolectric end-to-end tests of the account flows against a server started through TestSupport.
 * They cover sign-in and registration forms, the rules dialog, changing the password from the
 * profile, the first-run currency choice, the profile's name, balance and support dialing, and
 * logging out. Helpers build activities and click through real views, and they also call the API
 * directly through ServiceGenerator to check effects on the server. Asynchronous answers are
 * awaited with TestSupport.waitFor.
 */
package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.jakewharton.processphoenix.ProcessPhoenix;

import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.request.LoginRequest;
import ir.selbeto.afghanhawale.model.request.RegisterRequest;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.ui.activity.AccountActivity;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.ui.activity.RegionActivity;
import ir.selbeto.afghanhawale.ui.fragment.account.ChangePasswordFragment;
import ir.selbeto.afghanhawale.ui.fragment.account.SiginFragment;
import ir.selbeto.afghanhawale.ui.fragment.account.SigupFragment;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;
import ir.selbeto.afghanhawale.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAppState();
    }

    @After
    public void finishCalls() throws Exception {
        // Runs after each test, whether it passed or failed.
        TestSupport.finishCalls();
    }

    /**
     * Calls the account API directly, outside any screen.
     */
    private static AccountApi api() {
        return ServiceGenerator.createService(AccountApi.class, RuntimeEnvironment.getApplication());
    }

    private static int login(String mobile, String password) throws Exception {
        LoginRequest request = new LoginRequest();
        request.UserName = mobile;
        request.Password = password;
        // Returns the Status field of the login answer; the assertions below treat 1 as accepted
        // and -1 as refused.
        return api().getAccessToken(request).execute().body().Status;
    }

    private static String newMobile() {
        // Builds the number from "0939" and seven zero-padded digits of nanoTime mod 10^7, so a
        // remainder of 42 gives 09390000042. Each call is therefore very likely to give a number
        // that is not yet registered.
        return "0939" + String.format("%07d", System.nanoTime() % 10000000);
    }

    /**
     * Registers through the API, asserts Status 1 and returns the mobile number for signing in.
     */
    private static String registerUser() throws Exception {
        RegisterRequest request = new RegisterRequest();
        request.firstName = "سارا";
        request.lastName = "نوری";
        request.mobile = newMobile();
        request.password = TestSupport.PASSWORD;
        assertEquals(1, api().Register(request).execute().body().Status);
        return request.mobile;
    }

    /**
     * Looks up one currency by id in the server's list.
     */
    private static Currency currency(String id) throws Exception {
        return ServiceGenerator.createService(CurrencyApi.class, RuntimeEnvironment.getApplication())
                .getCurrencies().execute().body().getCurrencyById(id);
    }

    /** The app's start tab belongs to the shop; a restored MainActivity opens no tab. */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
    }

    /** MaterialRippleLayout hands its click listener to its child. */
    private static void openProfile(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.nav_userprofile)).getChildAt(0).performClick();
    }

    /**
     * The fragment currently in the container, or null if there is none.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Opens AccountActivity, taps the given link on its first fragment, lets the transaction run
     * and returns whatever fragment is then shown.
     */
    private static Fragment account(int link) {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        shown(activity).getView().findViewById(link).performClick();
        // Without idling, the posted transaction would not have run and shown would still return
        // the first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    private static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    /**
     * An empty submit flags both fields. A wrong password shows the server's message and keeps the
     * user logged out. The right password finishes the activity, starts MainActivity and stores a
     * non-empty token.
     */
    @Test
    public void signInChecksFieldsShowsServerMessageThenOpensMain() throws Exception {
        Fragment sigin = account(R.id.fab_next);
        Activity activity = sigin.getActivity();
        sigin.getView().findViewById(R.id.fab_login).performClick();
        assertNotNull(((TextView) sigin.getView().findViewById(R.id.txi_username)).getError());
        assertNotNull(((TextView) sigin.getView().findViewById(R.id.txi_password)).getError());

        type(sigin, R.id.txi_username, TestSupport.CUSTOMER);
        type(sigin, R.id.txi_password, "wrong");
        sigin.getView().findViewById(R.id.fab_login).performClick();
        // The answer arrives asynchronously, so waitFor polls until the snackbar shows this text.
        TestSupport.waitFor(() -> "نام کاربری یا رمز عبور اشتباه است".equals(TestSupport.snackbar(activity)));
        assertFalse(new PrefManager(activity).isLoggedIn());

        type(sigin, R.id.txi_password, TestSupport.PASSWORD);
        sigin.getView().findViewById(R.id.fab_login).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new PrefManager(activity).isLoggedIn());
        assertFalse(new PrefManager(activity).getAccessToken().getAccessToken().isEmpty());
    }

    /**
     * Registering with the customer's mobile fails with the server's message. The same form with a
     * fresh number moves on to the sign-in screen, and the new account then logs in through the
     * API with its password.
     */
    @Test
    public void registerRefusesTakenMobileThenNewUserSignsIn() throws Exception {
        Fragment sigup = account(R.id.sign_up_for_account);
        assertTrue(sigup instanceof SigupFragment);
        type(sigup, R.id.txi_firstname, "رضا");
        type(sigup, R.id.txi_lastname, "امیری");
        type(sigup, R.id.txi_phone, TestSupport.CUSTOMER);
        type(sigup, R.id.txi_password, "654321");
        sigup.getView().findViewById(R.id.fab_register).performClick();
        TestSupport.waitFor(() -> "این شماره موبایل قبلا ثبت شده است".equals(TestSupport.snackbar(sigup.getActivity())));

        String mobile = newMobile();
        type(sigup, R.id.txi_phone, mobile);
        // Kept before the click because the wait reads the shown fragment from the activity, not
        // from sigup.
        FragmentActivity activity = sigup.getActivity();
        sigup.getView().findViewById(R.id.fab_register).performClick();
        TestSupport.waitFor(() -> shown(activity) instanceof SiginFragment);
        assertEquals(1, login(mobile, "654321"));
    }

    @Test
    public void rulesDialogOfSignInAndRegisterShowsTheRules() {
        Fragment sigin = account(R.id.fab_next);
        // account builds a new AccountActivity on each call, so the two forms live in different
        // activities.
        for (Fragment fragment : new Fragment[]{sigin, account(R.id.sign_up_for_account)}) {
            fragment.getView().findViewById(R.id.tv_rule).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            String rules = ((TextView) dialog.findViewById(R.id.tvRules)).getText().toString();
            assertTrue(rules.startsWith("با ثبت نام در این برنامه"));
            dialog.dismiss();
        }
    }

    @Test
    public void changePasswordFromProfileSwapsPasswordsClearsAccountAndRestarts() throws Exception {
        String mobile = registerUser();
        TestSupport.signIn(mobile, TestSupport.PASSWORD);
        // Storing a local currency keeps MainActivity from sending the user to RegionActivity,
        // which the currency test shows it does when no currency is set.
        AppUtils.setLocalCurrency(currency("1"));
        MainActivity main = main();
        openProfile(main);
        TestSupport.waitFor(() -> shown(main) != null && shown(main).getView() != null);
        shown(main).getView().findViewById(R.id.lyt_change_password).performClick();
        TestSupport.waitFor(() -> shown(main) instanceof ChangePasswordFragment);

        Fragment change = shown(main);
        type(change, R.id.txi_current_password, TestSupport.PASSWORD);
        type(change, R.id.txi_new_password, "111222");
        type(change, R.id.txi_confirm_password, "111222");
        change.getView().findViewById(R.id.fab_change).performClick();
        // The restart intent appears only once the change has completed.
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
        assertFalse(new PrefManager(main).isLoggedIn());
        assertTrue(new PrefManager(main).getAccessToken().getAccessToken().isEmpty());
        // Checked directly against the server: the old password is now refused with -1 and the new
        // one is accepted with 1.
        assertEquals(-1, login(mobile, TestSupport.PASSWORD));
        assertEquals(1, login(mobile, "111222"));
    }

    /**
     * After sign-in with no currency, MainActivity sends the user to RegionActivity. Picking the
     * third currency there stores id "3" and moves on to MainActivity. Opening RegionActivity
     * again from settings does not set the first-run flag.
     */
    @Test
    public void currencyChoiceOnFirstRunStoresItAndGoesOnToMain() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(RegionActivity.class.getName(), intent.getComponent().getClassName());

        RegionActivity region = Robolectric.buildActivity(RegionActivity.class, intent).setup().get();
        RadioGroup group = region.findViewById(R.id.rg_currency);
        // The radio group fills asynchronously with one button per currency, and the server offers
        // three.
        TestSupport.waitFor(() -> group.getChildCount() == 3);
        // A second load must not add duplicates, so the count is checked again once the spinner
        // has stopped.
        region.getData();
        TestSupport.waitFor(() -> !((SwipeRefreshLayout) region.findViewById(R.id.swipe_refresh)).isRefreshing());
        assertEquals(3, group.getChildCount());

        group.getChildAt(2).performClick();
        shadowOf(region).clickMenuItem(R.id.action_accept);
        assertEquals("3", AppUtils.getLocalCurrency().getCurrencyId());
        assertEquals(MainActivity.class.getName(), shadowOf(region).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.action_setting);
        Intent setting = shadowOf(main).getNextStartedActivity();
        assertEquals(RegionActivity.class.getName(), setting.getComponent().getClassName());
        assertFalse(setting.getBooleanExtra(RegionActivity.ARG_FIRST, false));
    }

    /**
     * The expected balance is the raw amount plus the currency name, while the app divides the
     * amount by the rate first. The test therefore relies on currency "1" leaving the amount
     * unchanged after division and formatting.
     */
    @Test
    public void profileShowsNameAndBalanceAndDialsSupport() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        Currency currency = currency("1");
        AppUtils.setLocalCurrency(currency);
        // The wallet is fetched directly so the expected amount comes from the server.
        Wallet wallet = ServiceGenerator.createService(WalletApi.class, RuntimeEnvironment.getApplication()).get().execute().body();
        MainActivity main = main();
        openProfile(main);
        // Waits until the profile view exists and both texts have been filled by the network
        // callbacks.
        TestSupport.waitFor(() -> main.findViewById(R.id.txv_current_balance) != null
                && ((TextView) main.findViewById(R.id.txv_current_balance)).length() > 0
                && ((TextView) main.findViewById(R.id.txv_fullname)).length() > 0);

        assertEquals("علی رضایی", ((TextView) main.findViewById(R.id.txv_fullname)).getText().toString());
        assertEquals(PersianUtils.formatPersianNumber(wallet.getAmount()) + " " + currency.getName(),
                ((TextView) main.findViewById(R.id.txv_current_balance)).getText().toString());

        main.findViewById(R.id.lyt_support1).performClick();
        // Only the dialer intents are checked; no call is placed.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.support_number_1), dial.getDataString());
        main.findViewById(R.id.lyt_support2).performClick();
        assertEquals("tel:" + main.getString(R.string.support_number_2), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void logOutClearsAccountAndReturnsToAccount() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        AppUtils.setLocalCurrency(currency("1"));
        MainActivity main = main();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The drawer item is triggered without opening the drawer, and the activity finishes at
        // once, so no wait is needed.
        nav.getMenu().performIdentifierAction(R.id.nav_log_out, 0);

        assertTrue(main.isFinishing());
        assertEquals(AccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new PrefManager(main).isLoggedIn());
        assertTrue(new PrefManager(main).getAccessToken().getAccessToken().isEmpty());
    }
}
