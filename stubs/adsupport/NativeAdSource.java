/* Stand-in for the Mobile Ads SDK's native ad across its binder. */
package adsupport;

import android.os.RemoteException;

public interface NativeAdSource {
    int templateId() throws RemoteException;

    String customTemplateId() throws RemoteException;

    Object mediaContent() throws RemoteException;
}
