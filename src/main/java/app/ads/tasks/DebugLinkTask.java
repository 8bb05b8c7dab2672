/*
 * Value object whose four fields are final and set once in the constructor; nothing here checks
 * them, so null values are kept as given.
 */
package app.ads.tasks;

import android.content.Context;

/**
 * A request to link this device for debug signals: the app, the device and the session to start.
 */
public final class DebugLinkTask {
    public final Context context;
    public final String appId;
    public final String deviceId;
    public final String sessionToken;

    public DebugLinkTask(Context context, String appId, String deviceId, String sessionToken) {
        this.context = context;
        this.appId = appId;
        this.deviceId = deviceId;
        this.sessionToken = sessionToken;
    }
}
