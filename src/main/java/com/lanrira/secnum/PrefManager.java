/*
 * Reads and writes two boolean auto-clean settings, one for calls and one for SMS, in the private
 * SharedPreferences file "data"; each getter returns false while nothing is stored for its key.
 */
package com.lanrira.secnum;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the SharedPreferences file "data".
 */
public class PrefManager {
    private static final String PREF_NAME = "data";
    private static final String AUTO_CLEAN_CALLS = "AutoCleanCalls";
    private static final String AUTO_CLEAN_SMS = "AutoCleanSms";

    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getAutoCleanCalls() {
        return preferences.getBoolean(AUTO_CLEAN_CALLS, false);
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a
     * getter called right after already sees the new value.
     */
    public void setAutoCleanCalls(boolean autoClean) {
        preferences.edit().putBoolean(AUTO_CLEAN_CALLS, autoClean).apply();
    }

    public boolean getAutoCleanSms() {
        return preferences.getBoolean(AUTO_CLEAN_SMS, false);
    }

    public void setAutoCleanSms(boolean autoClean) {
        preferences.edit().putBoolean(AUTO_CLEAN_SMS, autoClean).apply();
    }
}
