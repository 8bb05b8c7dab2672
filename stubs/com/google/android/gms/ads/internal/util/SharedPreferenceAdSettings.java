/*
 * Stand-in for the Mobile Ads SDK's app settings, kept in shared
 * preferences: whether the device is linked for preview (w), the linked content (x) and the cld JSON.
 */
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.sdk.AppSettings;
import app.ads.tasks.AdSettings;

public class SharedPreferenceAdSettings implements AdSettings {
    public final Object a = new Object();
    public final SharedPreferences prefs;
    public boolean loaded;
    public boolean w;
    public String x = "";

    public SharedPreferenceAdSettings(Context context) {
        prefs = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    /** Loads the settings. */
    public void q() {
        synchronized (a) {
            w = prefs.getBoolean("linked", false);
            x = prefs.getString("linked_content", "");
            loaded = true;
        }
    }

    /** Loads the settings unless they are loaded. */
    public void k() {
        synchronized (a) {
            if (!loaded) {
                q();
            }
        }
    }

    public void i(boolean linked) {
        synchronized (a) {
            w = linked;
            prefs.edit().putBoolean("linked", linked).apply();
        }
    }

    public void j(String content) {
        synchronized (a) {
            x = content;
            prefs.edit().putString("linked_content", content).apply();
        }
    }

    public AppSettings p() {
        return new AppSettings(prefs.getString("cld", ""));
    }
}
