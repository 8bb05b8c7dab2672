/*
 * Stand-in for the Cast SDK's session client: the state its
 * listener (C) was last told, and whether no device status came yet (l).
 */
package com.google.android.gms.cast;

import app.logging.LogHelper;

public final class CastClient {
    public static final LogHelper F = new LogHelper("CastClient");

    public final CastListener C;
    public ApplicationMetadata s;
    public double u;
    public boolean v;
    public int w = -1;
    public int x = -1;
    public String y;
    public boolean l = true;

    public CastClient(CastListener C) {
        this.C = C;
    }
}
