/*
 * Builds Retrofit services for the app's API. Each createService call makes a new OkHttpClient and
 * Retrofit with 120-second timeouts, a logging interceptor, a Gson that reads Decimal values and
 * fixed-pattern dates, and replies delivered on the main thread. The client also gets a
 * BearerTokenAuthenticator and an AuthenticateInterceptor, both given the static token as it
 * stands at that moment. A successful refresh, in either BearerTokenAuthenticator or RefreshToken,
 * writes the static token and clears isTokenExpired. While isTokenExpired is true, each init
 * blanks the stored token.
 */
package ir.selbeto.afghanhawale.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.selbeto.afghanhawale.adapter.DecimalAdapter;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.AccessToken;
import ir.selbeto.afghanhawale.model.request.RefreshTokenRequest;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.utils.PrefManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    public static final String BASE_URL = "https://app-service.example";
    /**
     * The server's API root; the system property afghanhawale.api.url points it elsewhere, such as
     * at the stand-in server in stubs/ on this machine.
     */
    public static final String API_BASE_URL = System.getProperty("afghanhawale.api.url", "https://ws.app-service.example/api/");


    /**
     * Replaced on every init, so it refers only to the most recent client. Services created
     * earlier keep the client they were built with.
     */
    private static okhttp3.OkHttpClient httpClient;
    /**
     * Package-private so BearerTokenAuthenticator and the refresh code can write it. Clients
     * already built keep the value they captured, because it is passed into their authenticator
     * and interceptor at build time.
     */
    static String token;
    private static Retrofit.Builder builder ;
    /**
     * While true, each createService overwrites the stored AccessToken with one whose access token
     * is empty and marks the user logged out. A successful refresh sets it back to false.
     */
    public static boolean isTokenExpired = false;


    public static void setToken(String token){
        ServiceGenerator.token = token;

    }

    /**
     * Builds a fresh client and Retrofit on each call, so the returned service sends whatever
     * token was set at this moment.
     */
    public static <S> S createService(
            Class<S> serviceClass, Context context) {
        Retrofit retrofit = init(new Retrofit.Builder(), context);
        return retrofit.create(serviceClass);
    }

    private static Retrofit init(Retrofit.Builder builder, Context context)
    {
        if(isTokenExpired) {
            PrefManager prefManager = new PrefManager(context);
            AccessToken accessToken = new AccessToken();
            accessToken.setAccessToken("");
            prefManager.saveAccessToken(accessToken);
            prefManager.setLoggedIn(false);
        }
        // Left at its default level, under which OkHttp's logging interceptor logs nothing.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // Interceptors run in the order added, so the logging interceptor sees any headers
        // AuthenticateInterceptor has already added. The authenticator runs only when a response
        // asks for credentials.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)

                //the important part is adding the interceptor
                .authenticator(new BearerTokenAuthenticator(token, context))
                .addInterceptor(new AuthenticateInterceptor(token))
                .addInterceptor(interceptor)
                .build();
        // The date pattern has no zone or fraction part, so a server value carrying either will
        // not match it.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Decimal.class, new DecimalAdapter())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // A base URL without a path ending in a slash is rejected by Retrofit when it is built.
        // The default value here ends with one.
        builder.baseUrl(API_BASE_URL)
                .client(httpClient)
                // Replies come back on the main thread, as Retrofit does by itself only where it
                // detects Dalvik; elsewhere (Robolectric) it would call back on OkHttp's threads.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson));


        return builder.build();
    }


    /**
     * The asynchronous version of the refresh in BearerTokenAuthenticator, enqueued through
     * APIHelper with DEFAULT_RETRIES. On Status 1 with a nonempty token, it stores the token and
     * updates the static token. Only services created after that point send the new token.
     */
    public static void RefreshToken(Context context) {

        final PrefManager prefManager = new PrefManager(context);

        RefreshTokenRequest tokenRequest = new RefreshTokenRequest();
        tokenRequest.RefreshToken = prefManager.getAccessToken().getRefreshToken();
        AccountApi api = createService(AccountApi.class, context);

        APIHelper.enqueueWithRetry(api.getRefreshToken(tokenRequest),new Callback<AccessToken>() {
            @Override
            public void onResponse(Call<AccessToken> call, retrofit2.Response<AccessToken> result) {

                if (result.isSuccessful()) {
                    AccessToken token = result.body();
                    if (token != null && token.Status == 1 && !android.text.TextUtils.isEmpty(token.getAccessToken())) {
                        prefManager.saveAccessToken(token);
                        prefManager.setLoggedIn(true);
                        prefManager.setAgent(token.isAgent());
                        isTokenExpired = false;
                        ServiceGenerator.setToken(prefManager.getAccessToken().getAccessToken());
                        ServiceGenerator.token = token.getAccessToken();
                    }
                }
            }

            @Override
            public void onFailure(Call<AccessToken> call, Throwable t) {

            }
        });

    }
}
