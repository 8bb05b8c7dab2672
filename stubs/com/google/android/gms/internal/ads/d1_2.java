/* Stand-in for the Mobile Ads SDK's video view listener type, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

public interface d1_2 {
}
