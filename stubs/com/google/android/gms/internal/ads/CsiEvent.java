/* Stand-in for the Mobile Ads SDK's CSI event: params (b) under lock c. */
package com.google.android.gms.internal.ads;

import java.util.Map;

import adcore.CsiReport;

public final class CsiEvent {
    public final Object c = new Object();
    public final Map<String, String> b;
    public final CsiReport report;

    public CsiEvent(Map<String, String> b, CsiReport report) {
        this.b = b;
        this.report = report;
    }

    public CsiReport b() {
        return report;
    }
}
