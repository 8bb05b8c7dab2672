/* Stand-in for the Cast SDK's logged event. */
package castreport;

public final class LogEvent extends Message {
    public FeatureUsageReport featureUsageReport;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new LogEvent());
    }

    public static void setFeatureUsageReport(LogEvent event, FeatureUsageReport report) {
        event.featureUsageReport = report;
    }
}
