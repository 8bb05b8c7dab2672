/* Stand-in for the media engine's relay of renderer events to their listener. */
package app.ads.core;

public final class RendererEventRelay {
    public final RendererEventListener listener;

    public RendererEventRelay(RendererEventListener listener) {
        this.listener = listener;
    }
}
