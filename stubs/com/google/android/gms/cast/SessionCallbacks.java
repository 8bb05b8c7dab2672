/* Stand-in for the Cast SDK's session callbacks: their session (a). */
package com.google.android.gms.cast;

public final class SessionCallbacks {
    public final CastClient a;

    public SessionCallbacks(CastClient a) {
        this.a = a;
    }
}
