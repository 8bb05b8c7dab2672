package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields only until the parcel position reaches end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        int scope = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number is the low 16 bits of the header int; the full int is still passed
            // on to the readers.
            char fieldId = (char) header;
            if (fieldId == 1) {
                id = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                // Field numbers other than 1 and 2 are handed to skipUnknownField, so unknown fields
                // do not stop the read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                scope = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields default to null and 0.
        return new zzc(id, scope);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
