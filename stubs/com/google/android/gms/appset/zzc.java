/* Stand-in for Play services' parcelable app set ID and scope. */
package com.google.android.gms.appset;

public final class zzc {
    public final String id;
    public final int scope;

    public zzc(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
