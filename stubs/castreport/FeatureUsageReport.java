/* Stand-in for the Cast SDK's report of the features used. */
package castreport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FeatureUsageReport extends Message {
    public List<Object> features = new ArrayList<>();
    public ReportHeader header;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FeatureUsageReport());
    }

    public static void addAllFeatures(FeatureUsageReport report, Collection<?> features) {
        report.features = new ArrayList<>(report.features);
        report.features.addAll(features);
    }

    public static void setHeader(FeatureUsageReport report, ReportHeader header) {
        report.header = header;
    }
}
