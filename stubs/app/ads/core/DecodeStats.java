/* Stand-in for the media engine's decoder counters. */
package app.ads.core;

public final class DecodeStats {
    public int renderedFrames;
    public int droppedFrames;
}
