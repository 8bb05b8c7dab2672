/* Stand-in for the video player engine that preloads ad videos: it reports what it loaded. */
package adcore;

public final class PreloadPlayer {
    public volatile boolean active = true;
    public volatile long totalBytes;
    public volatile long bytesDownloaded;
    public volatile long networkBytes;
    public volatile long networkTime;
    public volatile long cachedBytes;
    public volatile long bufferedAmount;

    public PreloadPlayer() {
        PlayerCounters.created();
    }

    public boolean isActive() {
        return active;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    public long getNetworkBytes() {
        return networkBytes;
    }

    public long getNetworkTime() {
        return networkTime;
    }

    public long getCachedBytes() {
        return cachedBytes;
    }

    public long getBufferedAmount() {
        return bufferedAmount;
    }

    public synchronized void release() {
        if (active) {
            active = false;
            PlayerCounters.released();
        }
    }
}
