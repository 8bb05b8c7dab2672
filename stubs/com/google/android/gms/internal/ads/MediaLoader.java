/*
 * Stand-in for the media engine's loader: its error reporter (u),
 * whose loads report exceptions rather than errors when p.k is set.
 */
package com.google.android.gms.internal.ads;

import app.ads.core.ErrorReporter;
import app.ads.core.LoadCallback;
import app.ads.core.LoadPolicy;

public final class MediaLoader implements LoadCallback {
    public final ErrorReporter u;
    public final LoadPolicy p;

    public MediaLoader(ErrorReporter u, LoadPolicy p) {
        this.u = u;
        this.p = p;
    }

}
