/* Stand-in for the Mobile Ads SDK's task run on its main-thread handler. */
package adcore;

import android.os.Handler;
import android.os.Looper;

public final class HandlerTask {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable work;

    public HandlerTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
