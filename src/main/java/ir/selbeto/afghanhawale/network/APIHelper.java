/*
 * Wraps Retrofit calls so callers pass a plain Callback and a retry count. A RetryableCallback is
 * enqueued around the call, and its final response or final failure is handed to the caller's
 * callback unchanged. isCallSuccess separately classifies a response by its HTTP status code.
 */
package ir.selbeto.afghanhawale.network;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APIHelper {
    public static final int DEFAULT_RETRIES = 3;
    private static final String TAG = "APIHelper";

    /**
     * If enqueuing throws, the exception is only logged, and the caller's callback is not invoked
     * at all.
     */
    public static <T> void enqueueWithRetry(Call<T> call, final int retries, final Callback<T> callback) {
        try {
            call.enqueue(new RetryableCallback<T>(call, retries) {
                @Override
                public void onFinalResponse(Call<T> call, Response<T> response) {
                    callback.onResponse(call, response);
                }

                @Override
                public void onFinalFailure(Call<T> call, Throwable t) {
                    callback.onFailure(call, t);
                }
            });
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    /**
     * Uses DEFAULT_RETRIES (3), and also reports to Crashlytics anything that escapes the inner
     * call.
     */
    public static <T> void enqueueWithRetry(Call<T> call, final Callback<T> callback) {
        try {
            enqueueWithRetry(call, DEFAULT_RETRIES, callback);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            try {
                FirebaseCrashlytics.getInstance().recordException(ex);
            } catch (Exception ex2) {
                Log.e(TAG, ex2.getMessage());
            }
        }
    }

    /**
     * Every status from 200 up to 399 counts as success. So 304 gives true and 400 gives false,
     * whereas Retrofit's isSuccessful accepts only 2xx.
     */
    public static boolean isCallSuccess(Response response) {
        int status = response.code();
        return status >= HttpURLConnection.HTTP_OK && status < HttpURLConnection.HTTP_BAD_REQUEST;
    }
}
