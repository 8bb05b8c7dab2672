/* Stand-in for the Mobile Ads SDK's tags of an ad request. */
package app.ads.sdk;

import java.util.ArrayList;

public final class TagsResult {
    public final ConfigRequest request;
    public final ArrayList<String> tags;

    public TagsResult(ConfigRequest request, ArrayList<String> tags) {
        this.request = request;
        this.tags = tags;
    }
}
