/* Stand-in for the Mobile Ads SDK's receiver of a response body, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

public interface b1_2 {
    void a(String value);
}
