/* Stand-in for Play services' connection result: code 0 is success (m). */
package com.google.android.gms.common;

public record ConnectionResult(int code) {
    public boolean m() {
        return code == 0;
    }
}
