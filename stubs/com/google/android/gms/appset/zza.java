/* Stand-in for Play services' parcelable app set ID info. */
package com.google.android.gms.appset;

public final class zza {
    public final String id;
    public final String packageName;

    public zza(String id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }
}
