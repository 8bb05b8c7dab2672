/* Stand-in for the Mobile Ads SDK's video stream cache: the preload of one URL by a player. */
package adcore;

import app.ads.sdk.ReportSink;

import com.google.android.gms.internal.ads.VideoPrecacheListener;

public final class VideoStreamCache extends VideoPrecacheListener {
    public final String url;
    public final PreloadPlayer player;
    public final PreloadTask preloadTask;
    public final long startTime;
    public long lastReportedBytes = -1;
    public boolean abortRequested;
    public boolean stopped;

    public VideoStreamCache(ReportSink sink, String url, PreloadPlayer player, long startTime) {
        super(sink);
        this.url = url;
        this.player = player;
        this.preloadTask = new PreloadTask(url);
        this.startTime = startTime;
    }

    public static String toCacheKey(String url) {
        return "cache:" + Integer.toHexString(url.hashCode());
    }

    public static String describeError(String reason, Exception error) {
        return reason + ": " + error.getClass().getSimpleName() + ": " + error.getMessage();
    }

    /** Releases the player. */
    public void a() {
        player.release();
    }
}
