/*
 * Stand-in for the fast-scroll library's scroller, known here by its shrunk name: the served
 * library keeps these fields private, and actions.TaskRunnable (block 6), its auto-hide task,
 * reads them. show() shows the track and thumb and posts that task.
 */
package we;

import android.view.View;
import android.view.ViewGroup;

import actions.TaskRunnable;

public class b_2 {
    public static final long AUTO_HIDE_DELAY_MILLIS = 1500;

    /** The animation helper. */
    public final a_2 f;

    /** The track view. */
    public final View j;

    /** The thumb view. */
    public final View k;

    /** Whether the thumb is being dragged; a drag keeps the scroll bar shown. */
    public boolean t;

    public b_2(ViewGroup view, View track, View thumb) {
        this.f = new a_2(view);
        this.j = track;
        this.k = thumb;
    }

    public void show() {
        f.b = true;
        j.setAlpha(1);
        j.setTranslationX(0);
        k.setAlpha(1);
        k.setTranslationX(0);
        f.a.postDelayed(new TaskRunnable(this), AUTO_HIDE_DELAY_MILLIS);
    }
}
