/* Stand-in for the Mobile Ads SDK's CSI event, known here by its shrunk name: params (b) under lock c. */
package com.google.android.gms.internal.ads;

import java.util.Map;

import adcore.CsiReport;

public final class c0_2 {
    public final Object c = new Object();
    public final Map<String, String> b;
    public final CsiReport report;

    public c0_2(Map<String, String> b, CsiReport report) {
        this.b = b;
        this.report = report;
    }

    public CsiReport b() {
        return report;
    }
}
