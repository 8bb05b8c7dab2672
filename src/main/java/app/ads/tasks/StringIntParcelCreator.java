package app.ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.zzbc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the end position. Field id 1 fills the string and id 2 the int,
        // and every other id goes to s. Missing fields keep null and 0, and a repeated field keeps
        // its last value.
        int end = SafeParcelReader.t(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field id.
            char c = (char) readInt;
            if (c != 1) {
                switch (c) {
                    case 2:
                        i = SafeParcelReader.p(parcel, readInt);
                        break;
                    default:
                        SafeParcelReader.s(parcel, readInt);
                        break;
                }
            } else {
                str = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new zzbc(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbc[i];
    }
}
