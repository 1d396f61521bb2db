/*
 * Retrofit service interface that posts a NotificationToken body to the Notification endpoint and
 * gets back a Status.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.NotificationToken;
import ir.selbeto.afghanhawale.model.data.Status;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationApi {

    @POST("Notification")
    Call<Status> setNotification(@Body NotificationToken body);
}
