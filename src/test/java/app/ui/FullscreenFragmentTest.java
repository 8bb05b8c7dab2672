/*
 * Attaches a PlayerFragment, typed as FullscreenFragment, to a Robolectric activity and follows
 * the window's FLAG_FULLSCREEN bit. Attaching sets the bit. A reported visibility that still
 * contains SYSTEM_UI_FLAG_FULLSCREEN keeps it. A visibility without that bit clears it and
 * restores visible system UI on the decor view.
 */
package app.ui;

import static com.hamonie.PlayerFixture.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.hamonie.fragments.player.PlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenFragmentTest {

    @Test
    public void clearingTheFullscreenBitLeavesFullscreen() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FullscreenFragment fragment = new PlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs main-looper work queued during the attach before the window flags are read.
        idle();
        Window window = activity.getWindow();
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The system keeps the navigation bar hidden: still fullscreen.
        fragment.requireView().dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This visibility holds only HIDE_NAVIGATION, so the fullscreen bit is absent and the
        // fragment must leave fullscreen.
        fragment.requireView().dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Leaving fullscreen also resets the decor view to SYSTEM_UI_FLAG_VISIBLE, not only the
        // window flag.
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, window.getDecorView().getSystemUiVisibility());
    }
}
