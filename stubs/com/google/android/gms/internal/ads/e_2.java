/* Stand-in for the media engine's log, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class e_2 {
    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
