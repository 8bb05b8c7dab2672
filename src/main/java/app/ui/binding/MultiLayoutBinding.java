/*
 * Lets one binding class serve nine different layouts: layoutVariant, fixed at 0 through 8 by
 * whichever constructor ran, says what the four untyped view fields hold. getRoot uses it to pick
 * a typed getter that casts the right field back to that layout's root type. bind builds only
 * variant 5, a linear list with a quick-playlists header, empty text and a recycler view. The
 * other variants can be made only through their constructors. Callers reading primaryView through
 * quaternaryView must cast them to the type the matching constructor stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.R;
import com.hamonie.lyrics.CoverLrcView;
import com.hamonie.views.ColorIconsImageView;
import com.maxkeppeler.sheets.core.views.SheetsContent;

public final class MultiLayoutBinding implements ViewBinding {
    // Selects which layout the four view fields belong to; getRoot depends on it
    public final int layoutVariant;
    
    /**
     * Holds the layout root in every variant except 3, where it holds the play/pause container
     * instead; the typed getters depend on this placement.
     */
    public final Object primaryView;
    /**
     * In variant 3 this holds the LinearLayout root; in variant 5 it holds a nested
     * QuickPlaylistsBinding rather than a view.
     */
    public final Object secondaryView;
    public final Object tertiaryView;
    /**
     * In variant 7 this holds the thumbnail and tertiaryView holds the primary text, the reverse
     * of that constructor's parameter order.
     */
    public final Object quaternaryView;

    /**
     * Resolves the included abs_playlists view first, then four buttons inside it, then the empty
     * text and recycler view directly under the root; any missing view ends in a
     * NullPointerException naming its resource.
     */
    public static MultiLayoutBinding bind(@NonNull View view) {
        // Starts as abs_playlists so the last throw names the include when it is missing.
        int viewId = R.id.abs_playlists;
        View playlistsView = ViewBindings.findChildViewById(view, R.id.abs_playlists);
        if (playlistsView != null) {
            // absId records the button being searched inside playlistsView; these lookups are
            // scoped to that subtree, not the whole root.
            int absId = R.id.actionShuffle;
            MaterialButton actionShuffle = ViewBindings.findChildViewById(playlistsView, R.id.actionShuffle);
            if (actionShuffle != null) {
                absId = R.id.history;
                MaterialButton history = ViewBindings.findChildViewById(playlistsView, R.id.history);
                if (history != null) {
                    absId = R.id.lastAdded;
                    MaterialButton lastAdded = ViewBindings.findChildViewById(playlistsView, R.id.lastAdded);
                    if (lastAdded != null) {
                        absId = R.id.topPlayed;
                        MaterialButton topPlayed = ViewBindings.findChildViewById(playlistsView, R.id.topPlayed);
                        if (topPlayed != null) {
                            // Casts the include's root to LinearLayout; a different root type
                            // fails here with ClassCastException.
                            QuickPlaylistsBinding playlistsBinding = new QuickPlaylistsBinding((LinearLayout) playlistsView, actionShuffle, history, lastAdded, topPlayed);
                            MaterialTextView emptyText = ViewBindings.findChildViewById(view, R.id.emptyText);
                            if (emptyText != null) {
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                                if (recyclerView != null) {
                                    // The argument types (LinearLayout, QuickPlaylistsBinding,
                                    // MaterialTextView, RecyclerView) select the variant-5
                                    // constructor by overload resolution.
                                    return new MultiLayoutBinding((LinearLayout) view, playlistsBinding, emptyText, recyclerView);
                                }
                                // viewId is set to whichever of the two root-level views was
                                // missing, so the message below names it.
                                viewId = R.id.recyclerView;
                            } else {
                                viewId = R.id.emptyText;
                            }
                            String resourceName = view.getResources().getResourceName(viewId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
            // Reached when one of the four buttons is missing; absId holds that one, for example
            // R.id.history if history was null.
            String resourceName = playlistsView.getResources().getResourceName(absId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when abs_playlists itself was not found, since viewId was never changed.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch casts primaryView. That gives the root only in variants 0 to 2. In variant 3 it
     * returns the play/pause container, and in variants 4, 6 and 8 the cast throws
     * ClassCastException.
     */
    public FrameLayout getFrameLayout() {
        switch (layoutVariant) {
            case 0: return (FrameLayout) primaryView;
            case 1: return (FrameLayout) primaryView;
            default: return (FrameLayout) primaryView;
        }
    }

    /**
     * Variant 3 reads secondaryView because that constructor stored its root there; variants 5 and
     * 7 read primaryView.
     */
    public LinearLayout getLinearLayout() {
        switch (layoutVariant) {
            case 3: return (LinearLayout) secondaryView;
            case 5: return (LinearLayout) primaryView;
            default: return (LinearLayout) primaryView;
        }
    }

    /**
     * The cast holds for variants 4, 6 and 8, whose constructors store a ConstraintLayout root in
     * primaryView.
     */
    public ConstraintLayout getConstraintLayout() {
        switch (layoutVariant) {
            case 4: return (ConstraintLayout) primaryView;
            case 6: return (ConstraintLayout) primaryView;
            default: return (ConstraintLayout) primaryView;
        }
    }
    
    @Override
    @NonNull
    public View getRoot() {
        // Maps 0 to 2 to the FrameLayout getter, 3, 5 and 7 to the LinearLayout getter, and 4, 6
        // and 8 to the ConstraintLayout getter; since only the constructors set layoutVariant, the
        // default case is reached only by variant 8.
        switch (layoutVariant) {
            case 0: return getFrameLayout();
            case 1: return getFrameLayout();
            case 2: return getFrameLayout();
            case 3: return getLinearLayout();
            case 4: return getConstraintLayout();
            case 5: return getLinearLayout();
            case 6: return getConstraintLayout();
            case 7: return getLinearLayout();
            default: return getConstraintLayout();
        }
    }

    /**
     * Variants 0 and 1 both take a FrameLayout first; the second parameter type (FrameLayout here,
     * TextView there) decides which constructor a call resolves to.
     */
    public MultiLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lrcSemiTransparentBg, @NonNull MaterialTextView lrcNoLyricsView,
            @NonNull MaterialTextView lrcDraggedTimeView) {
        this.layoutVariant = 0;
        this.primaryView = rootView;
        this.secondaryView = lrcSemiTransparentBg;
        this.tertiaryView = lrcNoLyricsView;
        this.quaternaryView = lrcDraggedTimeView;
    }

    public MultiLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView lyricsView, @NonNull ScrollView scrollView,
            @NonNull TextView musicInfoTextView) {
        this.layoutVariant = 1;
        this.primaryView = rootView;
        this.secondaryView = lyricsView;
        this.tertiaryView = scrollView;
        this.quaternaryView = musicInfoTextView;
    }

    public MultiLayoutBinding(@NonNull FrameLayout rootView, @NonNull FadingEdgeLayout fadingEdgeLayout,
            @NonNull CoverLrcView coverLrcView, @NonNull ViewPager viewPager) {
        this.layoutVariant = 2;
        this.primaryView = rootView;
        this.secondaryView = fadingEdgeLayout;
        this.tertiaryView = coverLrcView;
        this.quaternaryView = viewPager;
    }

    /**
     * Stores the root in secondaryView and the play/pause container in primaryView, which is why
     * getLinearLayout reads secondaryView for variant 3.
     */
    public MultiLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton actionNext,
            @NonNull AppCompatImageButton actionPrevious, @NonNull FrameLayout playPauseButtonContainer) {
        this.layoutVariant = 3;
        this.secondaryView = rootView;
        this.tertiaryView = actionNext;
        this.quaternaryView = actionPrevious;
        this.primaryView = playPauseButtonContainer;
    }

    public MultiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView favouriteIcon,
            @NonNull AppCompatSeekBar progressSlider, @NonNull AppCompatImageView shuffleButton) {
        this.layoutVariant = 4;
        this.primaryView = rootView;
        this.secondaryView = favouriteIcon;
        this.tertiaryView = progressSlider;
        this.quaternaryView = shuffleButton;
    }

    public MultiLayoutBinding(@NonNull LinearLayout rootView, @NonNull QuickPlaylistsBinding absPlaylists,
            @NonNull MaterialTextView emptyText, @NonNull RecyclerView recyclerView) {
        this.layoutVariant = 5;
        this.primaryView = rootView;
        this.secondaryView = absPlaylists;
        this.tertiaryView = emptyText;
        this.quaternaryView = recyclerView;
    }

    public MultiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ColorIconsImageView nowPlayingImage,
            @NonNull MaterialTextView playingAlbumTextView, @NonNull MaterialTextView playingTextView) {
        this.layoutVariant = 6;
        this.primaryView = rootView;
        this.secondaryView = nowPlayingImage;
        this.tertiaryView = playingAlbumTextView;
        this.quaternaryView = playingTextView;
    }

    /**
     * The thumbnail goes to quaternaryView and the primary text to tertiaryView.
     */
    public MultiLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox itemSelected,
            @NonNull AppCompatImageView itemThumbnail, @NonNull MaterialTextView primaryText) {
        this.layoutVariant = 7;
        this.primaryView = rootView;
        this.secondaryView = itemSelected;
        this.quaternaryView = itemThumbnail;
        this.tertiaryView = primaryText;
    }

    public MultiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SheetsContent sheetsView,
            @NonNull SheetsContent sheetsSubtitle, @NonNull ConstraintLayout contentLayout) {
        this.layoutVariant = 8;
        this.primaryView = rootView;
        this.secondaryView = sheetsView;
        this.tertiaryView = sheetsSubtitle;
        this.quaternaryView = contentLayout;
    }
}
