/*
 * Base class for single objects that persist themselves as Gson JSON in one private
 * SharedPreferences file. Entries are keyed by the runtime class name. saveCache writes the object
 * as it is. loadCache reads that entry back into a new instance of the same class and returns it,
 * or returns null when nothing is stored or parsing fails.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.selbeto.afghanhawale.application.CustomApplication;

public class CacheData<T> {
    private final static String TAG = "CacheData";

    public void saveCache() {
        Context context = CustomApplication.get();
        SharedPreferences sp = context.getSharedPreferences("afghanhawale.data.cache.V2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(this);
        // getClass() gives the subclass, not CacheData, so each subclass has its own key and two
        // subclasses never overwrite each other.
        editor.putString(this.getClass().getName(), json);
        // apply() writes to disk asynchronously, but the in-memory SharedPreferences holds the
        // value at once, so a following loadCache sees it.
        editor.apply();
    }


    public T loadCache() {
        Context context = CustomApplication.get();
        SharedPreferences sp = context.getSharedPreferences("afghanhawale.data.cache.V2", Context.MODE_PRIVATE);
        Gson gson = new GsonBuilder().create();
        String value = sp.getString(this.getClass().getName(), "");

        if (value == "")
            return null;

        Log.d("loadCache", value);
        try {
            // The receiver is not filled; callers must keep the returned object.
            return (T) gson.fromJson(value, this.getClass());
        } catch (Exception exception) {

            try {
                // Reporting is wrapped so that a Crashlytics failure cannot escape loadCache.
                FirebaseCrashlytics.getInstance().recordException(exception);
            } catch (Exception firEx) {
                Log.e(TAG, firEx.getMessage());
            }

            Log.e("loadCache", exception.getMessage());
        }


        return null;
    }
}
