/*
 * Static logging helpers that all write under the tag "Ads", at debug, info, warn and error
 * levels.
 */
package app.ads.tasks;

import android.util.Log;

/**
 * Log of the ad tasks, under one tag.
 */
public final class AdLogger {
    public static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /**
     * Alias of info.
     */
    public static void logMessage(String message) {
        info(message);
    }

    /**
     * Error level without a throwable, unlike error.
     */
    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /**
     * Alias of error, so the throwable's stack trace is logged too.
     */
    public static void logException(String message, Throwable error) {
        error(message, error);
    }
}
