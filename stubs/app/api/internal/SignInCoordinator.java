/* Stand-in for Play services' sign-in coordinator: its sign-in client, scopes and result callback. */
package app.api.internal;

import java.util.Set;

import app.signin.SignInApiClient;

import com.google.android.gms.common.api.Scope;

public final class SignInCoordinator {
    public final SignInApiClient signInClient;
    public final Set<Scope> scopes;
    public final SignInResultCallback callback;

    public SignInCoordinator(SignInApiClient signInClient, Set<Scope> scopes, SignInResultCallback callback) {
        this.signInClient = signInClient;
        this.scopes = scopes;
        this.callback = callback;
    }
}
