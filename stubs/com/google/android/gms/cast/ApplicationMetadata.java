/* Stand-in for the Cast SDK's metadata of a receiver application. */
package com.google.android.gms.cast;

public record ApplicationMetadata(String applicationId, String name) {
}
