/*
 * Retrofit service interface for currencies: one GET for the whole list and one for a single
 * currency by id.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Currency;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CurrencyApi {

    @GET("Currency")
    Call<Currency.List> getCurrencies();
    /**
     * The id is a String placed into the path without URL-encoding, so it must already be
     * path-safe.
     */
    @GET("Currency/{id}")
    Call<Currency> getCurrencyById(@Path(value = "id", encoded = true) String id);
}
