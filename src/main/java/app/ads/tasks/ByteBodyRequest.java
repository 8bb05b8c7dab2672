/*
 * Carries a fixed byte body and optional headers on an AdRequest. It decodes the response bytes
 * into a String and hands that String first to the debug log and then to the event sink. The
 * charset comes from the response's Content-Type header, and cache data comes from
 * CacheEntryParser reading the same raw response.
 */
package app.ads.tasks;

import app.ads.sdk.AdDebugLog;
import app.ads.sdk.AdRequest;
import app.ads.sdk.CacheEntryParser;
import app.ads.sdk.ParsedResponse;
import app.ads.sdk.RawResponse;
import app.ads.sdk.ValueListener;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ByteBodyRequest extends AdRequest {
    public final AdDebugLog listener;
    public final AdEventSink callback;
    public final byte[] body;
    public final Map headers;
    public final Object lock = new Object();

    public ByteBodyRequest(int method, String url, AdEventSink callback, ValueListener valueListener, byte[] body, Map headers, AdDebugLog listener) {
        super(method, url, valueListener);
        this.callback = callback;
        this.body = body;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A null headers map becomes an empty map, so callers never receive null.
        return this.headers == null ? Collections.emptyMap() : this.headers;
    }

    @Override
    public final ParsedResponse parseNetworkResponse(RawResponse response) {
        String str;
        try {
            byte[] bArr = response.data;
            // This charset is used when there are no response headers, no Content-Type entry, or
            // no charset parameter.
            String str2 = "ISO-8859-1";
            if (response.headers != null) {
                String str3 = (String) response.headers.get("Content-Type");
                if (str3 != null) {
                    String[] split = str3.split(";", 0);
                    // Starts at 1 to skip the media type. For "text/html; charset=UTF-8" the parts
                    // are "text/html" and " charset=UTF-8". Trimming the second part and splitting
                    // it on '=' gives charset and UTF-8, so UTF-8 is used. The key match is
                    // case-sensitive, and the first charset found wins.
                    int i = 1;
                    while (true) {
                        if (i >= split.length) {
                            break;
                        }
                        String[] split2 = split[i].trim().split("=", 0);
                        if (split2.length == 2 && split2[0].equals("charset")) {
                            str2 = split2[1];
                            break;
                        }
                        i++;
                    }
                }
            }
            str = new String(bArr, str2);
        } catch (UnsupportedEncodingException unused) {
            // An unsupported charset name falls back to the platform's default decoding instead of
            // failing.
            str = new String(response.data);
        }
        return new ParsedResponse(str, CacheEntryParser.parse(response));
    }

    @Override
    public final void deliverResponse(Object obj) {
        String str = (String) obj;
        this.listener.record(str);
        com.google.android.gms.internal.ads.ResponseBodyReceiver adEventSink;
        // Only the read of callback is locked, so a.(str) runs without holding the lock.
        synchronized (this.lock) {
            adEventSink = this.callback;
        }
        adEventSink.a(str);
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }
}
