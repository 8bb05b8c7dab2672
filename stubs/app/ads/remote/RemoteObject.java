/* Stand-in for the Mobile Ads SDK's call that came in from the remote side, run where it is dispatched. */
package app.ads.remote;

public abstract class RemoteObject implements Runnable {
}
