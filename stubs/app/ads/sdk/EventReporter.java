/* Stand-in for the Mobile Ads SDK's event reporter. */
package app.ads.sdk;

public final class EventReporter {
    public final ReportSink sink;

    public EventReporter(ReportSink sink) {
        this.sink = sink;
    }
}
