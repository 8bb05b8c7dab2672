/*
 * Rebuilds a zzc from a SafeParcel-encoded Parcel. createFromParcel reads the object header to
 * learn where the object ends, then reads one field header at a time and dispatches on its id to
 * fill ten locals: seven strings, an Intent, a binder and a boolean. Fields that never appear keep
 * their null or false defaults, and zzc is built from the locals once the end is reached. newArray
 * supplies typed arrays for unmarshalling Parcelable arrays.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String url = null;
        String mimeType = null;
        String packageName = null;
        String className = null;
        String flags = null;
        String data = null;
        String extras = null;
        Intent intent = null;
        IBinder listener = null;
        boolean allowPublisherRender = false;
        // Each field reader advances the position past its own field, so the loop stops when the
        // position reaches end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                // Ids 2 to 11 map in order onto the zzc constructor arguments; if an id repeats,
                // the later value overwrites the earlier one.
                case 2:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    mimeType = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    className = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    flags = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    data = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    extras = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    listener = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    allowPublisherRender = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Ids outside 2 to 11 are skipped by the size encoded in their header, so the
                // fields after them still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the reads stopped exactly at the end the header declared, so a field size
        // that disagrees with the object length fails here instead of yielding a partial object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(url, mimeType, packageName, className, flags, data, extras, intent, listener, allowPublisherRender);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
