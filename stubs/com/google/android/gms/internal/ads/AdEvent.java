/* Stand-in for the Mobile Ads SDK's ad event. */
package com.google.android.gms.internal.ads;

public record AdEvent(String name) {
}
