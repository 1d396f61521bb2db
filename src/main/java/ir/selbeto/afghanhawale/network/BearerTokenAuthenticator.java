/*
 * Lets OkHttp recover from an authentication challenge by refreshing the access token
 * synchronously and resending the request with a new bearer header. authenticate first checks that
 * the failed request carried the token this instance holds. It then sends the refresh through a
 * new service from ServiceGenerator. A good result is stored in PrefManager, in ServiceGenerator
 * and in this instance. A Status of -1 wipes the account and restarts the process at
 * SplashActivity. A retry is built only when the held token actually changed.
 */
package ir.selbeto.afghanhawale.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.processphoenix.ProcessPhoenix;

import ir.selbeto.afghanhawale.model.data.AccessToken;
import ir.selbeto.afghanhawale.model.request.RefreshTokenRequest;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.ui.activity.SplashActivity;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.PrefManager;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;
import retrofit2.Callback;

public class BearerTokenAuthenticator implements Authenticator {

    /**
     * Starts as the token the owning client was built with and is replaced after a successful
     * refresh. The comparison and the retry header below both use this value.
     */
    String token = "";
    Context context;

    public BearerTokenAuthenticator(String accessToken, Context context) {
        token = accessToken;
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

            // With no token there is nothing to refresh, and returning null makes OkHttp hand the
            // 401 to the caller.
            if (TextUtils.isEmpty(this.token)) {
            Log.d("BearerTokenAuthenticato", "skip 1");
                return null;
        } else if (!response.request().header("Authorization").replace("Bearer ", "").equals(this.token)) {
            // The failed request carried some other token, so this authenticator does not refresh
            // for it. The header "Bearer abc" is compared as "abc".
            Log.d("BearerTokenAuthenticato", "skip 2");
                return null;

        }


        final PrefManager prefManager = new PrefManager(context);

        RefreshTokenRequest tokenRequest = new RefreshTokenRequest();
        // The refresh token is read from the stored AccessToken, not from this instance.
        tokenRequest.RefreshToken = prefManager.getAccessToken().getRefreshToken();
        // The refresh goes through a newly built client, which gets its own authenticator made
        // from ServiceGenerator's current static token.
        AccountApi api = ServiceGenerator.createService(AccountApi.class, context);

        // The refresh runs here, before the request is sent again. On success the new token is
        // stored, pushed to ServiceGenerator for later clients and kept in this.token.
        Call<AccessToken> refresh = api.getRefreshToken(tokenRequest);
        Callback<AccessToken> callback = new Callback<AccessToken>() {
            @Override
            public void onResponse(Call<AccessToken> call, retrofit2.Response<AccessToken> result) {

                if (result.isSuccessful()) {
                    AccessToken token = result.body();
                    // Only Status 1 with a nonempty access token counts as a refresh. The token is
                    // saved first and then read back from PrefManager for ServiceGenerator.
                    if (token != null && token.Status == 1 && !android.text.TextUtils.isEmpty(token.getAccessToken())) {
                        prefManager.saveAccessToken(token);
                        prefManager.setLoggedIn(true);
                        prefManager.setAgent(token.isAgent());
                        ServiceGenerator.isTokenExpired = false;
                        ServiceGenerator.setToken(prefManager.getAccessToken().getAccessToken());
                        BearerTokenAuthenticator.this.token = token.getAccessToken();

                    }else if(token != null && token.Status == -1){
                        // Status -1 ends the session. The stored account, session and private data
                        // are cleared, and the process is restarted at SplashActivity.
                        PrefManager prefManager = new PrefManager(context);
                        prefManager.clearAccount();
                        prefManager.clearSession();
                        AppUtils.ClearPrivate();
                        Intent intent = new Intent(context, SplashActivity.class);
                        ProcessPhoenix.triggerRebirth(context, intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<AccessToken> call, Throwable t) {

            }
        };
        try {
            // execute blocks the current OkHttp thread. The callback is invoked directly, so
            // this.token is already updated before the comparison below.
            callback.onResponse(refresh, refresh.execute());
        } catch (IOException e) {
            callback.onFailure(refresh, e);
        }

        // A refresh that brought no new token gives up, so the caller gets the 401.
        String bearerHeader = "Bearer " + this.token;
        // Suppose the token was "abc" and the refresh failed. The header is still "Bearer abc", it
        // equals the original, and null is returned so the request is not sent again.
        if (bearerHeader.equals(response.request().header("Authorization"))) {
            return null;
        }
        // Copies the failed request with the new bearer header, and OkHttp sends the copy again.
        return response.request().newBuilder()
                .header("Authorization", bearerHeader)
                .header("Accept", "application/json")
                .build();

    }
}
