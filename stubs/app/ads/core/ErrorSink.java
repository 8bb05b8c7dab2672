/* Stand-in for the Mobile Ads SDK's sink of errors, locked while errors are handed over. */
package app.ads.core;

public class ErrorSink {
}
