/*
 * Retrofit service interface for the account endpoints. Login and token refresh each post a
 * request body and get back an AccessToken, register and password change get back a Status, and
 * the profile is a plain GET. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.AccessToken;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.data.UserProfile;
import ir.selbeto.afghanhawale.model.request.ChangePasswordRequest;
import ir.selbeto.afghanhawale.model.request.LoginRequest;
import ir.selbeto.afghanhawale.model.request.RefreshTokenRequest;
import ir.selbeto.afghanhawale.model.request.RegisterRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("Account/Login")
    Call<AccessToken> getAccessToken(@Body LoginRequest body);
    @POST("Account/RefreshToken")
    Call<AccessToken> getRefreshToken(@Body RefreshTokenRequest body);
    @POST("Account/Register")
    Call<Status> Register(@Body RegisterRequest body);

    /**
     * No argument names a user, so the request itself carries nothing that picks whose profile
     * comes back.
     */
    @GET("Account/UserProfile")
    Call<UserProfile> getUserProfile();

    @POST("Account/ChangePassword")
    Call<Status> ChangePassword(@Body ChangePasswordRequest request);
}
