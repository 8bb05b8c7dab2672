/* Stand-in for the Mobile Ads SDK's database of ad events. */
package app.ads.sdk;

import android.content.Context;

public final class AdEventDatabase extends AdDatabase {
    public AdEventDatabase(Context context) {
        super(context, "ad_events.db", "CREATE TABLE events (id INTEGER PRIMARY KEY, name TEXT, time INTEGER)");
    }
}
