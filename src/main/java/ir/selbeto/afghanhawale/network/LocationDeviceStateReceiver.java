/*
 * Turns every broadcast it receives into an app-local event. onReceive posts
 * EVENT_LOCATION_DEVICE_STATE_CHANGED with ARG_LOCATION_DEVICE_STATE set to true, whatever the
 * incoming intent holds, so listeners learn only that a change happened.
 */
package ir.selbeto.afghanhawale.network;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LocationDeviceStateReceiver extends android.content.BroadcastReceiver {

    public static final String EVENT_LOCATION_DEVICE_STATE_CHANGED = "event_loaction_device_state_changed";


    public static final String ARG_LOCATION_DEVICE_STATE = "arg_location_device_state";


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("loc", "changed");
        sendState(context, true);


    }

    /**
     * Goes through LocalBroadcastManager, so only receivers registered in this process with that
     * action see it.
     */
    private void sendState(Context context, boolean result){
        Intent intent = new Intent(EVENT_LOCATION_DEVICE_STATE_CHANGED);
        intent.putExtra(ARG_LOCATION_DEVICE_STATE, result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
