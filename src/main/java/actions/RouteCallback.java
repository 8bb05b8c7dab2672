/*
 * Holds the listener in a final field that subclasses read directly; this class overrides no route
 * event itself.
 */
package actions;

import android.media.MediaRouter;

/**
 * A MediaRouter callback that holds the listener its subclasses forward route events to.
 */
public class RouteCallback<T extends DisplayTarget> extends MediaRouter.SimpleCallback {
    public final T callback;

    public RouteCallback(T callback) {
        this.callback = callback;
    }
}
