/* Stand-in for the Mobile Ads SDK's sender of queued initialization events. */
package app.ads.sdk;

import java.util.Map;

public interface ReportSender {
    void send(Map<String, String> params);
}
