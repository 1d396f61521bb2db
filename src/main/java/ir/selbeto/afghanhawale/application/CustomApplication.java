/*
 * Sets up process-wide state when the app starts. It keeps the application context in a static
 * field and turns on Firebase crash reporting. If PrefManager reports a logged-in user, it passes
 * the saved access token to ServiceGenerator and calls getData, which requests the profile,
 * categories, card banks, currencies, transfers, exchanges, invoices and wallet and hands each
 * result to an AppUtils setter. It then shows a toast when no network is connected and asks the
 * server for update information, posting a sticky EventBus event when a newer required version
 * exists. getData reads the static context through get(), so it depends on onCreate having stored
 * it first.
 */
package ir.selbeto.afghanhawale.application;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.CardBank;
import ir.selbeto.afghanhawale.model.data.Category;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.CurrencyTransfer;
import ir.selbeto.afghanhawale.model.data.Exchange;
import ir.selbeto.afghanhawale.model.data.Invoice;
import ir.selbeto.afghanhawale.model.data.Update;
import ir.selbeto.afghanhawale.model.data.UserProfile;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.network.api.CardBankApi;
import ir.selbeto.afghanhawale.network.api.CategoryApi;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.network.api.CurrencyTransferApi;
import ir.selbeto.afghanhawale.network.api.ExchangeApi;
import ir.selbeto.afghanhawale.network.api.InvoiceApi;
import ir.selbeto.afghanhawale.network.api.UpdateApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.NetworkUtil;
import ir.selbeto.afghanhawale.utils.PrefManager;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomApplication
        extends MultiDexApplication {
    private static String TAG = "CustomApplication";
    /**
     * Holds the application context set in onCreate and is null until then. Being volatile, any
     * thread that reads it through get() sees the stored value.
     */
    private static volatile Context instance;

    public static Context get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before every other step because getData, called below, fetches this context
        // through get() to create its services.
        instance = getApplicationContext();

        MultiDex.install(this);

        // The default FirebaseApp is initialized before FirebaseCrashlytics.getInstance() is
        // requested, since that instance is obtained from the default app.
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        PrefManager pref = new PrefManager(this);
        // Only a logged-in user gets the token set and the data requests; without a login the
        // network and update checks below still run.
        if (pref.isLoggedIn()) {
            // The token is set before getData runs, so it is already in place when getData creates
            // its services.
            ServiceGenerator.setToken(pref.getAccessToken().getAccessToken());
            try {
                getData();
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage());
            }
        }

        // Both checks share one try block, so an exception thrown by checkInternet skips
        // checkForUpdate.
        try {
            checkInternet();
            checkForUpdate();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    /**
     * Shows a long toast with the checkInternet string when NetworkUtil reports no connection; a
     * connected device sees nothing.
     */
    private void checkInternet() {
        if (!NetworkUtil.isConnectedToNetwork(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), getResources().getText(R.string.checkInternet), Toast.LENGTH_LONG).show();
        }
    }


    private void checkForUpdate() {
        UpdateApi updateApi = ServiceGenerator.createService(UpdateApi.class, CustomApplication.this);
        updateApi.getUpdate().enqueue(new Callback<Update>() {
            @Override
            public void onResponse(Call<Update> call, Response<Update> response) {
                // Retrofit returns a null body for an unsuccessful response, so an error status
                // falls through without posting anything.
                Update upd = response.body();
                if (upd != null) {
                    // Stays 0 if the package lookup throws, which makes any positive server
                    // version count as newer.
                    int versionCode = 0;
                    try {
                        versionCode = CustomApplication.this.getPackageManager().getPackageInfo(CustomApplication.this.getPackageName(), 0).versionCode;
                    } catch (Exception ex) {
                    }
                    // An update is announced only when it is both newer and marked required. For
                    // example, server version 12 against installed 10 with isRequired() true posts
                    // the event, while version 10, or version 12 with isRequired() false, does
                    // nothing.
                    if (upd.getVersion() > versionCode && upd.isRequired()) {
                        PrefManager pref = new PrefManager(CustomApplication.this);
                        // Records the current time in milliseconds through PrefManager.setUpdate,
                        // and only for a required newer version.
                        pref.setUpdate(new Date().getTime());

                        // Sticky, so that MainActivity, which registers later, still gets it.
                        EventBus.getDefault().postSticky(upd);
                    }
                }
            }

            @Override
            public void onFailure(Call<Update> call, Throwable t) {
            }
        });
    }

    /**
     * Issues eight requests (user profile, categories, card banks, currencies, currency transfers,
     * exchanges, invoices, wallet), each through APIHelper.enqueueWithRetry with its own callback,
     * and none is chained to another. Each callback passes the body to its AppUtils setter only
     * when response.isSuccessful(), so an error response leaves that setter uncalled. Because it
     * is static and uses get(), onCreate must have stored the context before it is called.
     */
    public static void getData() {
        Log.d(TAG, "getData");

        AccountApi accountApi = ServiceGenerator.createService(AccountApi.class, CustomApplication.get());
        APIHelper.enqueueWithRetry(accountApi.getUserProfile(), new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                if (response.isSuccessful())
                    AppUtils.setUserProfile(response.body());
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {

            }
        });

        CategoryApi categoryApi = ServiceGenerator.createService(CategoryApi.class, CustomApplication.get());
        APIHelper.enqueueWithRetry(categoryApi.getCategory(), new Callback<Category.List>() {
            @Override
            public void onResponse(Call<Category.List> call, Response<Category.List> response) {
                if (response.isSuccessful())
                    AppUtils.setCategories(response.body());
            }

            @Override
            public void onFailure(Call<Category.List> call, Throwable t) {

            }
        });

        CardBankApi cardBankApi = ServiceGenerator.createService(CardBankApi.class, CustomApplication.get());
        APIHelper.enqueueWithRetry(cardBankApi.getCardBankList(), new Callback<CardBank.List>() {
            @Override
            public void onResponse(Call<CardBank.List> call, Response<CardBank.List> response) {
                if (response.isSuccessful())
                    AppUtils.setCardBanks(response.body());
            }

            @Override
            public void onFailure(Call<CardBank.List> call, Throwable t) {

            }
        });

        CurrencyApi currencyApi = ServiceGenerator.createService(CurrencyApi.class, CustomApplication.get());
        APIHelper.enqueueWithRetry(currencyApi.getCurrencies(), new Callback<Currency.List>() {
            @Override
            public void onResponse(Call<Currency.List> call, Response<Currency.List> response) {
                if (response.isSuccessful())
                    AppUtils.setCurrencies(response.body());
            }

            @Override
            public void onFailure(Call<Currency.List> call, Throwable t) {

            }
        });

        CurrencyTransferApi currencyTransferApi = ServiceGenerator.createService(CurrencyTransferApi.class, CustomApplication.get());
        APIHelper.enqueueWithRetry(currencyTransferApi.getCurrencyTransfers(), new Callback<CurrencyTransfer.List>() {
            @Override
            public void onResponse(Call<CurrencyTransfer.List> call, Response<CurrencyTransfer.List> response) {
                if (response.isSuccessful())
                    AppUtils.setCurrencyTransfers(response.body());
            }

            @Override
            public void onFailure(Call<CurrencyTransfer.List> call, Throwable t) {

            }
        });

        ExchangeApi exchangeApi = ServiceGenerator.createService(ExchangeApi.class, CustomApplication.get());
        APIHelper.enqueueWithRetry(exchangeApi.getExchange(), new Callback<Exchange.List>() {
            @Override
            public void onResponse(Call<Exchange.List> call, Response<Exchange.List> response) {
                if (response.isSuccessful())
                    AppUtils.setExchanges(response.body());
            }

            @Override
            public void onFailure(Call<Exchange.List> call, Throwable t) {

            }
        });

        InvoiceApi invoiceApi = ServiceGenerator.createService(InvoiceApi.class, CustomApplication.get());
        APIHelper.enqueueWithRetry(invoiceApi.getInvoices(), new Callback<Invoice.List>() {
            @Override
            public void onResponse(Call<Invoice.List> call, Response<Invoice.List> response) {
                if (response.isSuccessful())
                    AppUtils.setInvoices(response.body());
            }

            @Override
            public void onFailure(Call<Invoice.List> call, Throwable t) {

            }
        });

        WalletApi walletApi = ServiceGenerator.createService(WalletApi.class, CustomApplication.get());
        // Unlike the other seven requests, this one returns a single Wallet rather than a nested
        // List type.
        APIHelper.enqueueWithRetry(walletApi.get(), new Callback<Wallet>() {
            @Override
            public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                if (response.isSuccessful())
                    AppUtils.setWallet(response.body());
            }

            @Override
            public void onFailure(Call<Wallet> call, Throwable t) {

            }
        });
    }
}
