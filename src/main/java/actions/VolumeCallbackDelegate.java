/*
 * Adapts MediaRouter volume callbacks to a VolumeListener, forwarding each request with the same
 * route and integer unchanged.
 */
package actions;

import android.media.MediaRouter;

public class VolumeCallbackDelegate<T extends VolumeListener> extends MediaRouter.VolumeCallback {
    public final T callback;
    public VolumeCallbackDelegate(T t) {
        this.callback = t;
    }

    @Override
    public void onVolumeSetRequest(MediaRouter.RouteInfo routeInfo, int i) {
        // Here the integer is the requested absolute volume.
        this.callback.onVolumeSetRequest(routeInfo,i);
    }

    @Override
    public void onVolumeUpdateRequest(MediaRouter.RouteInfo routeInfo, int i) {
        // Here the integer is a direction of change rather than a volume.
        this.callback.onVolumeUpdateRequest(routeInfo,i);
    }
}
