/*
 * Retrofit service interface with one GET on the App path that returns an Update.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Update;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UpdateApi {

    @GET("App")
    Call<Update> getUpdate();
}
