/*
 * Binds the chili_media_controller layout, whose FrameLayout root holds the player controls:
 * layout groups, time labels, transport buttons, a floating pause button and a progress seek bar.
 * inflate builds the view tree and bind resolves all eleven children before the constructor runs,
 * so a returned binding exposes every control. Any absent child stops binding with a
 * NullPointerException naming that view's resource.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.player.android.R;

public final class ChiliMediaControllerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final, set once in the constructor and non-null, because bind rejects any
   * missing child.
   */
  @NonNull
  public final LinearLayout cplPlayerControlButtons;

  @NonNull
  public final LinearLayout cplPlayerControlPosition;

  @NonNull
  public final LinearLayout cplPlayerController;

  @NonNull
  public final TextView cplPlayerCurrentTime;

  @NonNull
  public final TextView cplPlayerDuration;

  @NonNull
  public final ImageButton cplPlayerFastForwardButton;

  @NonNull
  public final ImageButton cplPlayerNextButton;

  /**
   * The pause control is a Material FloatingActionButton rather than an ImageButton, so the layout
   * has to declare that class at this id or the cast in bind fails.
   */
  @NonNull
  public final FloatingActionButton cplPlayerPauseButton;

  @NonNull
  public final ImageButton cplPlayerPreviousButton;

  @NonNull
  public final SeekBar cplPlayerProgressBar;

  @NonNull
  public final ImageButton cplPlayerRewindButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ChiliMediaControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cplPlayerControlButtons,
      @NonNull LinearLayout cplPlayerControlPosition, @NonNull LinearLayout cplPlayerController,
      @NonNull TextView cplPlayerCurrentTime, @NonNull TextView cplPlayerDuration,
      @NonNull ImageButton cplPlayerFastForwardButton, @NonNull ImageButton cplPlayerNextButton,
      @NonNull FloatingActionButton cplPlayerPauseButton,
      @NonNull ImageButton cplPlayerPreviousButton, @NonNull SeekBar cplPlayerProgressBar,
      @NonNull ImageButton cplPlayerRewindButton) {
    this.rootView = rootView;
    this.cplPlayerControlButtons = cplPlayerControlButtons;
    this.cplPlayerControlPosition = cplPlayerControlPosition;
    this.cplPlayerController = cplPlayerController;
    this.cplPlayerCurrentTime = cplPlayerCurrentTime;
    this.cplPlayerDuration = cplPlayerDuration;
    this.cplPlayerFastForwardButton = cplPlayerFastForwardButton;
    this.cplPlayerNextButton = cplPlayerNextButton;
    this.cplPlayerPauseButton = cplPlayerPauseButton;
    this.cplPlayerPreviousButton = cplPlayerPreviousButton;
    this.cplPlayerProgressBar = cplPlayerProgressBar;
    this.cplPlayerRewindButton = cplPlayerRewindButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because the attach flag is false; addView below attaches
    // when asked, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.chili_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliMediaControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, each storing its id first, and the first null breaks out of the
    // block with that id. For example, if the current-time label is missing, the three
    // LinearLayouts resolve, id becomes R.id.cpl_player_current_time, that lookup returns null,
    // and the thrown message names that resource.
    missingId: {
      id = R.id.cpl_player_control_buttons;
      // findChildViewById searches below rootView; a view with this id but of another class fails
      // on the cast with ClassCastException rather than at the null check.
      LinearLayout cplPlayerControlButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerControlButtons == null) {
        break missingId;
      }

      id = R.id.cpl_player_control_position;
      LinearLayout cplPlayerControlPosition = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerControlPosition == null) {
        break missingId;
      }

      id = R.id.cpl_player_controller;
      LinearLayout cplPlayerController = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerController == null) {
        break missingId;
      }

      id = R.id.cpl_player_current_time;
      TextView cplPlayerCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.cpl_player_duration;
      TextView cplPlayerDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerDuration == null) {
        break missingId;
      }

      id = R.id.cpl_player_fast_forward_button;
      ImageButton cplPlayerFastForwardButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerFastForwardButton == null) {
        break missingId;
      }

      id = R.id.cpl_player_next_button;
      ImageButton cplPlayerNextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerNextButton == null) {
        break missingId;
      }

      id = R.id.cpl_player_pause_button;
      FloatingActionButton cplPlayerPauseButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerPauseButton == null) {
        break missingId;
      }

      id = R.id.cpl_player_previous_button;
      ImageButton cplPlayerPreviousButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerPreviousButton == null) {
        break missingId;
      }

      id = R.id.cpl_player_progress_bar;
      SeekBar cplPlayerProgressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerProgressBar == null) {
        break missingId;
      }

      id = R.id.cpl_player_rewind_button;
      ImageButton cplPlayerRewindButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cplPlayerRewindButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException.
      return new ChiliMediaControllerBinding((FrameLayout) rootView, cplPlayerControlButtons,
          cplPlayerControlPosition, cplPlayerController, cplPlayerCurrentTime, cplPlayerDuration,
          cplPlayerFastForwardButton, cplPlayerNextButton, cplPlayerPauseButton,
          cplPlayerPreviousButton, cplPlayerProgressBar, cplPlayerRewindButton);
    }
    // Reached only through a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
