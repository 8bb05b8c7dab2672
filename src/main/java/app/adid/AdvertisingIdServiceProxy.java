/*
 * Client side of the advertising ID binder interface. Each call gets a request parcel from
 * createRequestParcel, which starts it with the interface token. It then passes that parcel to
 * transactForReply with a transaction code and reads the result from the reply. transactForReply
 * takes over the request parcel and recycles it on every path. The caller gets the reply and
 * recycles it after reading.
 */
package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements AdvertisingIdService, IInterface {

    public final IBinder remote;

    public AdvertisingIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel createRequestParcel = this.createRequestParcel();
        Parcel transactForReply = this.transactForReply(1, createRequestParcel);
        String readString = transactForReply.readString();
        transactForReply.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel createRequestParcel = this.createRequestParcel();
        Parcel transactForReply = this.transactForReply(6, createRequestParcel);
        // Booleans travel as ints, so any nonzero reply reads as true; 1 and 2 both give true,
        // only 0 gives false.
        boolean flag = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return flag;
    }

    @Override
    public final boolean setLimitAdTracking(boolean limitAdTracking) throws RemoteException {
        Parcel createRequestParcel = this.createRequestParcel();
        // The flag goes after the interface token as 1 for true or 0 for false.
        createRequestParcel.writeInt(limitAdTracking ? 1 : 0);
        Parcel transactForReply = this.transactForReply(2, createRequestParcel);
        boolean flag = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return flag;
    }

    public final Parcel createRequestParcel() {
        Parcel emptyParcel = Parcel.obtain();
        emptyParcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return emptyParcel;
    }

    public final Parcel transactForReply(int code, Parcel parcel) throws RemoteException {
        final Parcel reply = Parcel.obtain();

        try {
            remote.transact(code, parcel, reply, AdvertisingIdConstants.FLAGS);
            // readException rethrows an exception the service wrote into the reply, so a remote
            // failure surfaces here instead of as a bad read later.
            reply.readException();
        } catch (final RemoteException | RuntimeException e) {
            // The reply never reaches the caller on this path, so it is recycled here before the
            // exception propagates.
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled whether the call succeeds or fails, so callers must
            // not touch it after this call.
            parcel.recycle();
        }

        return reply;
    }
}
