/*
 * Robolectric tests of the server-driven jobs: the startup fetch that fills the AppUtils caches,
 * the required-update check, access-token refresh, forced logout with a restart, and the retry
 * wrapper. Each test runs against the stub server that TestSupport starts, on app state that has
 * just been reset. Work triggered through CustomApplication or the services runs asynchronously,
 * so results are read back by polling with TestSupport.waitFor. Some tests edit the live server
 * records from TestSupport.serverState and restore them in a finally block. One test narrows the
 * token lifetime through a system property set only around the sign-in.
 */
package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jakewharton.processphoenix.ProcessPhoenix;

import ir.selbeto.afghanhawale.application.CustomApplication;
import ir.selbeto.afghanhawale.model.data.AccessToken;
import ir.selbeto.afghanhawale.model.data.UserProfile;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.ui.activity.SplashActivity;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.PrefManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The jobs that rest on the server alone: the startup fetch, the update check, the token refresh
 * and the forced logout, and the retries under every call.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Taken after the reset in setUp, so each test works with the application whose caches and
     * preferences were just cleared.
     */
    private Application app;

    /**
     * The server must be up before any call a test makes. The reset clears what an earlier test
     * signed in or cached, so no test inherits another's token.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAppState();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Lets calls still in flight end here, so their callbacks cannot write into the next test's
     * freshly reset state.
     */
    @After
    public void finishCalls() throws Exception {
        TestSupport.finishCalls();
    }

    @Test
    public void signedInStartFillsTheEightCaches() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        // nothing is cached yet, however often it is asked
        assertNull(AppUtils.getUserProfile());
        assertNull(AppUtils.getUserProfile());
        // Running onCreate again starts the startup fetch, this time with the signed-in token,
        // which is what fills the caches polled below.
        app.onCreate();
        // A list getter that misses the cache leaves an empty list behind, so the wait is on content.
        TestSupport.waitFor(() -> AppUtils.getUserProfile() != null && AppUtils.getUserProfile().getMobile() != null
                && AppUtils.getWallet() != null && AppUtils.getWallet().getAmount() != null
                && filled(AppUtils.getCategories()) && filled(AppUtils.getCardBanks()) && filled(AppUtils.getCurrencies())
                && filled(AppUtils.getCurrencyTransfers()) && filled(AppUtils.getExchanges()) && filled(AppUtils.getInvoices()));
        // The cached profile must belong to the account that signed in, not merely be non-null.
        assertEquals(TestSupport.CUSTOMER, AppUtils.getUserProfile().getMobile());
        assertTrue(AppUtils.getCurrencies().size() >= 2);
    }

    /**
     * Both null and empty count as unfilled, because a getter that misses the cache leaves an
     * empty list behind.
     */
    private static boolean filled(java.util.List<?> list) {
        return list != null && !list.isEmpty();
    }

    @Test
    public void requiredNewerVersionIsShownByMain() throws Exception {
        // serverState hands back the live record, so edits here are seen by the stub server; the
        // deep copy keeps the seed values for restoring.
        JsonObject record = (JsonObject) TestSupport.serverState("app");
        JsonObject seed = record.deepCopy();
        try {
            // Version 2 together with Required true makes the startup check store a pending
            // update, which the wait detects as PrefManager.getUpdate turning positive.
            record.addProperty("Version", 2);
            record.addProperty("Required", true);
            app.onCreate();
            TestSupport.waitFor(() -> new PrefManager(app).getUpdate() > 0);
        } finally {
            // Restored in finally so later tests see the seed record even if the wait fails. The
            // update flag already stored in preferences stays, and that flag is what MainActivity
            // is expected to act on.
            record.add("Version", seed.get("Version"));
            record.add("Required", seed.get("Required"));
        }
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        // A local currency is set from the first currency the server lists before MainActivity
        // opens, as the other tests that open it also do.
        AppUtils.setLocalCurrency(ServiceGenerator.createService(CurrencyApi.class, app)
                .getCurrencies().execute().body().get(0));
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Message was never edited, so the dialog must show the seed text unchanged.
        assertEquals(seed.get("Message").getAsString(), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void expiredTokenIsRefreshedAndLaterCallsCarryTheNewOne() throws Exception {
        // Set only around the sign-in so just this token is short-lived; clearing it in finally
        // keeps a failed sign-in from leaving it set for other tests.
        System.setProperty("stub.token.lifetime.seconds", "1");
        AccessToken first;
        try {
            first = TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        } finally {
            System.clearProperty("stub.token.lifetime.seconds");
        }
        // 1100 ms outlasts the 1-second lifetime, so the stored token has expired before getData
        // starts its calls.
        Thread.sleep(1100);
        PrefManager prefs = new PrefManager(app);
        CustomApplication.getData();
        // A changed access token in preferences shows that a refresh happened and its result was
        // saved.
        TestSupport.waitFor(() -> !prefs.getAccessToken().getAccessToken().equals(first.getAccessToken()));
        assertTrue(prefs.isLoggedIn());
        // A fresh service built after the refresh must get 200 for the same account, so later
        // calls use the new token.
        Response<UserProfile> later = ServiceGenerator.createService(AccountApi.class, app).getUserProfile().execute();
        assertEquals(200, later.code());
        assertEquals(TestSupport.CUSTOMER, later.body().getMobile());
    }

    @Test
    public void callThatMeetsAnExpiredTokenRefreshesItOnceAndGoesThrough() throws Exception {
        System.setProperty("stub.token.lifetime.seconds", "1");
        try {
            TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        } finally {
            System.clearProperty("stub.token.lifetime.seconds");
        }
        Thread.sleep(1100);
        // The live map of refresh tokens issued by the server; its size before the call is the
        // baseline for counting refreshes.
        Map<?, ?> refreshTokens = (Map<?, ?>) TestSupport.serverState("refreshTokens");
        int issued = refreshTokens.size();
        AtomicReference<Object> result = new AtomicReference<>();
        // Goes through the asynchronous path. The result holds either the status code or the
        // throwable, so a failure shows up as an assertion mismatch.
        ServiceGenerator.createService(AccountApi.class, app).getUserProfile().enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                result.set(response.code());
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                result.set(t);
            }
        });
        TestSupport.waitFor(() -> result.get() != null);
        assertEquals(200, result.get());
        // Exactly one more refresh token means the expired call refreshed once, not once per
        // attempt.
        assertEquals(issued + 1, refreshTokens.size());
    }

    @Test
    public void unknownRefreshTokenLogsOutAndRestartsAtSplash() throws Exception {
        PrefManager prefs = new PrefManager(app);
        // Tokens the server never issued, so the refresh attempt is refused.
        AccessToken stale = new AccessToken();
        stale.setAccessToken("no-such-access-token");
        stale.setRefreshToken("no-such-refresh-token");
        prefs.saveAccessToken(stale);
        prefs.setLoggedIn(true);
        // Puts the unknown access token on outgoing calls so the first call meets an authorisation
        // failure and tries to refresh.
        ServiceGenerator.setToken(stale.getAccessToken());
        CustomApplication.getData();
        TestSupport.waitFor(() -> !prefs.isLoggedIn());
        // Logout leaves the stored refresh token as an empty string, not null.
        assertEquals("", prefs.getAccessToken().getRefreshToken());
        // Other activities may have been started first; the loop skips them until it reaches
        // ProcessPhoenix's restart activity, or runs out and leaves null.
        Intent phoenix = shadowOf(app).getNextStartedActivity();
        while (phoenix != null && !ProcessPhoenix.class.getName().equals(phoenix.getComponent().getClassName())) {
            phoenix = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(phoenix);
        // The first restart intent must lead to SplashActivity, so the restarted app begins at the
        // start screen.
        ArrayList<Intent> next = phoenix.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(SplashActivity.class.getName(), next.get(0).getComponent().getClassName());
    }

    @Test
    public void failedCallIsRetriedThenHandedOn() throws Exception {
        AtomicInteger sent = new AtomicInteger();
        // The interceptor counts every attempt, retries included. This client adds no token, so
        // the server answers 401 each time, as the assertions expect.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.incrementAndGet();
            return chain.proceed(chain.request());
        }).build();
        AccountApi api = new Retrofit.Builder().baseUrl(ServiceGenerator.API_BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(AccountApi.class);
        AtomicReference<Response<UserProfile>> result = new AtomicReference<>();
        // A retry count of 2 means one send plus two retries, 3 in all. After the last 401 the
        // response is handed to onResponse; a transport failure would leave the result unset.
        APIHelper.enqueueWithRetry(api.getUserProfile(), 2, new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                result.set(response);
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
            }
        });
        TestSupport.waitFor(() -> result.get() != null);
        assertEquals(401, result.get().code());
        assertEquals(3, sent.get());
    }
}
