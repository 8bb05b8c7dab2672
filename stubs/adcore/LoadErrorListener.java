/* Stand-in for the Mobile Ads SDK's listener of a failed URL load. */
package adcore;

import com.google.android.gms.internal.ads.zzwl;

public interface LoadErrorListener {
    void onLoadFailed(zzwl error);
}
