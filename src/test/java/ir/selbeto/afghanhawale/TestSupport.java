package ir.selbeto.afghanhawale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import ir.selbeto.afghanhawale.model.data.AccessToken;
import ir.selbeto.afghanhawale.model.request.LoginRequest;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.PrefManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Shared by the tests: the stand-in server on the port the pom gives the app, a sign-in through
 * the app's AccountApi stored as SiginFragment stores it, waiting on the main looper, and a reset
 * of the app's static caches between tests.
 */
public final class TestSupport {
    public static final String CUSTOMER = "09120000001";
    public static final String AGENT = "09120000002";
    public static final String PASSWORD = "123456";
    private static StubServer server;

    private TestSupport() {
    }

    public static synchronized void startServer() {
        if (server == null) {
            server = StubServer.start(Integer.getInteger("stub.port"));
        }
    }

    /**
     * The server's in-memory state, for a test that must change what the seed gives.
     */
    public static Object serverState(String field) throws Exception {
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object state = store.get(server);
        Field f = state.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(state);
    }

    /**
     * Nulls AppUtils' cached lists and ServiceGenerator's token, which outlive a test, and drops
     * Material's SnackbarManager: it would still hold the last test's bar as the one on screen.
     */
    public static void resetAppState() throws Exception {
        for (Field f : AppUtils.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        ServiceGenerator.setToken(null);
        ServiceGenerator.isTokenExpired = false;
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** The text of the snackbar on the activity's screen, or null when none is there. */
    public static String snackbar(Activity activity) {
        TextView text = snackbarText(activity);
        return text == null ? null : text.getText().toString();
    }

    private static TextView snackbarText(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    }

    /**
     * Takes the activity's snackbar off the screen, as a swipe would. A bar never times out under
     * the paused looper, so the next one would wait behind this one's exit, held by SnackbarManager
     * only through a weak reference, and a garbage collection meanwhile would lose it.
     */
    public static void swipeAwaySnackbar(Activity activity) {
        View bar = snackbarText(activity);
        if (bar != null) {
            while (!(bar instanceof Snackbar.SnackbarLayout)) {
                bar = (View) bar.getParent();
            }
            ((ViewGroup) bar.getParent()).removeView(bar);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static AccessToken signIn(String mobile, String password) throws Exception {
        LoginRequest request = new LoginRequest();
        request.UserName = mobile;
        request.Password = password;
        AccessToken token = ServiceGenerator.createService(AccountApi.class, RuntimeEnvironment.getApplication())
                .getAccessToken(request).execute().body();
        PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        prefManager.saveAccessToken(token);
        prefManager.setLoggedIn(true);
        prefManager.setAgent(token.isAgent());
        ServiceGenerator.setToken(token.getAccessToken());
        return token;
    }

    /**
     * Runs the main looper until no call that the app enqueued is still on its way, so that their
     * replies, and the retries and token refreshes that these start, land in the test that caused
     * them and not in the next one. OkHttp names a thread after the URL while it runs a call.
     */
    public static void finishCalls() throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean running = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread.getName().startsWith("OkHttp http"));
            quiet = running ? 0 : quiet + 1;
            Thread.sleep(40);
        }
    }

    /**
     * Runs the main looper until the condition holds; the app's network callbacks arrive there.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
