/* Stand-in for the Mobile Ads SDK's listener of request errors. */
package app.ads.sdk;

import com.google.android.gms.internal.ads.zzdym;

public interface ErrorListener {
    void onError(zzdym error);
}
