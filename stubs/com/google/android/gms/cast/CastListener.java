/*
 * Stand-in for the Cast SDK's session listener: a(active input), b(application disconnected with
 * a reason), c(application metadata), e(standby state), f(volume); each does nothing unless overridden.
 */
package com.google.android.gms.cast;

public class CastListener {
    public void a(int activeInputState) {
    }

    public void b(int reason) {
    }

    public void c(ApplicationMetadata metadata) {
    }

    public void e(int standbyState) {
    }

    public void f() {
    }
}
