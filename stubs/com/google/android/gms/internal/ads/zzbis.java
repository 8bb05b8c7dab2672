/* Stand-in for the Mobile Ads SDK's overlay options. */
package com.google.android.gms.internal.ads;

public record zzbis(boolean immersive, int orientation) {
}
