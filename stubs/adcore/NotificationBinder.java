/* Stand-in for the Mobile Ads SDK's binder of a custom event's notifications. */
package adcore;

import android.os.RemoteException;

import errors.AdFailure;

public interface NotificationBinder {
    void reportFailure(AdFailure failure) throws RemoteException;
}
