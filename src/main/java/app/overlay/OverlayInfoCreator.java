package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a zzc from a parcel whose fields are tagged by id and may come in any order.
 */
public final class OverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below reads headers until the parcel position reaches end.
        int end = SafeParcelReader.t(parcel);
        // Any field absent from the parcel keeps its default: null, or false for the flag.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Intent intent = null;
        IBinder iBinder = null;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    str = SafeParcelReader.f(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.f(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.f(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.f(parcel, header);
                    break;
                case 6:
                    str5 = SafeParcelReader.f(parcel, header);
                    break;
                case 7:
                    str6 = SafeParcelReader.f(parcel, header);
                    break;
                case 8:
                    str7 = SafeParcelReader.f(parcel, header);
                    break;
                case 9:
                    intent = SafeParcelReader.e(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    iBinder = SafeParcelReader.o(parcel, header);
                    break;
                case 11:
                    z = SafeParcelReader.l(parcel, header);
                    break;
                // Ids outside 2 to 11 are not stored in any field.
                default:
                    SafeParcelReader.s(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // Argument order must follow the field ids 2 through 11.
        return new zzc(str, str2, str3, str4, str5, str6, str7, intent, iBinder, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
