/* Stand-in for the Mobile Ads SDK's ad event, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

public record d0_2(String name) {
}
