/*
 * Each call formats with String.format in the default locale before Log.d, whether or not debug
 * output is shown.
 */
package app.logging;

import android.util.Log;

/**
 * Debug log under one tag, with the message formatted from its arguments.
 */
public final class LogHelper {
    public final String tag;

    public LogHelper(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
