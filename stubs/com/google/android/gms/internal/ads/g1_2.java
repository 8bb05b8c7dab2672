/*
 * Stand-in for the media engine's loader, known here by its shrunk name: its error reporter (u),
 * whose loads report exceptions rather than errors when p.k is set.
 */
package com.google.android.gms.internal.ads;

import app.ads.core.ErrorReporter;
import app.ads.core.LoadCallback;
import app.ads.core.LoadPolicy;

public final class g1_2 implements LoadCallback {
    public static int E;

    public final ErrorReporter u;
    public final LoadPolicy p;

    public g1_2(ErrorReporter u, LoadPolicy p) {
        this.u = u;
        this.p = p;
    }

}
