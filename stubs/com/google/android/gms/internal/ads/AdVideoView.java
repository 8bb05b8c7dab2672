/*
 * Stand-in for the Mobile Ads SDK's ad video view: it reports video
 * events, each as a map of "event" and the key/value pairs given, to its sink.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import app.ads.sdk.ReportSink;
import app.ads.sdk.VideoTimer;

public class AdVideoView implements VideoViewListener {
    public final ReportSink sink;
    public final VideoTimer m = new VideoTimer();
    public String state = "idle";

    public AdVideoView(ReportSink sink) {
        this.sink = sink;
    }

    public void c(String event, String... params) {
        Map<String, String> values = new HashMap<>();
        values.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            values.put(params[i], params[i + 1]);
        }
        sink.report(values);
    }

    /** Stops playback. */
    public void d() {
        state = "stopped";
    }

    /** Pauses playback. */
    public void g() {
        state = "paused";
    }

    /** Releases the player. */
    public void i() {
        state = "released";
    }
}
