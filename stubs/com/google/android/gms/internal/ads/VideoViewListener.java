/* Stand-in for the Mobile Ads SDK's video view listener type. */
package com.google.android.gms.internal.ads;

public interface VideoViewListener {
}
