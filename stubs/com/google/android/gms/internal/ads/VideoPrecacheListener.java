/*
 * Stand-in for the Mobile Ads SDK's video precache listener: it
 * reports progress (p), completion (q) and failure (r) as events to its sink.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import app.ads.sdk.ReportSink;

public abstract class VideoPrecacheListener {
    public final ReportSink sink;

    public VideoPrecacheListener(ReportSink sink) {
        this.sink = sink;
    }

    public void p(String url, String cacheKey, long bytesLoaded, long totalBytes, boolean hasProgress, long networkBytes, long networkTime, long cachedBytes, int activePlayers, int totalPlayers) {
        Map<String, String> event = event("precacheProgress", url, cacheKey);
        event.put("bytesLoaded", String.valueOf(bytesLoaded));
        event.put("totalBytes", String.valueOf(totalBytes));
        event.put("cacheReady", hasProgress ? "1" : "0");
        event.put("networkBytes", String.valueOf(networkBytes));
        event.put("cachedBytes", String.valueOf(cachedBytes));
        event.put("players", activePlayers + "/" + totalPlayers);
        sink.report(event);
    }

    public void q(String url, String cacheKey, long totalBytes) {
        Map<String, String> event = event("precacheComplete", url, cacheKey);
        event.put("totalBytes", String.valueOf(totalBytes));
        sink.report(event);
    }

    public void r(String url, String cacheKey, String reason, String description) {
        Map<String, String> event = event("precacheCanceled", url, cacheKey);
        event.put("type", reason);
        event.put("message", description);
        sink.report(event);
    }

    public static Map<String, String> event(String name, String url, String cacheKey) {
        Map<String, String> event = new HashMap<>();
        event.put("event", name);
        event.put("src", url);
        event.put("cachedSrc", cacheKey);
        return event;
    }
}
