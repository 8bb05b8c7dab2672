/*
 * Stand-in for the Mobile Ads SDK's preview and debug-signals manager. The preview server is read
 * at its URL; the debug-signals server's links are held in linkedDevices.
 */
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PreviewManager {
    public final Object a = new Object();
    public final Set<String> linkedDevices = new CopyOnWriteArraySet<>();
    /** The preview's gct. */
    public String c = "";
    /** Whether the device is linked for debug signals. */
    public boolean d;
    /** The preview link status. */
    public String f = "";
    public boolean previewLinked;
    public String sessionToken;

    public static String j(Context context, String url, String referrer) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setRequestProperty("Referer", referrer);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return "";
        }
    }

    public Uri k(Context context, String baseUrl, String content, String url) {
        return Uri.parse(baseUrl).buildUpon().appendQueryParameter("content", content).appendQueryParameter("url", url).build();
    }

    public void f(boolean linked) {
        previewLinked = linked;
    }

    public boolean h() {
        synchronized (a) {
            return d;
        }
    }

    public boolean b(Context context, String appId, String deviceId) {
        return linkedDevices.contains(appId + "/" + deviceId);
    }

    public void e(Context context, String deviceId, String sessionToken, String appId) {
        this.sessionToken = sessionToken;
    }

    /** Asks the user to link the app, naming what it is linked by. */
    public void c(Context context, String first, String second) {
        i(context, "Link " + first + " for " + second + " to continue.", false, false);
    }

    public void i(Context context, String message, boolean error, boolean linked) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, error ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
