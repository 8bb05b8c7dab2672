/* Stand-in for Play services' API call status. */
package com.google.android.gms.common.api;

public record Status(int statusCode) {
}
