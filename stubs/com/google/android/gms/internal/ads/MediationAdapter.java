/* Stand-in for the Mobile Ads SDK's mediation adapter. */
package com.google.android.gms.internal.ads;

public class MediationAdapter {
}
