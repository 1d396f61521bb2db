/*
 * Retrofit service interface for the CRM endpoint. The same "CRM" path takes a multipart upload
 * that returns a Status, and a GET that returns the ticket list.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.data.Ticket;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CRMApi {

    @Multipart
    @POST("CRM")
    Call<Status> upload(@Part List<MultipartBody.Part> files);

    @GET("CRM")
    Call<Ticket.List> getTicket();
}
