/* Stand-in for the Cast SDK's logger that uploads events with their event code. */
package castreport;

public interface EventLogger {
    void a(LogEvent event, int code);
}
