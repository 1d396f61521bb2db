/*
 * Starts the test server and launches the app from SplashActivity under Robolectric. It follows
 * every activity each screen starts until none is started, then prints the final screen's visible
 * text. When start.user is set, it signs in first and re-runs the application's onCreate, so
 * startup sees the stored sign-in. On RegionActivity it chooses the first currency, and it reports
 * the sizes of the caches the startup fetch filled.
 */
package ir.selbeto.afghanhawale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.selbeto.afghanhawale.ui.activity.RegionActivity;
import ir.selbeto.afghanhawale.ui.activity.SplashActivity;
import ir.selbeto.afghanhawale.utils.AppUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Not a test: the README's start. It starts the stand-in server, then the app as its host does
 * (CustomApplication, then SplashActivity), follows the screens it opens and prints the one it
 * reaches. With -Dstart.user and -Dstart.password it first signs that user in, as SiginFragment
 * stores a sign-in, and accepts the first display currency when RegionActivity asks for one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        String user = System.getProperty("start.user");
        if (user != null) {
            TestSupport.signIn(user, System.getProperty("start.password"));
            // Robolectric has already created the application, so onCreate is called again for it
            // to pick up the sign-in just stored.
            RuntimeEnvironment.getApplication().onCreate();
        }
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock five seconds, so any delayed work that SplashActivity
        // posts gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Each pass reads the intent started by the activity built in the previous pass, so the
        // loop follows the chain of screens. It ends when the latest one starts nothing.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            if (activity instanceof RegionActivity && user != null) {
                // The radio buttons are built from the cached currencies, so both the cache and
                // the group's children are awaited before choosing.
                TestSupport.waitFor(() -> AppUtils.getCurrencies() != null && !AppUtils.getCurrencies().isEmpty());
                RadioGroup group = activity.findViewById(R.id.rg_currency);
                TestSupport.waitFor(() -> group.getChildCount() > 0);
                group.check(group.getChildAt(0).getId());
                // Accepting goes through the activity's options-menu handler, as a toolbar tap
                // would.
                activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_accept));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        if (user != null) {
            // The wallet is the cache awaited. The other caches are read without a wait, so a null
            // among them would fail the printout.
            TestSupport.waitFor(() -> AppUtils.getWallet() != null && AppUtils.getWallet().getAmount() != null);
            System.out.println("Caches from the server: profile " + AppUtils.getUserProfile().getMobile()
                    + ", categories " + AppUtils.getCategories().size() + ", card banks " + AppUtils.getCardBanks().size()
                    + ", currencies " + AppUtils.getCurrencies().size() + ", transfers " + AppUtils.getCurrencyTransfers().size()
                    + ", exchanges " + AppUtils.getExchanges().size() + ", invoices " + AppUtils.getInvoices().size()
                    + ", wallet " + AppUtils.getWallet().getAmount());
        }
        // Assumes the final activity is a FragmentActivity with a container. shown is null when no
        // fragment is there.
        Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
        System.out.println("Reached " + activity.getClass().getSimpleName()
                + (shown == null ? "" : " showing " + shown.getClass().getSimpleName()) + ":");
        print(activity.getWindow().getDecorView(), new StringBuilder());
    }

    /**
     * Prints visible non-empty TextViews, buttons included, one per line. It descends only into
     * visible ViewGroups, so a hidden parent hides its whole subtree.
     */
    private static void print(View view, StringBuilder line) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
