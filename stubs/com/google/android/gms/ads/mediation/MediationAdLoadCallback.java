/* Stand-in for the Mobile Ads SDK's mediation load callback. */
package com.google.android.gms.ads.mediation;

import errors.AdFailure;

public interface MediationAdLoadCallback {
    void onFailure(AdFailure failure);
}
