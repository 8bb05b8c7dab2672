/* Stand-in for the Mobile Ads SDK's proxy of a mediation adapter's callbacks across its binder. */
package adcore;

import android.os.RemoteException;

import errors.AdFailure;

public interface AdCallbackProxy {
    void onAdFailedWithError(AdFailure failure) throws RemoteException;

    void onAdFailedWithMessage(int code, String message) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;
}
