/*
 * Shared stateless LrcListener that adds no behaviour of its own.
 */
package app.lyrics.listeners;

import com.hamonie.lyrics.CoverLrcView;

public final class DefaultLrcListener implements CoverLrcView.LrcListener {
    public static final DefaultLrcListener instance = new DefaultLrcListener();
}
