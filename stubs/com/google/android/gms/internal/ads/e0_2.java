/* Stand-in for the Mobile Ads SDK's mediation adapter, known here by its shrunk name. */
package com.google.android.gms.internal.ads;

public class e0_2 {
}
