/*
 * On any broadcast, clears AdDebugLog's cached enabled and checked flags under AdDebugLog.LOCK and
 * logs that they are stale. It then calls AdHelpers.checkDebugLogging after releasing the lock.
 */
package app.ads.tasks;

import app.ads.sdk.AdDebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.res.AdHelpers;

public final class DebugLoggingReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AdDebugLog.LOCK) {
            AdDebugLog.loggingEnabled = false;
            AdDebugLog.loggingChecked = false;
            AdLogger.info("Ad debug logging enablement is out of date.");
        }
        AdHelpers.checkDebugLogging(context);
    }
}
