/*
 * Reads and writes the app's settings in the private SharedPreferences file "app_settings", with
 * one static method per key. String getters answer an empty string when unset, except font path,
 * locale, theme colour and the wishlist flag, which have their own defaults; boolean getters
 * answer false. The only setters are for the user email and the terms flag.
 */
package com.jaldeza.prestashopgenericapp.classes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, read and written through the application's SharedPreferences. Each
 * getter answers its default until a value is stored.
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "app_settings";

    private static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE keeps the file to this app, and every method goes through here, so all keys
        // share one file.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        // An unset key gives "" rather than null, so callers can use string methods on the result
        // directly.
        return preferences(context).getString(key, "");
    }

    public static String getAuthToken(Context context) {
        return getString(context, "auth_token");
    }

    public static String getCountryCode(Context context) {
        return getString(context, "country_code");
    }

    public static String getLanguageName(Context context) {
        return getString(context, "language_name");
    }

    public static String getShopName(Context context) {
        return getString(context, "shop_name");
    }

    public static String getStoreId(Context context) {
        return getString(context, "store_id");
    }

    public static String getUserEmail(Context context) {
        return getString(context, "user_email");
    }

    public static void setUserEmail(Context context, String userEmail) {
        // apply writes to disk in the background, but the new value can be read in this process at
        // once.
        preferences(context).edit().putString("user_email", userEmail).apply();
    }

    public static String getUserPhone(Context context) {
        return getString(context, "user_phone");
    }

    /** An asset path. */
    public static String getFontPath(Context context) {
        // Falls back to the AppConstants asset path when no font has been stored.
        return preferences(context).getString("font_path", AppConstants.fontPath);
    }

    public static String getLocaleCode(Context context) {
        return preferences(context).getString("locale_code", AppConstants.defaultLanguage);
    }

    /** Six hex digits without the leading '#'. */
    public static String getThemeColor(Context context) {
        return preferences(context).getString("theme_color", "1565C0");
    }

    /** "1" when the wishlist is on. */
    public static String getWishlistEnabled(Context context) {
        return preferences(context).getString("wishlist_enabled", "1");
    }

    public static boolean isWishlistEnabled(Context context) {
        // Only the exact string "1" counts; "true" or "01" read as off.
        return getWishlistEnabled(context).equals("1");
    }

    public static boolean isChatEnabled(Context context) {
        return preferences(context).getBoolean("chat_enabled", false);
    }

    public static boolean isPushEnabled(Context context) {
        return preferences(context).getBoolean("push_enabled", false);
    }

    public static boolean isTermsAccepted(Context context) {
        return preferences(context).getBoolean("terms_accepted", false);
    }

    public static void setTermsAccepted(Context context, boolean termsAccepted) {
        preferences(context).edit().putBoolean("terms_accepted", termsAccepted).apply();
    }
}
