/* Stand-in for the media engine's listener of decoder counters. */
package app.ads.core;

public interface DecodeStatsListener {
    void onDecodeStats(DecodeStats stats);
}
