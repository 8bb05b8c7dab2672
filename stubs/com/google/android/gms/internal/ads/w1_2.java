/* Stand-in for the Mobile Ads SDK's set of ad event listeners, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

import app.ads.sdk.AdEventListener;

public final class w1_2 extends ListenerSet<AdEventListener> {
}
