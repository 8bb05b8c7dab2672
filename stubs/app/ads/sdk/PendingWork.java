/* Stand-in for the Mobile Ads SDK's marker of work that waits for a context. */
package app.ads.sdk;

public interface PendingWork {
}
