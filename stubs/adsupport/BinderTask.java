/* Stand-in for the Mobile Ads SDK's task that flushes a service's queued binder calls. */
package adsupport;

public final class BinderTask {
    public final QueuedService service;

    public BinderTask(QueuedService service) {
        this.service = service;
    }
}
