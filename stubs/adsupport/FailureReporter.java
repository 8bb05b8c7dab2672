/* Stand-in for the Mobile Ads SDK's reporter of failures by event code. */
package adsupport;

public interface FailureReporter {
    void report(int code, long latency, Exception error);
}
