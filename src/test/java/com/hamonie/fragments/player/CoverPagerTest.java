/*
 * Checks that a cover page which the pager drops after a swipe gets its saved state back when the
 * user swipes to it again. The test plays a four-song queue and attaches the cover fragment to a
 * bare activity. It registers a state provider on the first page, swipes to the last page so the
 * first page is removed, then swipes back. It expects a new fragment at position 0 that restores
 * the bundle under the same key.
 */
package com.hamonie.fragments.player;

import static com.hamonie.PlayerFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.hamonie.PlayerFixture;
import com.hamonie.service.MusicService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pager.FragmentStatePagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class CoverPagerTest {

    @Test
    public void pageSwipedAwayAndBackKeepsItsSavedState() {
        MusicService service = PlayerFixture.bindService();
        // Four songs, so the adapter is expected to report four pages and page 0 starts current.
        PlayerFixture.play(service, PlayerFixture.songs("a", "b", "c", "d"), 0);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PlayerAlbumCoverFragment cover = new PlayerAlbumCoverFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cover).commitNow();
        ViewPager pager = cover.getViewPager();
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        swipe(pager, 0);
        assertEquals(4, adapter.getCount());

        Fragment first = adapter.getFragmentAt(0);
        Bundle state = new Bundle();
        state.putString("note", "kept");
        // The provider is called only when the fragment's state is saved, which is expected to
        // happen when the pager removes the page.
        first.getSavedStateRegistry().registerSavedStateProvider("note", () -> state);

        // Jumping straight to page 3 puts page 0 outside the pager's kept range, so the adapter is
        // expected to forget it and detach it.
        swipe(pager, 3);
        assertNull(adapter.getFragmentAt(0));
        assertFalse(first.isAdded());

        swipe(pager, 0);
        Fragment again = adapter.getFragmentAt(0);
        // A different instance proves the page was rebuilt, so the "kept" value can only have come
        // from the saved state.
        assertNotSame(first, again);
        assertEquals("kept", again.getSavedStateRegistry().consumeRestoredStateForKey("note").getString("note"));
    }

    /**
     * Jumps without animation, then runs the main looper for 100 ms of fake time and lets the
     * fixture idle, so the adapter's transactions finish before the caller asserts.
     */
    static void swipe(ViewPager pager, int item) {
        pager.setCurrentItem(item, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idle();
    }
}
