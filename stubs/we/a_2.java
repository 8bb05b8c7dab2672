/*
 * Stand-in for the fast-scroll library's animation helper, known here by its shrunk name: the
 * served library keeps these fields private, and actions.TaskRunnable (block 6) reads them.
 */
package we;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class a_2 {
    /** The interpolator of the hide animation. */
    public static final Interpolator e = new FastOutLinearInInterpolator();

    /** The view the scroll bar is drawn over. */
    public final View a;

    /** Whether the scroll bar shows. */
    public boolean b;

    public a_2(View view) {
        this.a = view;
    }
}
