package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/**
 * Utility class for helping manage the colors of Ripple instances.
 */
public class RippleColors {
  public static final String TAG = RippleColors.class.getSimpleName();

  public static final int[] statePressed = new int[] {android.R.attr.state_pressed};
  public static final int[] stateSelected = new int[] {android.R.attr.state_selected};
  public static final int[] stateSelectedPressed =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] stateEnabledPressed =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

  /** Creates a ColorStateList based on some fallback colors for Ripple instances. */
  public static ColorStateList createStateList(ColorStateList defaultColor) {
    // ColorStateList uses the first matching state set, so the selected entry must come first.
    // StateSet.NOTHING matches every state and must stay last. Selected rows take the
    // selected-and-pressed color; all others take the pressed color.
    return new ColorStateList(
        new int[][] {
          RippleColors.stateSelected,
          StateSet.NOTHING,
        },
        new int[] {
          getStateColor(defaultColor, RippleColors.stateSelectedPressed),
          getStateColor(defaultColor, RippleColors.statePressed),
        });
  }

  /**
   * Derives the color for a given state from the supplied color state list.
   *
   * @param existingColorList the color we started with
   * @param newState the state we'd like to impose on the color
   * @return the color for the supplied state, with its alpha doubled (at most 255).
   */
  public static int getStateColor(ColorStateList existingColorList, final int[] newState) {
    // A null list gives color 0, whose alpha is 0 and doubles to 0.
    int existingColor =
        (existingColorList != null)
            ? existingColorList.getColorForState(newState, existingColorList.getDefaultColor())
            : Color.TRANSPARENT;

    // Double the alpha, capped at fully opaque.
    int alpha = Color.alpha(existingColor);
    // Example: alpha 80 becomes 160, while alpha 200 would be 400 and is capped to 255.
    int normalizedAlpha = Math.min(2 * alpha, 255);

    return ColorUtils.setAlphaComponent(existingColor, normalizedAlpha);
  }

  /**
   * Logs a warning on API 22 to 27 when the default color is fully transparent but the enabled
   * and pressed color isn't.
   *
   * @param defaultColor the default color of the ripple
   * @return The given ColorStateList, or a transparent one if it is null.
   */
  public static ColorStateList warnIfTransparent(ColorStateList defaultColor) {
    // The enabled-and-pressed lookup falls back to transparent, so a list without such an entry
    // never logs.
    if (defaultColor != null
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
        && Color.alpha(defaultColor.getDefaultColor()) == 0
        && Color.alpha(defaultColor.getColorForState(stateEnabledPressed, Color.TRANSPARENT)) != 0) {
      // Default color is completely transparent, but the ripple color isn't.
      Log.w(
          TAG,
          "Use a non-transparent color for the default color as it will be used to finish"
              + " ripple animations.");
    }
    // Callers always get a non-null list; null becomes one transparent color for every state.
    return defaultColor != null ? defaultColor : ColorStateList.valueOf(Color.TRANSPARENT);
  }

  /** Returns true when the state set is enabled and also focused, pressed or hovered. */
  public static boolean isInteractive(int[] stateSet) {
    // State order does not matter, and focused, pressed and hovered count alike. An empty array
    // returns false.
    boolean hasEnabled = false;
    boolean hasPressed = false;
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        hasEnabled = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        hasPressed = true;
      }
    }
    return hasEnabled && hasPressed;
  }
}
