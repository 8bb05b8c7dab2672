/* Stand-in for the Mobile Ads SDK's frame scheduler: runs a task's frame work on the next frame. */
package adcore;

import android.view.Choreographer;

public final class FrameScheduler {
    public void schedule(FrameCallbackTask task) {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> task.onFrame.run());
    }
}
