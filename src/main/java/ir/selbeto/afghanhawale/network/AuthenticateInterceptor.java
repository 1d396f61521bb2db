package ir.selbeto.afghanhawale.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Authorization: Bearer <token>" to every request when a token is held, in the form that
 * BearerTokenAuthenticator compares against.
 */
public class AuthenticateInterceptor implements Interceptor {

    private final String token;

    public AuthenticateInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("Authorization", "Bearer " + token)
                .header("Accept", "application/json")
                .build());
    }
}
