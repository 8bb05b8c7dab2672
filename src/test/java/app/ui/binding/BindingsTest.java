/*
 * Verifies the view-binding classes. Each layout is inflated with the app theme, and every bound
 * field must be the same object findViewById returns for its id. The last test removes one
 * required view at a time and expects bind to throw a NullPointerException naming that view's full
 * resource name. inflate and assertBound are the helpers every test goes through.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hamonie.R;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Inflates with no parent, so the layout's own root is returned. The themed wrapper lets theme
     * attributes used in the layouts resolve.
     */
    static View inflate(int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Hamonie))
                .inflate(layout, null);
    }

    /** Checks that each view is the one the root holds under the id before it. */
    static void assertBound(View root, Object... idsAndViews) {
        // Arguments are read two at a time, id then view. An odd-length array would index past the
        // end after its last id.
        for (int i = 0; i < idsAndViews.length; i += 2) {
            assertSame(root.findViewById((int) idsAndViews[i]), idsAndViews[i + 1]);
        }
    }

    @Test
    public void listScreenBindsItsViews() {
        View root = inflate(R.layout.list_screen);
        ListScreenBinding b = ListScreenBinding.bind(root);
        assertSame(root, b.getRoot());
        // The root is itself the coordinator layout, so the binding exposes one view under two
        // names.
        assertSame(root, b.coordinatorLayout);
        assertBound(root, R.id.appBarLayout, b.appBarLayout, android.R.id.empty, b.emptyLayout,
                R.id.emptyEmoji, b.emptyEmojiText, R.id.emptyText, b.emptyText, R.id.progressIndicator,
                b.progressIndicator, R.id.recyclerView, b.recyclerView, R.id.toolbar, b.toolbar,
                R.id.toolbar_container, b.toolbarContainer);
    }

    @Test
    public void mediaControlsBindsTheFiveButtons() {
        View root = inflate(R.layout.media_controls);
        MediaControlsBinding b = MediaControlsBinding.bind(root);
        assertEquals(4, b.layoutType);
        assertSame(root, b.getRoot());
        // The numbered fields follow id order: secondView is next, thirdView play/pause,
        // fourthView previous, fifthView repeat and sixthView shuffle.
        assertBound(root, R.id.nextButton, b.secondView, R.id.playPauseButton, b.thirdView,
                R.id.previousButton, b.fourthView, R.id.repeatButton, b.fifthView, R.id.shuffleButton, b.sixthView);
    }

    @Test
    public void multiLayoutBindsQuickPlaylistsAndList() {
        View root = inflate(R.layout.multi_layout);
        MultiLayoutBinding b = MultiLayoutBinding.bind(root);
        assertEquals(5, b.layoutVariant);
        assertSame(root, b.getRoot());
        // secondaryView holds a nested binding. Its root must be the view with id abs_playlists
        // inside the outer layout.
        QuickPlaylistsBinding playlists = (QuickPlaylistsBinding) b.secondaryView;
        assertBound(root, R.id.abs_playlists, playlists.getRoot(), R.id.actionShuffle, playlists.actionShuffle,
                R.id.history, playlists.history, R.id.lastAdded, playlists.lastAdded, R.id.topPlayed,
                playlists.topPlayed, R.id.emptyText, b.tertiaryView, R.id.recyclerView, b.quaternaryView);
    }

    @Test
    public void artistContentBindsLabelsAndValues() {
        View root = inflate(R.layout.artist_content);
        ArtistContentBinding b = ArtistContentBinding.bind(root);
        assertSame(root, b.getRoot());
        assertBound(root, R.id.biography, b.biography, R.id.biographyLabel, b.biographyLabel, R.id.listeners,
                b.listeners, R.id.listenersLabel, b.listenersLabel, R.id.scrobbles, b.scrobbles,
                R.id.scrobblesLabel, b.scrobblesLabel);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // Each row lists the layout, the id to remove, the bind method and the expected resource
        // name. multi_layout appears three times, to cover removing the nested root, a view inside
        // it, and a top-level view.
        Object[][] cases = {
            {R.layout.list_screen, android.R.id.empty, (Consumer<View>) ListScreenBinding::bind, "android:id/empty"},
            {R.layout.media_controls, R.id.playPauseButton, (Consumer<View>) MediaControlsBinding::bind, "com.hamonie:id/playPauseButton"},
            {R.layout.multi_layout, R.id.abs_playlists, (Consumer<View>) MultiLayoutBinding::bind, "com.hamonie:id/abs_playlists"},
            {R.layout.multi_layout, R.id.lastAdded, (Consumer<View>) MultiLayoutBinding::bind, "com.hamonie:id/lastAdded"},
            {R.layout.multi_layout, R.id.recyclerView, (Consumer<View>) MultiLayoutBinding::bind, "com.hamonie:id/recyclerView"},
            {R.layout.artist_content, R.id.scrobbles, (Consumer<View>) ArtistContentBinding::bind, "com.hamonie:id/scrobbles"},
        };
        for (Object[] c : cases) {
            View root = inflate((int) c[0]);
            // Removing the view from its parent makes findViewById return null for it, and bind
            // treats that as missing. The view needs a ViewGroup parent, so a layout root cannot
            // be a case here.
            View missing = root.findViewById((int) c[1]);
            ((ViewGroup) missing.getParent()).removeView(missing);
            try {
                @SuppressWarnings("unchecked") Consumer<View> bind = (Consumer<View>) c[2];
                bind.accept(root);
                // Reached only if bind returned normally; the NullPointerException branch is the
                // expected path.
                fail("bound without " + c[3]);
            } catch (NullPointerException e) {
                // The message uses the full package:type/entry name, for example android:id/empty
                // for the framework id.
                assertEquals("Missing required view with ID: " + c[3], e.getMessage());
            }
        }
    }
}
