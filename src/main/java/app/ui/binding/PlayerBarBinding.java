/*
 * Binds one of two player bar layouts, codes 0 and 1, both rooted at a ConstraintLayout kept in
 * the typed root field. Fields whose view type differs between the two layouts are declared
 * Object, while fields that agree keep a concrete type. Because both constructors fill root,
 * getRoot and getRootLayout return it whatever the code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.views.StatusBarView;

public final class PlayerBarBinding implements ViewBinding {
  // Tells which constructor filled the fields
  public final int layoutType;

  /**
   * Filled by both constructors, so reading it never depends on layoutType.
   */
  public final ConstraintLayout root;

  public final Object previousButton;

  public final Object playPauseButton;

  public final AppCompatImageView albumArt;

  /**
   * Receives the nextButton argument in both constructors.
   */
  public final Object repeatButton;

  public final AppCompatSeekBar seekBar;

  public final Object shuffleButton;

  /**
   * Receives addToPlaylistButton for code 0 and coverImage for code 1.
   */
  public final Object nextButton;

  public final MaterialTextView titleText;

  /**
   * An AppCompatImageView in both layouts: albumArt2 for code 0 and trackInfo for code 1.
   */
  public final AppCompatImageView coverImage;

  public final MaterialTextView artistText;

  public final MaterialTextView timeText;

  public final MaterialTextView durationText;

  /**
   * Holds an AppCompatImageView for code 0 and a MaterialTextView for code 1.
   */
  public final Object extraText;

  // Only set by the second layout
  public Object extraLayout;

  /**
   * Layout code 0. extraLayout is not final and is not assigned here, so it keeps the default
   * null.
   */
  public PlayerBarBinding(ConstraintLayout rootView, AppCompatImageView albumArt,
      AppCompatImageView albumArt2, AppCompatImageView previousButton,
      AppCompatImageView playPauseButton, AppCompatImageView nextButton,
      AppCompatSeekBar seekBar, AppCompatImageView contentContainer,
      AppCompatImageView addToPlaylistButton, MaterialTextView trackName,
      AppCompatImageView trackInfo, MaterialTextView artistName,
      MaterialTextView playbackProgress, MaterialTextView trackLength,
      StatusBarView statusBarView, LinearLayout titleContainer) {
    this.layoutType = 0;
    this.root = rootView;
    this.albumArt = albumArt;
    this.coverImage = albumArt2;
    this.previousButton = previousButton;
    this.playPauseButton = playPauseButton;
    this.repeatButton = nextButton;
    this.seekBar = seekBar;
    this.shuffleButton = contentContainer;
    this.nextButton = addToPlaylistButton;
    this.titleText = trackName;
    this.extraText = trackInfo;
    this.artistText = artistName;
    this.timeText = playbackProgress;
    this.durationText = trackLength;
  }

  /**
   * Layout code 1. titleText receives artistName and artistText receives trackName, crossed
   * compared with code 0. buttonsContainer is kept in extraLayout.
   */
  public PlayerBarBinding(ConstraintLayout rootView,
      AppCompatImageButton previousButton, FloatingActionButton playPauseButton,
      AppCompatImageView albumArt, AppCompatImageButton nextButton,
      AppCompatSeekBar progressBar, AppCompatImageButton addToPlaylistButton,
      AppCompatImageButton coverImage, MaterialTextView artistName,
      AppCompatImageView trackInfo, MaterialTextView trackName,
      MaterialTextView currentTime, MaterialTextView totalTime,
      MaterialTextView repeatButton, LinearLayout titleContainer,
      FrameLayout buttonsContainer) {
    this.layoutType = 1;
    this.root = rootView;
    this.previousButton = previousButton;
    this.playPauseButton = playPauseButton;
    this.albumArt = albumArt;
    this.repeatButton = nextButton;
    this.seekBar = progressBar;
    this.shuffleButton = addToPlaylistButton;
    this.nextButton = coverImage;
    this.titleText = artistName;
    this.coverImage = trackInfo;
    this.artistText = trackName;
    this.timeText = currentTime;
    this.durationText = totalTime;
    this.extraText = repeatButton;
    this.extraLayout = buttonsContainer;
  }

  /**
   * Both branches return the same field, so the code does not change the result.
   */
  public ConstraintLayout getRootLayout() {
    switch (layoutType) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  /**
   * Delegates to getRootLayout for every code.
   */
  @Override
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
