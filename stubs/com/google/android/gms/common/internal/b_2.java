/*
 * Stand-in for Play services' client of a service, known here by its shrunk name: the service it
 * is bound to (w), the account and scopes it was asked for, and disconnecting (p).
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

import java.util.Set;

import com.google.android.gms.common.api.Scope;

public class b_2 {
    public IInterface service;
    public boolean connected = true;
    public e_2 account;
    public Set<Scope> scopes;

    public IInterface w() {
        return service;
    }

    public void p() {
        connected = false;
    }

    public void getRemoteService(e_2 account, Set<Scope> scopes) {
        this.account = account;
        this.scopes = scopes;
    }
}
