/*
 * Retrofit service interface for the agent endpoints: adding and listing clients, reading one
 * client's profile or wallet transactions by numeric id, and posting a charge. The id calls put
 * the id into the URL path, and the others send a JSON body or nothing.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Client;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.request.ChargeRequest;
import ir.selbeto.afghanhawale.model.request.ClientRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AgentApi {

    @POST("agent/AddClient")
    Call<Status> AddClient(@Body ClientRequest model);

    @GET("agent/ListClient")
    Call<Client.List> getUserList();

   /**
    * encoded = true makes Retrofit insert the value without URL-encoding it. For an int this
    * changes nothing, since its text is only digits and perhaps a minus sign.
    */
   @GET("agent/ClientProfile/{userId}")
   Call<Client> ClintProfile(@Path(value = "userId", encoded = true) int userId);

   @GET("agent/WalletTransaction/{userId}")
   Call<Wallet> WalletTransaction(@Path(value = "userId", encoded = true) int userId);

    @POST("agent/Charge")
    Call<Status> Charge(@Body ChargeRequest model);
}
