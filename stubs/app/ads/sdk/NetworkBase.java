/* Stand-in for the Mobile Ads SDK's network: hands each request to its HTTP stack. */
package app.ads.sdk;

import app.net.HttpStack;

public class NetworkBase {
    public final HttpStack stack;

    public NetworkBase(HttpStack stack) {
        this.stack = stack;
    }

    public RawResponse execute(AdRequest<?> request) {
        return stack.perform(request);
    }
}
