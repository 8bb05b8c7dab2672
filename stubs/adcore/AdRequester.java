/* Stand-in for the Mobile Ads SDK's ad requester: starting it loads the ad's URL. */
package adcore;

import app.ads.sdk.UrlLoader;

public final class AdRequester {
    public final UrlLoader loader;

    public AdRequester(UrlLoader loader) {
        this.loader = loader;
    }

    public void start() {
        loader.load();
    }
}
