package ir.selbeto.afghanhawale;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
     * Nulls AppUtils' cached lists and ServiceGenerator's token, which outlive a test.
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
