/* Stand-in for the Mobile Ads SDK's debug log of network responses. */
package app.ads.sdk;

import java.util.ArrayList;
import java.util.List;

public final class AdDebugLog {
    public static final Object LOCK = new Object();
    public static boolean loggingEnabled;
    public static boolean loggingChecked;

    public final List<String> entries = new ArrayList<>();

    public synchronized void record(String entry) {
        entries.add(entry);
    }
}
