/* Stand-in for the Mobile Ads SDK's task that runs the work it wraps when executed. */
package adcore;

public final class HandlerTask {
    public final Runnable work;

    public HandlerTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
