/*
 * Binds to the advertising ID service of Google Play services and keeps a proxy to it while bound.
 * connect first checks the Play services version, then builds an intent pinned to the Play
 * services package and, when bind is true, binds with BIND_AUTO_CREATE. The binding reports back
 * through onServiceConnected and onServiceDisconnected, which set or clear the volatile service
 * field that other threads read.
 */
package app.adid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ads.sdk.PlayServicesUtil;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

/**
 * Client of Play services' advertising ID service: connect binds to it, and once bound the
 * service is called through an AdvertisingIdServiceProxy.
 */
public final class AdIdInfoClient implements ServiceConnection {
    public static final String ACTION = "com.google.android.gms.ads.identifier.service.START";

    public final Context context;
    public final long timeoutMillis;
    public final boolean limitTrackingDefault;
    public final boolean reportErrors;
    /**
     * Null before the first connection and after a disconnect; volatile because the connection
     * callbacks run on the main thread while readers may run on others.
     */
    public volatile AdvertisingIdService service;

    public AdIdInfoClient(Context context, long timeoutMillis, boolean limitTrackingDefault, boolean reportErrors) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.limitTrackingDefault = limitTrackingDefault;
        this.reportErrors = reportErrors;
    }

    public void connect(boolean bind) throws GooglePlayServicesNotAvailableException, IOException {
        if (!PlayServicesUtil.hasMinimumVersion(context, 0)) {
            throw new GooglePlayServicesNotAvailableException(9);
        }
        Intent intent = new Intent(ACTION).setPackage(PlayServicesUtil.PACKAGE);
        // With bind false, connect only performs the checks; a refused bind becomes an
        // IOException.
        if (bind && !context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Connection failure");
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Each connection replaces the proxy with a new one around the fresh binder.
        service = new AdvertisingIdServiceProxy(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
