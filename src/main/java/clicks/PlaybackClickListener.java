/*
 * Maps a tap to a MusicPlayerRemote action chosen by the type fixed at construction, with one
 * shared instance for each of types 0, 1 and 2.
 */
package clicks;

import android.view.View;

import com.hamonie.helper.MusicPlayerRemote;

public final class PlaybackClickListener implements View.OnClickListener {
  public static final PlaybackClickListener cardBlur = new PlaybackClickListener(0);
  public static final PlaybackClickListener gradient = new PlaybackClickListener(1);
  public static final PlaybackClickListener tiny = new PlaybackClickListener(2);
  public final int type;

  public PlaybackClickListener(int type) {
    this.type = type;
  }

  @Override
  public final void onClick(View view) {
    // Types 0 and 1 both skip to the next song. Type 2, or any other value, toggles shuffle mode.
    switch(type) {
      case 0:
        MusicPlayerRemote.INSTANCE.playNextSong();
        break;
      case 1:
        MusicPlayerRemote.INSTANCE.playNextSong();
        break;
      default:
        MusicPlayerRemote.INSTANCE.toggleShuffleMode();
        break;
    }
  }
}
