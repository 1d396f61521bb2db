/*
 * Retrofit service interface with one GET that returns the list of currency transfers.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.CurrencyTransfer;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CurrencyTransferApi {

    @GET("CurrencyTransfer")
    Call<CurrencyTransfer.List> getCurrencyTransfers();
}
