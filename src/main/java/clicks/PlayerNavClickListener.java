/*
 * Maps a tap to a MusicPlayerRemote action chosen by the type fixed at construction, with one
 * shared instance for each of types 0, 1 and 2.
 */
package clicks;

import android.view.View;

import com.hamonie.helper.MusicPlayerRemote;

public final class PlayerNavClickListener implements View.OnClickListener {
  public static final PlayerNavClickListener cardBlur = new PlayerNavClickListener(0);
  public static final PlayerNavClickListener gradient = new PlayerNavClickListener(1);
  public static final PlayerNavClickListener tiny = new PlayerNavClickListener(2);
  public final int type;

  public PlayerNavClickListener(int type) {
    this.type = type;
  }

  @Override
  public final void onClick(View view) {
    // Types 0 and 1 both call back(). Type 2, or any other value, cycles the repeat mode.
    switch(type) {
      case 0:
        MusicPlayerRemote.INSTANCE.back();
        break;
      case 1:
        MusicPlayerRemote.INSTANCE.back();
        break;
      default:
        MusicPlayerRemote.INSTANCE.cycleRepeatMode();
        break;
    }
  }
}
