/* Stand-in for the Mobile Ads SDK's video player core. */
package app.ads.sdk;

public final class VideoPlayer {
    public boolean released;

    /** Releases the player. */
    public void d() {
        released = true;
    }
}
