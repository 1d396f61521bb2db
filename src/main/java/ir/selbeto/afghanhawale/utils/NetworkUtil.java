package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ir.selbeto.afghanhawale.network.ServiceGenerator;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil {

    /**
     * True when the device has a connected network; it says nothing about reaching the server.
     */
    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Blocks while it asks the app's server for an answer, so it must run off the main thread.
     * Any HTTP answer counts as reachable.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        if (!isConnectedToNetwork(context)) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ServiceGenerator.API_BASE_URL).openConnection();
            connection.setConnectTimeout(1500);
            connection.setReadTimeout(1500);
            connection.getResponseCode();
            connection.disconnect();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
