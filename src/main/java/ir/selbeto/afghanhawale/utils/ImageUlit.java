/*
 * Loads remote images into ImageViews through one lazily built Picasso instance. Callers pass a
 * path that is appended to a fixed host. Downloads go through an OkHttp client that sets a browser
 * User-Agent on every request and logs full request and response bodies. A listener logs each
 * failed download.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import ir.selbeto.afghanhawale.R;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ImageUlit {

    /**
     * Built on the first loadImage call with that call's Context, then reused for all later calls.
     */
    private static Picasso picassoInstance;

    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        if (picassoInstance == null) {
            picassoInstance = createPicassoInstance(context);
        }

        // imageUrl is the part after the host; a null value becomes the text null in the URL.
        String fullUrl = "https://media-host.example" + imageUrl;
        Log.i("ImageLoader", "Loading image: " + fullUrl);
        // The default image shows while loading and on failure; fit() waits for the view's size
        // and scales the image to it.
        picassoInstance
                .load(fullUrl)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .fit()
                .noFade()
                .into(imageView);
    }

    private static Picasso createPicassoInstance(Context context) {


        // Interceptors run in the order they are added, so the logger sees each request with the
        // User-Agent header already set.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Add headers to mimic a browser request.
                    okhttp3.Request original = chain.request();
                    okhttp3.Request.Builder requestBuilder = original.newBuilder()
                            .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64)");

                    okhttp3.Request request = requestBuilder.build();
                    return chain.proceed(request);
                })
                // Log network traffic for debugging.
                .addInterceptor(
                        new HttpLoggingInterceptor(message ->
                                Log.d("Picasso-HTTP", message)
                        ).setLevel(HttpLoggingInterceptor.Level.BODY)
                )
                .build();

        // Configure Picasso with the custom OkHttpClient.
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                // Logs failed image downloads.
                .listener((picasso, uri, exception) -> {
                    // Runs for each failed load and receives the image's URI and the error.
                    Log.e("PicassoError", "خطا در دانلود تصویر از: " + uri, exception);
                })
                .build();
    }
}
