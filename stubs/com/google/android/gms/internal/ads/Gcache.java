/* Stand-in for the Mobile Ads SDK's gcache: its ad unit (k) and size (x, y); it reports its events to a sink. */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.GcacheEventTarget;
import app.ads.sdk.ReportSink;

public class Gcache implements GcacheEventTarget {
    public final ReportSink sink;
    public String k;
    public int x;
    public int y;

    public Gcache(ReportSink sink) {
        this.sink = sink;
    }

    @Override
    public void dispatchEvent(String name, Map<String, String> params) {
        Map<String, String> event = new HashMap<>(params);
        event.put("event", name);
        sink.report(event);
    }
}
