/* Stand-in for Play services' availability checks: reads the installed Play services package. */
package app.ads.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesUtil {
    public static final String PACKAGE = "com.google.android.gms";

    /** Set once a check found Play services installed. */
    public static volatile boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static boolean hasMinimumVersion(Context context, int minimumVersion) {
        try {
            int version = context.getPackageManager().getPackageInfo(PACKAGE, 0).versionCode;
            ready = true;
            return version >= minimumVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
