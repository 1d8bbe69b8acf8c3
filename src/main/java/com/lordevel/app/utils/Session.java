/*
 * Keeps a single boolean subscriber flag in the private "session" SharedPreferences file.
 */
package com.lordevel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the subscriber flag on the device.
 */
public class Session {

    private static final String USER_PURCHASED = "user_purchased";

    private final SharedPreferences preferences;

    public Session(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void setUserPurchased(boolean purchased) {
        // apply() writes to disk in the background, while isUserPurchased sees the new value at
        // once.
        preferences.edit().putBoolean(USER_PURCHASED, purchased).apply();
    }

    public boolean isUserPurchased() {
        // The default is false, so a fresh install counts as not subscribed.
        return preferences.getBoolean(USER_PURCHASED, false);
    }
}
