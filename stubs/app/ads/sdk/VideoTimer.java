/* Stand-in for the Mobile Ads SDK's timer of an ad video view's frames. */
package app.ads.sdk;

public final class VideoTimer {
    public boolean running;

    /** Starts the timer. */
    public void b() {
        running = true;
    }
}
