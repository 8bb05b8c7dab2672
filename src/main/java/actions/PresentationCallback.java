/*
 * Forwards MediaRouter presentation-display changes to the wrapped listener, passing only the
 * route info and dropping the router argument.
 */
package actions;

import android.media.MediaRouter;

public class PresentationCallback<T extends RouteDisplayListener> extends RouteCallback<T> {
    public PresentationCallback(T callback) {
        super(callback);
    }

    @Override
    public void onRoutePresentationDisplayChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        this.callback.onDisplayChanged(routeInfo);
    }
}
