/* Stand-in for the Mobile Ads SDK's target of gcache events. */
package app.ads.core;

import java.util.Map;

public interface GcacheEventTarget {
    void dispatchEvent(String name, Map<String, String> params);
}
