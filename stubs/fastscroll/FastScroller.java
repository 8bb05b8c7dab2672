/*
 * Stand-in for the fast-scroll library's scroller: the served library keeps these fields private,
 * and actions.TaskRunnable (block 6), its auto-hide task, reads them. show() shows the track and
 * thumb and posts that task.
 */
package fastscroll;

import android.view.View;
import android.view.ViewGroup;

import actions.TaskRunnable;

public class FastScroller {
    public static final long AUTO_HIDE_DELAY_MILLIS = 1500;

    public final DefaultAnimationHelper animationHelper;

    public final View trackView;

    public final View thumbView;

    /** A drag keeps the scroll bar shown. */
    public boolean dragging;

    public FastScroller(ViewGroup view, View track, View thumb) {
        this.animationHelper = new DefaultAnimationHelper(view);
        this.trackView = track;
        this.thumbView = thumb;
    }

    /**
     * Alpha and translation are set at once; the library's animation helper animates them instead.
     */
    public void show() {
        animationHelper.showingScrollbar = true;
        trackView.setAlpha(1);
        trackView.setTranslationX(0);
        thumbView.setAlpha(1);
        thumbView.setTranslationX(0);
        animationHelper.view.postDelayed(new TaskRunnable(this), AUTO_HIDE_DELAY_MILLIS);
    }
}
