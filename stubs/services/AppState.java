/* Stand-in for the Mobile Ads SDK's app state: its settings, and the exceptions it reported. */
package services;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings;

import app.ads.tasks.AdSettings;

public final class AppState {
    public AdSettings settings;
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public AdSettings getSettings() {
        return settings;
    }

    /** Makes sure the settings are loaded. */
    public void checkState() {
        ((SharedPreferenceAdSettings) settings).k();
    }

    public void reportException(Throwable error, String where) {
        reports.add(where + ": " + error);
    }
}
