/*
 * Builds safe-parcel byte layouts by hand and feeds them to three parcel creators. The layouts
 * check that fields are matched by id, that unknown ids are skipped, that a repeated id keeps its
 * last value and that absent fields keep their defaults. parcel() writes every length as a
 * placeholder int, and patchSize back-fills it once the end of that block is known.
 */
package app.appset;

import static org.junit.Assert.assertEquals;

import android.os.*;

import app.ads.tasks.StringIntParcelCreator;

import com.google.android.gms.ads.internal.util.zzbc;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {
    /** Writes a safe-parcel object: each field is {id, value}, an Integer, String, Parcelable or IBinder. */
    public static Parcel parcel(Object... fields) {
        Parcel parcel = Parcel.obtain();
        // The header word has 0xFFFF in its high half, which pairs it with the length placeholder
        // written next rather than carrying a size itself.
        parcel.writeInt(0xFFFF0000 | 0x4F45);
        // The position of the placeholder is remembered so patchSize can return to it after the
        // body is written.
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        for (int i = 0; i < fields.length; i += 2) {
            int id = (Integer) fields[i];
            if (fields[i + 1] instanceof Integer) {
                // Integers use the short form: size 4 in the high half and the id in the low half,
                // with no length word after it; for example, id 2 gives 0x00040002.
                parcel.writeInt(4 << 16 | id);
                parcel.writeInt((Integer) fields[i + 1]);
            } else {
                // Every other value uses the long form: 0xFFFF in the high half, then a
                // placeholder that is patched to the value's byte length once it is written.
                parcel.writeInt(0xFFFF0000 | id);
                int fieldSizeAt = parcel.dataPosition();
                parcel.writeInt(0);
                Object value = fields[i + 1];
                if (value instanceof Parcelable) {
                    ((Parcelable) value).writeToParcel(parcel, 0);
                } else if (value instanceof IBinder) {
                    parcel.writeStrongBinder((IBinder) value);
                } else {
                    parcel.writeString((String) value);
                }
                patchSize(parcel, fieldSizeAt);
            }
        }
        patchSize(parcel, sizeAt);
        // The position is rewound so the creator reads from the header rather than from the end of
        // the data.
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Stores the byte count written after the placeholder, not counting its own 4 bytes, then
     * restores the end position so writing continues; for example, a placeholder at 4 with the end
     * at 24 stores 16.
     */
    static void patchSize(Parcel parcel, int sizeAt) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - sizeAt - 4);
        parcel.setDataPosition(end);
    }

    @Test
    public void fieldsAreReadByIdSkippingUnknownOnesAbsentOnesKeepDefaults() {
        // Id 7 is not read by this creator and is skipped; ids 1 and 2 fill id and packageName
        // whatever their order.
        zza info = (zza) new AppSetIdInfoCreator().createFromParcel(parcel(2, "app", 7, "skipped", 1, "id"));
        // Id 3 is skipped and id 1 appears twice; the expected "last" shows that the later value
        // overwrites the earlier one.
        zzc scope = (zzc) new AppSetScopeCreator().createFromParcel(parcel(3, 99, 2, 5, 1, "first", 1, "last"));
        zzbc pair = (zzbc) new StringIntParcelCreator().createFromParcel(parcel(1, "name", 2, 11));
        // An empty parcel and a parcel with only field 1 leave the unread fields at null and 0.
        zzc empty = (zzc) new AppSetScopeCreator().createFromParcel(parcel());
        zzbc half = (zzbc) new StringIntParcelCreator().createFromParcel(parcel(1, "only"));
        assertEquals("id app last 5 name 11 null 0 only 0", String.join(" ", info.id, info.packageName, scope.id, "" + scope.scope, pair.name, "" + pair.value,
                empty.id, "" + empty.scope, half.name, "" + half.value));
    }
}
