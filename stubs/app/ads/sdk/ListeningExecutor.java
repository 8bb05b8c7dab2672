/* Stand-in for the Mobile Ads SDK's executor that runs its tasks on a looper. */
package app.ads.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListeningExecutor extends Handler implements Executor {
    public ListeningExecutor(Looper looper) {
        super(looper);
    }

    @Override
    public void execute(Runnable command) {
        post(command);
    }
}
