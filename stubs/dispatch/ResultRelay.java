/*
 * Stand-in for Play services' callback binder of a dispatch call: transaction 1 carries a status
 * (0 for success) and the result text, which complete the task source.
 */
package dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import tasks.TaskSource;

public final class ResultRelay extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.dispatch.IResultCallback";

    public final TaskSource taskSource;

    public ResultRelay(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        if (status == 0) {
            taskSource.setResult(data.readString());
        } else {
            taskSource.setException(new IllegalStateException("Dispatch failed with status " + status));
        }
        return true;
    }
}
