/*
 * Runs TaskRunnable targets and the music service under Robolectric and checks their visible
 * effects. One test plays a queue and follows the broadcasts, wake lock and notification through a
 * seek and a pause. Another shows that TaskRunnable acts according to the type of its target. The
 * last drives the fast scroller through dragging, hiding and a right-to-left layout, advancing
 * main-looper time so that delayed hides run.
 */
package actions;

import static com.hamonie.PlayerFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.hamonie.PlayerFixture;
import com.hamonie.service.MusicService;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import fastscroll.FastScroller;
import positions.ResettableIndex;
import steps.PostedStep;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void playStateChangeBroadcastsCurrentSongAndHoldsWakeLock() {
        MusicService service = PlayerFixture.bindService();
        // Index 1 starts the second song, so the public broadcast carries "second" and id 2.
        PlayerFixture.play(service, PlayerFixture.songs("first", "second"), 1);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The app's own broadcast is sent first and the public music broadcast second.
        assertEquals("com.hamonie.playstatechanged", sent.get(0).getAction());
        Intent publicIntent = sent.get(1);
        assertEquals("com.android.music.playstatechanged", publicIntent.getAction());
        assertEquals("second", publicIntent.getStringExtra("track"));
        assertEquals(2L, publicIntent.getLongExtra("id", 0));
        assertTrue(publicIntent.getBooleanExtra("playing", false));
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        // Playback holds the wake lock, and the pause below must release it.
        assertTrue(wakeLock.isHeld());

        service.seek(4000);
        idle();
        service.pause();
        idle();
        assertFalse(wakeLock.isHeld());
        assertFalse(shadowOf(app).getBroadcastIntents().get(3).getBooleanExtra("playing", true));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(MusicService.NOTIFICATION_ID);
        assertEquals("second", notification.extras.getString(Notification.EXTRA_TITLE));
        // After the pause the notification still shows the song but has lost the ongoing flag, so
        // the user can dismiss it.
        assertEquals(0, notification.flags & Notification.FLAG_ONGOING_EVENT);
    }

    @Test
    public void smallBlocksActOnTheirTargets() {
        EditText view = new EditText(app);
        // An EditText target gets the soft keyboard, a ResettableIndex is reset to -1, and a
        // PostedStep runs its step exactly once.
        new TaskRunnable(view).run();
        assertTrue(shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        ResettableIndex index = new ResettableIndex();
        index.index = 7;
        new TaskRunnable(index).run();
        assertEquals(-1, index.index);

        AtomicInteger steps = new AtomicInteger();
        new TaskRunnable(new PostedStep(steps::incrementAndGet)).run();
        assertEquals(1, steps.get());
    }

    @Test
    public void fastScrollerHidesTowardsItsEdgeOnceUnlessDragging() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        View track = new View(activity);
        View thumb = new View(activity);
        // Both views sit at the end edge, and the thumb is 24 pixels wide, the width the hidden
        // offset is checked against.
        parent.addView(track, new FrameLayout.LayoutParams(20, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
        parent.addView(thumb, new FrameLayout.LayoutParams(24, 60, Gravity.END));
        activity.setContentView(parent);
        idle();
        FastScroller scroller = new FastScroller(parent, track, thumb);

        // While dragging, the hide delay passes without effect, so the track stays fully opaque.
        scroller.dragging = true;
        scroller.show();
        // Two seconds of main-looper time lets any delayed hide run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1f, track.getAlpha(), 0f);

        scroller.dragging = false;
        scroller.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, track.getAlpha(), 0f);
        // Hidden, the thumb is shifted by its own 24-pixel width past the end edge.
        assertEquals(24f, thumb.getTranslationX(), 0f);
        assertFalse(scroller.animationHelper.showingScrollbar);

        // In a right-to-left layout the end edge is on the left, so the expected offset is
        // negative.
        parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        idle();
        scroller.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(-24f, track.getTranslationX(), 0f);
    }
}
