/* Stand-in for the Mobile Ads SDK's utilities. */
package com.google.android.gms.ads.internal.util;

import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;

import app.ads.sdk.ListeningExecutor;

public class AdUtil {
    /** Runs tasks on the main thread. */
    public static final ListeningExecutor i = new ListeningExecutor(Looper.getMainLooper());

    /** Whether a network is available. */
    public static boolean j;

    /** A parcel holding the URI, positioned to be read. */
    public static Parcel o(Uri uri) {
        Parcel parcel = Parcel.obtain();
        Uri.writeToParcel(parcel, uri);
        parcel.setDataPosition(0);
        return parcel;
    }
}
