package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields only until the parcel position reaches t.
        int t = SafeParcelReader.t(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The field number is the low 16 bits of the header int; the full int is still passed
            // on to the readers.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (c != 2) {
                // Field numbers other than 1 and 2 are handed to s, so unknown fields do not stop
                // the read.
                SafeParcelReader.s(parcel, readInt);
            } else {
                i = SafeParcelReader.p(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, t);
        // Absent fields default to null and 0.
        return new zzc(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
