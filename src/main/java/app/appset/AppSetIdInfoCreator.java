package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields only until the parcel position reaches end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String packageName = null;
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
                packageName = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field absent from the parcel stays null.
        return new zza(id, packageName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
