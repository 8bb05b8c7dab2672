/*
 * Bundles several unrelated deferred actions into one Runnable. Each public constructor stores an
 * integer code with its target, and run() switches on that code, casts the target back and
 * performs the matching action. Nothing happens at construction; all work runs on whichever thread
 * later calls run().
 */
package actions

import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager

import com.hamonie.lyrics.CoverLrcView
import com.hamonie.service.MusicService

import positions.ResettableIndex

import steps.PostedStep

import java.util.Arrays

import fastscroll.DefaultAnimationHelper
import fastscroll.FastScroller

import room.InvalidationTracker

/**
 * The constructor is private, so codes and targets are only paired by the public constructors
 * below. run() casts target to the type its code implies, and a mismatched pair would throw
 * ClassCastException.
 */
class TaskRunnable private constructor(
        @JvmField val block: Int,
        @JvmField val target: Any
): Runnable {
    constructor(target: PostedStep) : this(2, target)
    constructor(target: MusicService) : this(5, target)
    constructor(target: ResettableIndex) : this(0, target)
    constructor(target: FastScroller) : this(6, target)
    constructor(target: CoverLrcView) : this(4, target)
    constructor(target: android.view.View) : this(3, target)
    override fun run() {
        // Any code not listed below falls to else, which casts the target to FastScroller.
        when(block) {
            2 -> (target as PostedStep).run()
            5 -> {
                val service = target as MusicService
                // The handler is optional. When it is null, only the three PLAY_STATE_CHANGED
                // calls below run, in this order.
                if (service.playStateHandler != null) service.playStateHandler!!.update()
                service.handleChange(MusicService.PLAY_STATE_CHANGED)
                service.sendChange(MusicService.PLAY_STATE_CHANGED)
                service.notifyChange(MusicService.PLAY_STATE_CHANGED)
            }
            0 -> {
                (target as ResettableIndex).index = -1
            }
            1 -> {
                val tracker = target as InvalidationTracker
                // The tracker's lock is taken before the observed table tracker's lock. Other code
                // that holds both must take them in the same order, or the two threads can
                // deadlock.
                synchronized(tracker)
                {
                    tracker.initialized = false
                    val h = tracker.observedTableTracker
                    synchronized(h)
                    {
                        // Every trigger state is cleared and needsSync is set while h is locked,
                        // so code synchronizing on h sees both changes together.
                        Arrays.fill(h.triggerStates, false)
                        h.needsSync = true
                    }
                }
            }
            3 -> {
                // SHOW_IMPLICIT marks the keyboard request as not made explicitly by the user.
                val view = target as android.view.View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            4 -> { val lrcView = target as CoverLrcView
                if (lrcView.hasLrc() && lrcView.pendingUpdate) {
                    // The flag is cleared before updating, so another run without a new pending
                    // request does nothing.
                    lrcView.pendingUpdate = false
                    lrcView.updateTime(lrcView.pendingTime, lrcView.smoothScroll)
                }
            }
            else -> {
                val scroller = target as FastScroller

                // While the thumb is being dragged, the scrollbar is left visible.
                if (!scroller.dragging) {
                    val left = scroller.trackView
                    val right = scroller.thumbView

                    val helper = scroller.animationHelper

                    // showingScrollbar works as a one-shot flag: it is cleared before animating, so
                    // the fade-out runs once until it is set again.
                    if (helper.showingScrollbar) {
                        helper.showingScrollbar = false

                        val isRtl = helper.view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        val widerContainer = Math.max(left.getWidth(), right.getWidth())

                        // Slide both views out towards the edge they are attached to
                        var translationX = 0f
                        // Example: take a 20 px track and a 30 px thumb. An LTR track whose right
                        // edge equals the parent's width slides both views 30 px right, and an RTL
                        // track at left 0 slides them 30 px left. A track at neither edge only
                        // fades in place.
                        if (isRtl) {
                            if (left.getLeft() == 0) {
                                translationX = -widerContainer.toFloat()
                            }
                        } else if (left.getRight() == helper.view.getWidth()) {
                            translationX = widerContainer.toFloat()
                        }

                        val interpolator: Interpolator = DefaultAnimationHelper.HIDE_SCROLLBAR_INTERPOLATOR
                        // Both views fade and slide over the same 200 ms with the same
                        // interpolator, so they move together.
                        left.animate().alpha(0f).translationX(translationX).setDuration(200)
                                .setInterpolator(interpolator).start()
                        right.animate().alpha(0f).translationX(translationX).setDuration(200)
                                .setInterpolator(interpolator).start()
                    }
                }
            }
        }
    }
}
