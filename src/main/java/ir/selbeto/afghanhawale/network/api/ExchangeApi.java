/*
 * Retrofit service interface with one GET that returns the exchange list.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Exchange;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ExchangeApi {

    @GET("Exchange")
    Call<Exchange.List> getExchange();
}
