/* Stand-in for the Cast SDK's Cast device. */
package com.google.android.gms.cast;

public record CastDevice(String deviceId, String friendlyName) {
}
