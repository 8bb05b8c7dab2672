/* Stand-in for the Mobile Ads SDK's signal collection job: it runs its work and reports failures. */
package adsupport;

public final class SignalJob {
    public final Object lock = new Object();
    public final Runnable work;
    public final FailureReporter reporter;
    public boolean running;

    public SignalJob(Runnable work, FailureReporter reporter) {
        this.work = work;
        this.reporter = reporter;
    }

    public static void process(SignalJob job) {
        job.work.run();
    }
}
