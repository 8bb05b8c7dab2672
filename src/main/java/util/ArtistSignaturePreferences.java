/*
 * Opens the private preferences file for artist signatures through the application context, so a
 * passed activity is never held; each getInstance call builds a new wrapper over that same file.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences that hold, under each artist's name, when that artist's image last changed.
 */
public final class ArtistSignaturePreferences {
    public final SharedPreferences preferences;

    private ArtistSignaturePreferences(Context context) {
        this.preferences = context.getSharedPreferences("artist_signatures", Context.MODE_PRIVATE);
    }

    public static ArtistSignaturePreferences getInstance(Context context) {
        return new ArtistSignaturePreferences(context.getApplicationContext());
    }
}
