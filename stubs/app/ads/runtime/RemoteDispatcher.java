/* Stand-in for the Mobile Ads SDK's dispatcher of remote calls onto its executor. */
package app.ads.runtime;

import java.util.concurrent.Executor;

import app.ads.remote.RemoteObject;

public final class RemoteDispatcher {
    public Executor executor = Runnable::run;

    public void dispatch(RemoteObject call) {
        executor.execute(call);
    }
}
