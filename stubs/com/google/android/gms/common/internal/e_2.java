/* Stand-in for Play services' account accessor, known here by its shrunk name. */
package com.google.android.gms.common.internal;

public record e_2(String account) {
}
