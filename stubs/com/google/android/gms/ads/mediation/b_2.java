/* Stand-in for the Mobile Ads SDK's mediation load callback, known here by its shrunk name: f is its failure. */
package com.google.android.gms.ads.mediation;

import errors.AdFailure;

public interface b_2 {
    void f(AdFailure failure);
}
