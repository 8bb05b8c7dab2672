/* Stand-in for the Cast SDK's usage report header. */
package castreport;

public final class ReportHeader extends Message {
    public String version;
    public String clientId;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ReportHeader());
    }

    public static void setVersion(ReportHeader header, String version) {
        header.version = version;
    }

    public static void setClientId(ReportHeader header, String clientId) {
        header.clientId = clientId;
    }
}
