/*
 * Checks that the art request builder applies the right placeholder, error drawable, cache
 * signature and disk cache strategy for song, audio and artist art. Robolectric supplies a real
 * activity and shared preferences. The artist case seeds a stored value first, so the signature it
 * reads back comes from those preferences.
 */
package app.glide;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.hamonie.R;
import com.hamonie.model.Artist;
import com.hamonie.model.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppRequestBuilderTest {

    @Test
    public void artRequestsCarryPlaceholderErrorAndSignature() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Song song = new Song(1, "One", 1000, "/m/one.mp3");

        AppRequestBuilder<PaletteBitmap> songArt = GlideApp.with(activity).asPaletteBitmap().withSongArt(song);
        assertEquals(R.drawable.default_album_art, songArt.getPlaceholderId());
        assertEquals(R.drawable.default_album_art, songArt.getErrorId());
        assertEquals(ArtSignatureFactory.INSTANCE.createSignature(song), songArt.getSignature());
        // Song art is expected to bypass the disk cache entirely, with no strategy other than
        // NONE.
        assertEquals(DiskCacheStrategy.NONE, songArt.getDiskCacheStrategy());
        // Audio art uses a different placeholder from song art even for the same song.
        assertEquals(R.drawable.default_audio_art, GlideApp.with(activity).asBitmap().withAudioArt(song).getPlaceholderId());

        // The stored long 42 under the artist name "Ann" is expected to come back as an ObjectKey
        // over the string "42". commit() writes synchronously, so the value is in place before the
        // builder reads it.
        activity.getSharedPreferences("artist_signatures", Context.MODE_PRIVATE).edit().putLong("Ann", 42).commit();
        AppRequestBuilder<?> artistArt = GlideApp.with(activity).asDrawable().withArtistArt(new Artist(7, "Ann"));
        assertEquals(new ObjectKey("42"), artistArt.getSignature());
        assertEquals(R.drawable.default_artist_art, artistArt.getPlaceholderId());
    }
}
