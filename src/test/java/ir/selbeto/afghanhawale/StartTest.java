/*
 * Robolectric tests of how the app starts: SplashActivity routes a signed-out user to
 * AccountActivity and its welcome then sign-in screens, and routes a signed-in user to
 * MainActivity. Another test checks that the network and location receivers forward system
 * broadcasts as local broadcasts. Each test runs against the stub server on freshly reset app
 * state, and waits for pending calls to finish at the end.
 */
package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ir.selbeto.afghanhawale.network.LocationDeviceStateReceiver;
import ir.selbeto.afghanhawale.network.NetworkStateReceiver;
import ir.selbeto.afghanhawale.ui.activity.AccountActivity;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.ui.activity.SplashActivity;
import ir.selbeto.afghanhawale.ui.fragment.account.SiginFragment;
import ir.selbeto.afghanhawale.ui.fragment.account.WelcomFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAppState();
    }

    @After
    public void finishCalls() throws Exception {
        TestSupport.finishCalls();
    }

    /**
     * Advances 5 seconds of looper time so the splash's delayed routing runs, then returns the
     * activity it started, or null if it started none.
     */
    private Intent splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void loggedOutStartShowsWelcomeThenSignIn() {
        Intent next = splashRoute();
        // Without a sign-in the splash routes to AccountActivity; the same intent is reused to
        // build it.
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class, next).setup();
        Fragment welcome = account.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(welcome instanceof WelcomFragment);
        assertEquals(View.VISIBLE, welcome.getView().findViewById(R.id.txv_message_welcome).getVisibility());

        // The next button on the welcome screen replaces it with the sign-in screen in the same
        // container.
        welcome.getView().findViewById(R.id.fab_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(account.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof SiginFragment);
    }

    @Test
    public void receiversHandTheStateOnAsLocalBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> network = new ArrayList<>(), location = new ArrayList<>();
        LocalBroadcastManager local = LocalBroadcastManager.getInstance(app);
        // Collecting receivers record every local broadcast the two state receivers send.
        local.registerReceiver(collect(network), new IntentFilter(NetworkStateReceiver.EVENT_NETWORK_STATE_CHANGED));
        local.registerReceiver(collect(location), new IntentFilter(LocationDeviceStateReceiver.EVENT_LOCATION_DEVICE_STATE_CHANGED));

        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo lost = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        // Three connectivity broadcasts go out: connected, disconnected with no connectivity
        // flagged, and one with no extras. The receiver is expected to forward each of them.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connected));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, lost)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A provider change is expected to be forwarded once with its state set to true.
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, network.size());
        assertEquals(NetworkStateReceiver.INTERNET_AVAILABLE, network.get(0).getIntExtra(NetworkStateReceiver.ARG_INTERNET_STATE, 0));
        assertEquals(NetworkStateReceiver.INTERNET_UNAVAILABLE, network.get(1).getIntExtra(NetworkStateReceiver.ARG_INTERNET_STATE, 0));
        // The broadcast with no network info is reported as unavailable.
        assertEquals(NetworkStateReceiver.INTERNET_UNAVAILABLE, network.get(2).getIntExtra(NetworkStateReceiver.ARG_INTERNET_STATE, 0));
        assertEquals(1, location.size());
        assertTrue(location.get(0).getBooleanExtra(LocationDeviceStateReceiver.ARG_LOCATION_DEVICE_STATE, false));
    }

    /**
     * Appends each intent it receives, in arrival order.
     */
    private static BroadcastReceiver collect(List<Intent> into) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                into.add(intent);
            }
        };
    }

    @Test
    public void loggedInStartOpensMain() throws Exception {
        // With a stored sign-in the splash must route to MainActivity instead of the account
        // screens.
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        Intent next = splashRoute();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
