/*
 * Stand-in for Play services' handler of a sign-in result: keeps the account and scopes, asks its
 * client for the service once ready, and keeps the failure it was given.
 */
package app.api.internal;

import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.e_2;

public final class SignInResultHandler implements SignInResultCallback {
    public final b_2 client;
    public boolean ready;
    public e_2 accountAccessor;
    public Set<Scope> scopes;
    public ConnectionResult failure;

    public SignInResultHandler(b_2 client) {
        this.client = client;
    }

    public void handleFailure(ConnectionResult result) {
        failure = result;
    }
}
