package com.cyvania.moviesnow.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in SharedPreferences. Nothing in the app makes a user premium, so
 * getIsPremiumUser is false unless the preference is written elsewhere.
 */
public class PreferensHandler {
    public static final String PREFS_NAME = "movies_now";
    public static final String IS_PREMIUM_USER = "is_premium_user";
    private static final String BANNER_NEVER_SHOW = "banner_never_show";

    private final SharedPreferences prefs;

    public PreferensHandler(Context context) {
        // MODE_PRIVATE keeps the file to this app; every instance reads the same movies_now file.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getIsPremiumUser() {
        return prefs.getBoolean(IS_PREMIUM_USER, false);
    }

    public boolean getBannerNeverShow() {
        return prefs.getBoolean(BANNER_NEVER_SHOW, false);
    }

    public void setBannerNeverShow(boolean neverShow) {
        // apply updates memory at once and writes to disk later, so reads see the value
        // immediately.
        prefs.edit().putBoolean(BANNER_NEVER_SHOW, neverShow).apply();
    }
}
