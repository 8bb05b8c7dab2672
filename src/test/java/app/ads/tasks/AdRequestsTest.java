package app.ads.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdDebugLog;
import app.ads.sdk.AdRequest;
import app.ads.sdk.Flags;
import app.ads.sdk.RawResponse;

import com.google.android.gms.ads.internal.util.g_2;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestsTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        AdConfig.instance.flags.values.clear();
    }

    @Test
    public void bodyIsDecodedWithItsCharsetThenLoggedThenDelivered() throws Exception {
        AdDebugLog log = new AdDebugLog();
        AdEventSink sink = new AdEventSink() {
            @Override
            public void a(String value) {
                assertEquals(Collections.singletonList(value), log.entries);
                super.a(value);
            }
        };
        ByteBodyRequest request = new ByteBodyRequest(1, "https://example.com", sink, null, new byte[]{1}, null, log);
        assertTrue(request.getHeaders().isEmpty());
        assertArrayEquals(new byte[]{1}, request.getBody());
        byte[] data = "é".getBytes(StandardCharsets.UTF_8);
        String[][] cases = {{"text/html; charset=UTF-8", "é"}, {"text/html", "Ã©"}, {null, "Ã©"}};
        for (String[] c : cases) {
            Map<String, String> headers = c[0] == null ? null : Collections.singletonMap("Content-Type", c[0]);
            assertEquals(c[1], request.parseNetworkResponse(new RawResponse(200, data, headers)).result);
        }
        request.deliverResponse("é");
        assertEquals("é", sink.get());
    }

    @Test
    public void matchingGetRequestsAreServedFromPlayServices() {
        RawResponse network = new RawResponse(200, new byte[]{0}, null);
        GmsAssetRequestHandler handler = new GmsAssetRequestHandler(app, request -> network);
        AdConfig.instance.flags.values.put(Flags.GMSCORE_ASSET_URL_PATTERN.key, "https://assets\\.example/.*");
        String url = "https://assets.example/a.js";
        String missing = "https://assets.example/missing.js";
        asset(url, new ByteArrayInputStream(new byte[]{7}));
        asset(missing, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new FileNotFoundException(missing);
            }
        });
        assertEquals(network, handler.execute(get(url)));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 13400000;
        shadowOf(app.getPackageManager()).installPackage(gms);
        assertArrayEquals(new byte[]{7}, handler.execute(get(url)).data);
        assertEquals(network, handler.execute(get(missing)));
        assertEquals(network, handler.execute(get("http://other/https://assets.example/a.js")));
    }

    void asset(String url, InputStream stream) {
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://com.google.android.gms.ads.assets?url=" + Uri.encode(url)), stream);
    }

    static AdRequest<?> get(String url) {
        return new ByteBodyRequest(0, url, new AdEventSink(), null, null, null, new AdDebugLog());
    }

    @Test
    public void receiversKeepDebugLoggingAndNetworkState() {
        AdDebugLog.loggingEnabled = true;
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        new DebugLoggingReceiver().onReceive(app, new Intent());
        assertTrue(AdDebugLog.loggingChecked);
        assertFalse(AdDebugLog.loggingEnabled);

        NetworkAvailabilityCallback callback = new NetworkAvailabilityCallback();
        callback.onAvailable(null);
        assertTrue(g_2.j);
        callback.onLost(null);
        assertFalse(g_2.j);
    }
}
