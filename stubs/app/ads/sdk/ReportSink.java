/* Stand-in for the Mobile Ads SDK's receiver of reported events, as parameter maps. */
package app.ads.sdk;

import java.util.Map;

public interface ReportSink {
    void report(Map<String, String> params);
}
