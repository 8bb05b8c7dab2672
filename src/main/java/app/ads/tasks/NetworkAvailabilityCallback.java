package app.ads.tasks;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Both callbacks write AdUtil.j under the AdUtil class lock, so readers that synchronize on that
 * class see the latest value.
 */
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.AdUtil.class) {
            com.google.android.gms.ads.internal.util.AdUtil.j = true;
        }    
    }

    @Override
    public final void onLost(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.AdUtil.class) {
            com.google.android.gms.ads.internal.util.AdUtil.j = false;
        }
        
    }
}
