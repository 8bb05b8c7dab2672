/* Stand-in for the Mobile Ads SDK's parcelable description of what an ad overlay launches. */
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;

public final class zzc {
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String className;
    public final String flags;
    public final String data;
    public final String extras;
    public final Intent intent;
    public final IBinder listener;
    public final boolean allowPublisherRender;

    public zzc(String url, String mimeType, String packageName, String className, String flags, String data, String extras, Intent intent, IBinder listener, boolean allowPublisherRender) {
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.flags = flags;
        this.data = data;
        this.extras = extras;
        this.intent = intent;
        this.listener = listener;
        this.allowPublisherRender = allowPublisherRender;
    }
}
