/* Stand-in for the Cast SDK's session callbacks, known here by their shrunk name: their session (a). */
package com.google.android.gms.cast;

public final class c_2 {
    public final d_2 a;

    public c_2(d_2 a) {
        this.a = a;
    }
}
