/*
 * Retrofit service interface for the two cart posts, shop and exchange. Both methods are named
 * Cart, and Java picks between them by the request type passed.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.request.CartExchangeRequest;
import ir.selbeto.afghanhawale.model.request.CartProductRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CartApi {

    /**
     * Chosen when a CartProductRequest is passed, and the request goes to Cart/Shop.
     */
    @POST("Cart/Shop")
    Call<Status> Cart(@Body CartProductRequest request);

    /**
     * Chosen when a CartExchangeRequest is passed, and the request goes to Cart/Exchange.
     */
    @POST("Cart/Exchange")
    Call<Status> Cart(@Body CartExchangeRequest request);
}
