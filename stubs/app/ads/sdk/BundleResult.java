/* Stand-in for the Mobile Ads SDK's bundle with its version. */
package app.ads.sdk;

import android.os.Bundle;

public final class BundleResult {
    public final Bundle bundle;
    public final int version;

    public BundleResult(Bundle bundle, int version) {
        this.bundle = bundle;
        this.version = version;
    }
}
