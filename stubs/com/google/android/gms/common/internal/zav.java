/* Stand-in for Play services' resolve-account response: its result (k) and account accessor (k()). */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public final ConnectionResult k;
    public final IAccountAccessor accessor;

    public zav(ConnectionResult k, IAccountAccessor accessor) {
        this.k = k;
        this.accessor = accessor;
    }

    public IAccountAccessor k() {
        return accessor;
    }
}
