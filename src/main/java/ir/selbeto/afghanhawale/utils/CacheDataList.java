/*
 * Base class for lists that persist themselves like CacheData: as Gson JSON in the same
 * preferences file, under the runtime class name. Unlike CacheData, loadCache fills the receiver
 * and reports success as a boolean.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.selbeto.afghanhawale.application.CustomApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CacheDataList<T> extends ArrayList<T> {

    public void saveCache() {
        Context context = CustomApplication.get();
        SharedPreferences sp = context.getSharedPreferences("afghanhawale.data.cache.V2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new GsonBuilder().create();
        // getList returns null for an empty list, so Gson stores the text null, which loadCache
        // treats as nothing cached.
        String json = gson.toJson(this.getList());
        editor.putString(this.getClass().getName(), json);
        editor.apply();
    }

    public boolean loadCache() {
        Context context = CustomApplication.get();


        SharedPreferences sp = context.getSharedPreferences("afghanhawale.data.cache.V2", Context.MODE_PRIVATE);
        Gson gson = new GsonBuilder().create();
        String value = sp.getString(this.getClass().getName(), "").trim();
        // Example: an empty list saved as null is trimmed, upper-cased to NULL and reported as
        // false.
        if (value.toString().toUpperCase().equals("NULL") || value.isEmpty() || StringUtils.isEmpty(value)) {
            return false;
        }
        // addAll appends, so call this on an empty list; loading into a filled list would
        // duplicate its items.
        this.setList(gson.fromJson(value, this.getClass()));
        return true;
    }

    public void setList(List<T> value) {
        super.addAll(value);
    }

    /**
     * Returns a copy, so later changes to this list do not affect it; returns null when the list
     * is empty.
     */
    public ArrayList<T> getList() {
        Log.d("CacheData", this.getClass().getName() + " size : " + super.size());
        if (super.size() > 0)
            return new ArrayList<T>(super.subList(0, super.size()));
        else
            return null;
    }
}
