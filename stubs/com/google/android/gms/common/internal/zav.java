/* Stand-in for Play services' resolve-account response: its result (k) and account accessor (k()). */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public final ConnectionResult k;
    public final e_2 accessor;

    public zav(ConnectionResult k, e_2 accessor) {
        this.k = k;
        this.accessor = accessor;
    }

    public e_2 k() {
        return accessor;
    }
}
