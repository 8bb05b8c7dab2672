/* Stand-in for the media engine's platform facts. */
package app.ads.core;

import android.os.Build;

public final class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
