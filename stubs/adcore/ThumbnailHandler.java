/* Stand-in for the Mobile Ads SDK's thumbnail handler: its owner, the handler it loads on, and the loader. */
package adcore;

import android.os.Handler;

public final class ThumbnailHandler {
    public final Object owner;
    public final Handler handler;
    public final ThumbnailLoader loader;

    public ThumbnailHandler(Object owner, Handler handler, ThumbnailLoader loader) {
        this.owner = owner;
        this.handler = handler;
        this.loader = loader;
    }
}
