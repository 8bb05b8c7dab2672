/* Stand-in for the Mobile Ads SDK's CSI report: the URL it goes to. */
package adcore;

public final class CsiReport {
    public final String url;

    public CsiReport(String url) {
        this.url = url;
    }
}
