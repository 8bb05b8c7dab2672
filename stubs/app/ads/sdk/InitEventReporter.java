/* Stand-in for the Mobile Ads SDK's reporter of initialization events, which queues them until sent. */
package app.ads.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InitEventReporter {
    public final String appId;
    public final ReportSender sender;
    public final List<Map<String, String>> pendingEvents = new ArrayList<>();
    public boolean initReported;

    public InitEventReporter(String appId, ReportSender sender) {
        this.appId = appId;
        this.sender = sender;
    }

    public Map<String, String> baseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        return params;
    }
}
