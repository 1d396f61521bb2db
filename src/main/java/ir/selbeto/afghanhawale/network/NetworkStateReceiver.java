/*
 * Relays connectivity broadcasts to the app as local broadcasts. onReceive inspects the system's
 * NetworkInfo and no-connectivity extras, then posts EVENT_NETWORK_STATE_CHANGED carrying
 * ARG_INTERNET_STATE as INTERNET_AVAILABLE or INTERNET_UNAVAILABLE. Listeners register with
 * LocalBroadcastManager for that action and read the int extra. Every event is sent from the
 * context passed into onReceive or into the task.
 */
package ir.selbeto.afghanhawale.network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ir.selbeto.afghanhawale.utils.NetworkUtil;

public class NetworkStateReceiver extends android.content.BroadcastReceiver {

    public static final String EVENT_NETWORK_STATE_CHANGED = "event_network_state_changed";
    public static final String ARG_NETWORK_STATE = "arg_network_state";

    /**
     * The int stored under this key is always one of the two constants below, 1 or -1.
     */
    public static final String ARG_INTERNET_STATE = "arg_internet_state";
    public static final int INTERNET_AVAILABLE = 1;
    public static final int INTERNET_UNAVAILABLE = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("app", "Network connectivity change");
        // With extras present, a CONNECTED network sends available and the system's word that no
        // network is left sends unavailable; anything else sends nothing. An intent with no
        // extras at all sends unavailable.
        if (intent.getExtras() != null) {
            // A missing NetworkInfo is read as null, so it falls through to the no-connectivity
            // check.
            NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {

                sendInternetStatus(context, INTERNET_AVAILABLE);

            } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                // EXTRA_NO_CONNECTIVITY defaults to false here. So a disconnect that leaves
                // another network up, or a non-CONNECTED state such as CONNECTING, posts no event.
                sendInternetStatus(context, INTERNET_UNAVAILABLE);
            }
        }else {
            sendInternetStatus(context, INTERNET_UNAVAILABLE);
        }
    }

    /**
     * Uses the same action as sendInternetStatus, but puts the NetworkInfo.State enum under
     * ARG_NETWORK_STATE as a Serializable extra instead of the int.
     */
    private void sendState(Context context, NetworkInfo.State state){
        Intent intent = new Intent(EVENT_NETWORK_STATE_CHANGED);
        intent.putExtra(ARG_NETWORK_STATE, state);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void sendInternetStatus(Context context, int result){
        Intent intent = new Intent(EVENT_NETWORK_STATE_CHANGED);
        intent.putExtra(ARG_INTERNET_STATE, result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Runs NetworkUtil.hasActiveInternetConnection on AsyncTask's background thread. The result is
     * delivered on the main thread and posted as the same internet-state event.
     */
    private class CheckInternetTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;

        public CheckInternetTask(Context context){
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return NetworkUtil.hasActiveInternetConnection(mContext);
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // A true result maps to 1 and a false result maps to -1.
            int status = result ? INTERNET_AVAILABLE : INTERNET_UNAVAILABLE;

            sendInternetStatus(mContext, status);

        }

    }
}
