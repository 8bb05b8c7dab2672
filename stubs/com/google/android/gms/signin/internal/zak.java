/* Stand-in for Play services' sign-in response: its result (b) and resolve-account response (k). */
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public final ConnectionResult b;
    public final zav k;

    public zak(ConnectionResult b, zav k) {
        this.b = b;
        this.k = k;
    }
}
