/*
 * Checks that the route callbacks pass platform media router events on to a listener unchanged and
 * in order. The presentation callback must hand the route itself to onDisplayChanged. The volume
 * delegate must hand on the volume of a set request and the direction of an update request.
 */
package actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteCallbacksTest {

    /**
     * Records every callback in arrival order, so one list checks both what was forwarded and the
     * sequence.
     */
    static final class Recorder implements RouteDisplayListener, VolumeListener {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onDisplayChanged(Object info) {
            events.add(info);
        }

        @Override
        public void onVolumeSetRequest(Object route, int volume) {
            events.add("set " + volume);
        }

        @Override
        public void onVolumeUpdateRequest(Object route, int direction) {
            events.add("update " + direction);
        }
    }

    @Test
    public void callbacksForwardRouteEventsToTheListener() {
        // Robolectric's router supplies a real default route to pass through the callbacks.
        MediaRouter router = (MediaRouter) RuntimeEnvironment.getApplication().getSystemService(Context.MEDIA_ROUTER_SERVICE);
        MediaRouter.RouteInfo route = router.getDefaultRoute();
        Recorder recorder = new Recorder();

        new PresentationCallback<>(recorder).onRoutePresentationDisplayChanged(router, route);
        VolumeCallbackDelegate<Recorder> volume = new VolumeCallbackDelegate<>(recorder);
        volume.onVolumeSetRequest(route, 7);
        volume.onVolumeUpdateRequest(route, -1);

        // The same instance, not only an equal one: the display callback must pass on the route
        // object it was given.
        assertSame(route, recorder.events.get(0));
        assertEquals(List.of(route, "set 7", "update -1"), recorder.events);
    }
}
