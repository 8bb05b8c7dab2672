/*
 * Maps a tap to a MusicPlayerRemote action chosen by the type fixed at construction. Type 0
 * toggles shuffle mode, and any other value goes back, including type 1 used by the second shared
 * instance.
 */
package clicks;

import android.view.View;

import com.hamonie.helper.MusicPlayerRemote;

public final class LockScreenClickListener implements View.OnClickListener {
  public static final LockScreenClickListener cardBlur = new LockScreenClickListener(0);
  public static final LockScreenClickListener lockScreen = new LockScreenClickListener(1);
  public final int type;

  public LockScreenClickListener(int type) {
    this.type = type;
  }

  @Override
  public final void onClick(View view) {
    switch(type) {
      case 0:
        MusicPlayerRemote.INSTANCE.toggleShuffleMode();
        break;
      default:
        MusicPlayerRemote.INSTANCE.back();
        break;
    }
  }
}
