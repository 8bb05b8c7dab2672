/* Stand-in for Play services' callback of a sign-in result. */
package app.api.internal;

public interface SignInResultCallback {
}
