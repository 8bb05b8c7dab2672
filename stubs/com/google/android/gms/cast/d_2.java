/*
 * Stand-in for the Cast SDK's session client, known here by its shrunk name: the state its
 * listener (C) was last told, and whether no device status came yet (l).
 */
package com.google.android.gms.cast;

import app.logging.LogHelper;

public final class d_2 {
    public static final LogHelper F = new LogHelper("CastClient");

    public final CastListener C;
    public ApplicationMetadata s;
    public double u;
    public boolean v;
    public int w = -1;
    public int x = -1;
    public String y;
    public boolean l = true;

    public d_2(CastListener C) {
        this.C = C;
    }
}
