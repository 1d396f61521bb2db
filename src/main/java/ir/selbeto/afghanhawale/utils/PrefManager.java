/*
 * Keeps login state, tokens, the cart, profile fields and small counters in one private
 * SharedPreferences file. A single Editor made in the constructor is shared by every setter, so a
 * staged put is written by whichever apply or commit next runs on it. The cart goes through Gson
 * as a JSON string, and getters supply defaults when a key is absent.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ir.selbeto.afghanhawale.model.data.AccessToken;
import ir.selbeto.afghanhawale.model.data.ProductOrder;
import ir.selbeto.afghanhawale.model.data.UserProfile;

public class PrefManager {
    public static final int MAX_HINT = 5;
    private static final String PREF_NAME = "afghanhawale.V2";
    private static final String KEY_NOTIFICATION_TOKEN = "notification_token";
    private static final String KEY_CART = "cart";
    private static final String KEY_HIT_COUNT = "hit_count";
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";
    private static final String KEY_IS_AGENT = "isAgent";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";
    private static final String KEY_UPDATE = "update";
    private static final String KEY_DATA_CHANGED = "data_changed";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_MOBILE = "mobile_number";
    private static final String KEY_Avater = "Avater";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Clears every key in the file, including the cart, profile and update values, and writes
     * synchronously with commit.
     */
    public void clearSession() {
        editor.clear();
        editor.commit();
    }


    /**
     * Missing keys come back as empty strings, so no profile field is null.
     */
    public UserProfile getUserProfile() {
        UserProfile user = new UserProfile();
        user.FirstName = pref.getString(KEY_FIRST_NAME, "");
        user.LastName = pref.getString(KEY_LAST_NAME, "");
        user.Mobile = pref.getString(KEY_MOBILE, "");
        user.Avater = pref.getString(KEY_Avater, "");
        return user;
    }


    /**
     * -1 means nothing is stored; setUpdate skips values of zero or less, so that value cannot be
     * written back.
     */
    public long getUpdate() {
        return pref.getLong(KEY_UPDATE, -1);
    }

    public void setUpdate(long update) {
        if (update > 0) {
            editor.putLong(KEY_UPDATE, update);
            editor.apply();
            editor.commit();
        }
    }

    public String getNotificationToken() {
        return pref.getString(KEY_NOTIFICATION_TOKEN, null);
    }

    public void setNotificationToken(String notificationToken) {
        editor.putString(KEY_NOTIFICATION_TOKEN, notificationToken);
        editor.apply();
        editor.commit();
    }

    /**
     * With no stored count this returns MAX_HINT - 2, which is 3.
     */
    public int getHitCount() {
        return pref.getInt(KEY_HIT_COUNT, MAX_HINT - 2);
    }

    public void setHitCount(int hit_count) {
        editor.putInt(KEY_HIT_COUNT, hit_count);
        editor.apply();
        editor.commit();
    }

    /**
     * With no stored cart the string is null, Gson returns null for it, and a new empty
     * ProductOrder is returned instead, so callers never get null here.
     */
    public ProductOrder getCart() {
        String json = pref.getString(KEY_CART, null);
        Gson gson = new Gson();
        ProductOrder order = gson.fromJson(json, ProductOrder.class);
        if (order != null) {
            return order;
        }
        return new ProductOrder();
    }

    /**
     * The whole order is stored as one JSON string, replacing the previous cart entirely.
     */
    public void setCart(ProductOrder productOrder) {
        Gson gson = new Gson();
        String json = gson.toJson(productOrder);
        editor.putString(KEY_CART, json);
        editor.apply();
        editor.commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean isLoggedIn) {
        editor.putBoolean(KEY_IS_LOGGED_IN, isLoggedIn);
        editor.commit();
    }

    public boolean isAgent() {
        return pref.getBoolean(KEY_IS_AGENT, false);
    }

    public void setAgent(boolean isAgent) {
        editor.putBoolean(KEY_IS_AGENT, isAgent);
        editor.commit();
    }


    /**
     * A null token is ignored, and the stored pair is left as it was.
     */
    public void saveAccessToken(AccessToken accessToken) {

        if(accessToken!=null) {
            editor.putString(KEY_ACCESS_TOKEN, accessToken.getAccessToken());
            editor.putString(KEY_REFRESH_TOKEN, accessToken.getRefreshToken());
            editor.apply();
            editor.commit();
        }
    }

    /**
     * Each key is first put and then removed in the same edit; the later remove replaces the
     * earlier put for that key. Afterwards the getters return their defaults: not logged in, not
     * an agent, a null notification token, and empty access and refresh tokens. Cart, profile and
     * update values are kept.
     */
    public void clearAccount() {
        editor.putString(KEY_ACCESS_TOKEN, null);
        editor.putString(KEY_REFRESH_TOKEN, null);
        editor.putBoolean(KEY_IS_LOGGED_IN, false);
        editor.putString(KEY_NOTIFICATION_TOKEN, null);
        editor.putBoolean(KEY_IS_AGENT, false);
        editor.remove(KEY_ACCESS_TOKEN);
        editor.remove(KEY_REFRESH_TOKEN);
        editor.remove(KEY_IS_LOGGED_IN);
        editor.remove(KEY_NOTIFICATION_TOKEN);
        editor.remove(KEY_IS_AGENT);
        editor.apply();
        editor.commit();
    }

    /**
     * Always returns a new object; tokens that are absent become empty strings rather than null.
     */
    public AccessToken getAccessToken() {
        AccessToken accessToken = new AccessToken();
        accessToken.setAccessToken(pref.getString(KEY_ACCESS_TOKEN, ""));
        accessToken.setRefreshToken(pref.getString(KEY_REFRESH_TOKEN, ""));
        return accessToken;
    }

}
