/* Stand-in for the Mobile Ads SDK's HTTP response as it comes off the network. */
package app.ads.sdk;

import java.util.Map;

public final class RawResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public RawResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
