/* Stand-in for the Mobile Ads SDK's callback of a result or its failure; a request error is a failure. */
package app.ads.sdk;

import com.google.android.gms.internal.ads.zzdym;

public interface ErrorListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);

    default void onError(zzdym error) {
        onFailure(error);
    }
}
