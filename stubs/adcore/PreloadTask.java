/* Stand-in for the Mobile Ads SDK's record of a video preload in progress. */
package adcore;

public final class PreloadTask {
    public final String url;

    public PreloadTask(String url) {
        this.url = url;
    }
}
