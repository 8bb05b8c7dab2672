/*
 * Stand-in for Play services' handler of a sign-in result: keeps the account and scopes, asks its
 * client for the service once ready, and keeps the failure it was given.
 */
package app.api.internal;

import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class SignInResultHandler implements SignInResultCallback {
    public final BaseGmsClient client;
    public boolean ready;
    public IAccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public ConnectionResult failure;

    public SignInResultHandler(BaseGmsClient client) {
        this.client = client;
    }

    public void handleFailure(ConnectionResult result) {
        failure = result;
    }
}
