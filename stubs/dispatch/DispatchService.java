/* Stand-in for Play services' dispatch service across its binder. */
package dispatch;

import android.os.IBinder;

import ipc.BinderProxy;

public final class DispatchService extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.dispatch.IDispatchService";

    public DispatchService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
