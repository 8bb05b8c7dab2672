/*
 * Two static helpers: one builds an AdFailure from a code, message and domain, the other sets ad
 * debug logging from the app's debuggable flag.
 */
package app.res;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.ads.sdk.AdDebugLog;

import errors.AdFailure;

/**
 * Helpers of the ad code: ad debug logging is on in a debuggable build of the app.
 */
public final class AdHelpers {
    public static AdFailure createError(int code, String message, String domain) {
        return new AdFailure(code, message, domain);
    }

    public static void checkDebugLogging(Context context) {
        // Both fields are written under AdDebugLog.LOCK, so a reader holding the same lock sees
        // them change together.
        synchronized (AdDebugLog.LOCK) {
            AdDebugLog.loggingEnabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // Records that the check ran, whatever the value of the flag.
            AdDebugLog.loggingChecked = true;
        }
    }
}
