/*
 * Retrofit service interface with one GET that returns the user's Wallet.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Wallet;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WalletApi {
    @GET("Wallet")
    Call<Wallet> get();
}
