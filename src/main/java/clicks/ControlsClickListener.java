/*
 * Routes a tap on a player control to a MusicPlayerRemote action chosen by the integer type fixed
 * at construction, with one shared instance for each of types 0, 1 and 2.
 */
package clicks;

import android.view.View;

import com.hamonie.helper.MusicPlayerRemote;

public final class ControlsClickListener implements View.OnClickListener {
  public static final ControlsClickListener cardBlur = new ControlsClickListener(0);
  public static final ControlsClickListener lockScreen = new ControlsClickListener(1);
  public static final ControlsClickListener queue = new ControlsClickListener(2);
  public final int type;

  public ControlsClickListener(int type) {
    this.type = type;
  }

  @Override
  public final void onClick(View view) {
    // Type 0 cycles the repeat mode and type 1 skips to the next song. Type 2, or any other value,
    // clears the queue.
    switch(type) {
      case 0:
        MusicPlayerRemote.INSTANCE.cycleRepeatMode();
        break;
      case 1:
        MusicPlayerRemote.INSTANCE.playNextSong();
        break;
      default:
        MusicPlayerRemote.INSTANCE.clearQueue();
        break;
    }
  }
}
