/* Stand-in for the Mobile Ads SDK's app-wide ad volume and mute settings. */
package app.ads.runtime;

public final class AudioSettings {
    public float volume = 1f;
    public boolean muted;

    public synchronized float getVolume() {
        return volume;
    }

    public synchronized boolean isMuted() {
        return muted;
    }
}
