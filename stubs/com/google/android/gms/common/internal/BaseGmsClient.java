/*
 * Stand-in for Play services' client of a service: the service it is bound to, the account and
 * scopes it was asked for, and disconnecting.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

import java.util.Set;

import com.google.android.gms.common.api.Scope;

public class BaseGmsClient {
    public IInterface service;
    public boolean connected = true;
    public IAccountAccessor account;
    public Set<Scope> scopes;

    public IInterface getService() {
        // Returns it even when disconnected; Play services throws when not connected.
        return service;
    }

    public void disconnect() {
        connected = false;
    }

    public void getRemoteService(IAccountAccessor account, Set<Scope> scopes) {
        this.account = account;
        this.scopes = scopes;
    }
}
