/* Stand-in for the Mobile Ads SDK's HTTP request: method 0 is GET. */
package app.ads.sdk;

import java.util.Map;

public abstract class AdRequest<T> {
    public final int method;
    public final String url;
    public final ValueListener errorListener;

    public AdRequest(int method, String url, ValueListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract Map<String, String> getHeaders();

    public abstract byte[] getBody();

    public abstract ParsedResponse parseNetworkResponse(RawResponse response);

    public abstract void deliverResponse(Object response);
}
