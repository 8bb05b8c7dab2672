/*
 * Holds view references for two player layouts in one class. The constructor taking a
 * ConstraintLayout root sets layoutVariant to 0, and the one taking a CoordinatorLayout root sets
 * it to 1. Both fill all fifteen fields, but the field names fit variant 0; in variant 1 most hold
 * other things, such as seekBar holding an ArtistContentBinding and statusBar a StatusBarBinding.
 * getRoot picks the root by variant, and callers must cast the Object fields according to the
 * variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class PlayerControlsBinding2 implements ViewBinding {
    // Selects which layout the fields belong to; getRoot depends on it
    public final int layoutVariant;
    
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton previousButton;
    /**
     * A FloatingActionButton in variant 0, a plain View in variant 1.
     */
    public final Object playButton;
    public final AppCompatImageButton nextButton;
    public final ConstraintLayout controlsLayout;
    public final Object seekBar;
    /**
     * In variant 0 this holds the firstButton image button instead.
     */
    public final Object coordinatorRoot; // Root view of variant 1
    /**
     * A FragmentContainerView in variant 1, the secondButton image button in variant 0.
     */
    public final Object fragmentContainer;
    public final MaterialTextView titleText;
    public final Object subtitleText;
    public final Object durationText;
    public final Object timeText;
    /**
     * A StatusBarBinding in variant 1, the infoText MaterialTextView in variant 0.
     */
    public final Object statusBar;
    public final LinearLayout bottomLayout;
    public final FrameLayout cardLayout;

    @NonNull
    @Override
    public View getRoot() {
        // The default cast succeeds only in variant 1, the sole other value the constructors
        // assign, where coordinatorRoot holds the CoordinatorLayout root.
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            default:
                return (CoordinatorLayout) coordinatorRoot;
        }
    }

    /**
     * In this variant rootLayout receives an inner ConstraintLayout, not the root, while
     * durationText and timeText receive an image view and a recycler view.
     */
    public PlayerControlsBinding2(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout, @NonNull FragmentContainerView fragmentContainer, @NonNull View view,
            @NonNull MaterialTextView titleText, @NonNull ArtistContentBinding artistContent,
            @NonNull FragmentContainerView secondFragmentContainer, @NonNull ConstraintLayout controlsLayout,
            @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageButton firstButton, @NonNull AppCompatImageButton secondButton,
            @NonNull FrameLayout frameLayout, @NonNull StatusBarBinding statusBar) {
        this.layoutVariant = 1;
        this.coordinatorRoot = rootView;
        this.rootLayout = constraintLayout;
        this.bottomLayout = linearLayout;
        this.fragmentContainer = fragmentContainer;
        this.playButton = view;
        this.titleText = titleText;
        this.seekBar = artistContent;
        this.subtitleText = secondFragmentContainer;
        this.controlsLayout = controlsLayout;
        this.durationText = imageView;
        this.timeText = recyclerView;
        this.previousButton = firstButton;
        this.nextButton = secondButton;
        this.cardLayout = frameLayout;
        this.statusBar = statusBar;
    }

    /**
     * firstButton and secondButton are stored in coordinatorRoot and fragmentContainer, which is
     * why those fields are typed Object.
     */
    public PlayerControlsBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton previousButton,
            @NonNull FloatingActionButton playButton, @NonNull AppCompatImageButton nextButton,
            @NonNull ConstraintLayout controlsLayout, @NonNull AppCompatSeekBar seekBar,
            @NonNull AppCompatImageButton firstButton, @NonNull AppCompatImageButton secondButton,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView durationText, @NonNull MaterialTextView timeText,
            @NonNull MaterialTextView infoText, @NonNull LinearLayout bottomLayout,
            @NonNull FrameLayout cardLayout) {
        this.layoutVariant = 0;
        this.rootLayout = rootView;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.seekBar = seekBar;
        this.coordinatorRoot = firstButton;
        this.fragmentContainer = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.timeText = timeText;
        this.statusBar = infoText;
        this.bottomLayout = bottomLayout;
        this.cardLayout = cardLayout;
    }
}
