/* Stand-in for the Cast SDK's used feature, by number. */
package com.google.android.gms.internal.cast;

public record zzju(int zza) {
}
