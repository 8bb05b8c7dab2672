/*
 * Stand-in for the fast-scroll library's animation helper: the served library keeps these fields
 * private, and actions.TaskRunnable (block 6) reads them.
 */
package fastscroll;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class DefaultAnimationHelper {
    public static final Interpolator HIDE_SCROLLBAR_INTERPOLATOR = new FastOutLinearInInterpolator();

    /** The view the scroll bar is drawn over. */
    public final View view;

    public boolean showingScrollbar;

    public DefaultAnimationHelper(View view) {
        this.view = view;
    }
}
