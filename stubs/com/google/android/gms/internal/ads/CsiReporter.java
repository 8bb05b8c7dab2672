/*
 * Stand-in for the Mobile Ads SDK's CSI reporter: events wait in a
 * queue (a); each is sent as a ping URL of the default (b) then the event's parameters; g holds
 * the usage values already sent. The pings go to the sender.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

import adcore.CsiReport;

public final class CsiReporter {
    public final BlockingQueue<CsiEvent> a = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public final Set<String> g = new CopyOnWriteArraySet<>();
    public final String baseUrl;
    public final String f;
    public final Consumer<String> sender;

    public CsiReporter(String baseUrl, String sdkVersion, Consumer<String> sender) {
        this.baseUrl = baseUrl;
        this.f = sdkVersion;
        this.sender = sender;
    }

    public String a(Map<String, String> defaults, Map<String, String> params) {
        Map<String, String> all = new LinkedHashMap<>(defaults);
        all.putAll(params);
        Uri.Builder url = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> param : all.entrySet()) {
            url.appendQueryParameter(param.getKey(), param.getValue());
        }
        return url.build().toString();
    }

    public void b(String url, CsiReport report) {
        sender.accept(url);
    }
}
