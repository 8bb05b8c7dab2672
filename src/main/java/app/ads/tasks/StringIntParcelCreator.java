package app.ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.zzbc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the end position. Field id 1 fills the string and id 2 the int,
        // and every other id goes to skipUnknownField. Missing fields keep null and 0, and a
        // repeated field keeps its last value.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field id.
            char fieldId = (char) header;
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        value = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                name = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbc(name, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbc[i];
    }
}
