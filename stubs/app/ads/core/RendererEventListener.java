/* Stand-in for the media engine's renderer event listener. */
package app.ads.core;

public interface RendererEventListener extends DecodeStatsListener {
}
