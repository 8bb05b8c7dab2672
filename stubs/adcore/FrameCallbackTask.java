/* Stand-in for the Mobile Ads SDK's work done on every frame until stopped. */
package adcore;

public final class FrameCallbackTask {
    public final FrameScheduler scheduler;
    public final Runnable onFrame;
    public volatile boolean stopped;

    public FrameCallbackTask(FrameScheduler scheduler, Runnable onFrame) {
        this.scheduler = scheduler;
        this.onFrame = onFrame;
    }
}
