/* Stand-in for the Mobile Ads SDK's database of cached ads. */
package app.ads.sdk;

import android.content.Context;

public final class AdCacheDatabase extends AdDatabase {
    public AdCacheDatabase(Context context) {
        super(context, "ad_cache.db", "CREATE TABLE cache (url TEXT PRIMARY KEY, body BLOB, expires INTEGER)");
    }
}
