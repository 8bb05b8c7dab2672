/* Stand-in for the Mobile Ads SDK's receiver of a response body. */
package com.google.android.gms.internal.ads;

public interface ResponseBodyReceiver {
    void a(String value);
}
