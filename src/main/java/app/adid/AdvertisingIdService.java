/*
 * Declares the binder calls for reading the advertising ID and for reading or setting its
 * limit-ad-tracking flag.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the advertising ID service.
 */
public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setLimitAdTracking(boolean isLimitAdTrackingEnabled) throws RemoteException;
}
