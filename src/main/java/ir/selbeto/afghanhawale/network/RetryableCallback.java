package ir.selbeto.afghanhawale.network;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a clone of the call again after a failure or an unsuccessful response, up to retries more
 * times; then the last response or failure goes to onFinalResponse or onFinalFailure.
 */
public abstract class RetryableCallback<T> implements Callback<T> {
    private static final String TAG = "RetryableCallback";

    private final Call<T> call;
    private final int retries;
    private int retryCount = 0;

    public RetryableCallback(Call<T> call, int retries) {
        this.call = call;
        this.retries = retries;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!APIHelper.isCallSuccess(response) && retryCount++ < retries) {
            Log.d(TAG, "Retrying after HTTP " + response.code() + " (" + retryCount + " of " + retries + ")");
            retry();
        } else {
            onFinalResponse(call, response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (retryCount++ < retries) {
            Log.d(TAG, "Retrying after " + t + " (" + retryCount + " of " + retries + ")");
            retry();
        } else {
            onFinalFailure(call, t);
        }
    }

    private void retry() {
        call.clone().enqueue(this);
    }

    public abstract void onFinalResponse(Call<T> call, Response<T> response);

    public abstract void onFinalFailure(Call<T> call, Throwable t);
}
