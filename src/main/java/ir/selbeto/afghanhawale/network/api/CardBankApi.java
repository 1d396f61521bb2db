/*
 * Retrofit service interface with one GET that returns the card bank list.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.CardBank;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CardBankApi {

    @GET("CardBank")
    Call<CardBank.List> getCardBankList();

}
