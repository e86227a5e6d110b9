/*
 * Holds typed references to the views of the styled player control layout: top and bottom bars,
 * transport buttons, language, subtitle and settings buttons, time labels and a time bar. bind
 * looks up each of the nineteen required children under a given root in a fixed order. It builds
 * the holder only when all of them are found; otherwise it throws, naming the first missing id.
 * inflate adds the layout into a required parent and then binds against that parent, so the parent
 * becomes the root. Every field is final and set once in the private constructor.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import tv.chili.player.android.R;

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout exoBasicControls;

  @NonNull
  public final ConstraintLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoBottomBarControls;

  @NonNull
  public final ImageButton exoBtnLanguages;

  @NonNull
  public final ImageButton exoBtnSettings;

  @NonNull
  public final ImageButton exoBtnSubtitles;

  @NonNull
  public final LinearLayout exoCenterControls;

  /**
   * Declared as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final LinearLayoutCompat exoLiveIndicator;

  @NonNull
  public final Button exoPlayFromStart;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView exoTitle;

  @NonNull
  public final LinearLayout exoTopBar;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only once every
   * lookup has succeeded.
   */
  private ExoStyledPlayerControlViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout exoBasicControls,
      @NonNull ConstraintLayout exoBottomBar, @NonNull LinearLayout exoBottomBarControls,
      @NonNull ImageButton exoBtnLanguages, @NonNull ImageButton exoBtnSettings,
      @NonNull ImageButton exoBtnSubtitles, @NonNull LinearLayout exoCenterControls,
      @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull LinearLayoutCompat exoLiveIndicator,
      @NonNull Button exoPlayFromStart, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull TextView exoTitle, @NonNull LinearLayout exoTopBar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.exoBasicControls = exoBasicControls;
    this.exoBottomBar = exoBottomBar;
    this.exoBottomBarControls = exoBottomBarControls;
    this.exoBtnLanguages = exoBtnLanguages;
    this.exoBtnSettings = exoBtnSettings;
    this.exoBtnSubtitles = exoBtnSubtitles;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoLiveIndicator = exoLiveIndicator;
    this.exoPlayFromStart = exoPlayFromStart;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoTitle = exoTitle;
    this.exoTopBar = exoTopBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever root bind received; see the rootView field.
    return rootView;
  }

  /**
   * Each result of ViewBindings.findChildViewById is assigned to its declared type. A view of
   * another class with a matching id therefore fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks out of this block and skips the constructor. For example, if exo_ffwd
    // is absent, the ten lookups before it succeed, id is R.id.exo_ffwd at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.exo_basic_controls;
      LinearLayout exoBasicControls = ViewBindings.findChildViewById(rootView, id);
      if (exoBasicControls == null) {
        break missingId;
      }

      id = R.id.exo_bottom_bar;
      ConstraintLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = R.id.exo_bottom_bar_controls;
      LinearLayout exoBottomBarControls = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBarControls == null) {
        break missingId;
      }

      id = R.id.exo_btn_languages;
      ImageButton exoBtnLanguages = ViewBindings.findChildViewById(rootView, id);
      if (exoBtnLanguages == null) {
        break missingId;
      }

      id = R.id.exo_btn_settings;
      ImageButton exoBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoBtnSettings == null) {
        break missingId;
      }

      id = R.id.exo_btn_subtitles;
      ImageButton exoBtnSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoBtnSubtitles == null) {
        break missingId;
      }

      id = R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_live_indicator;
      LinearLayoutCompat exoLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveIndicator == null) {
        break missingId;
      }

      id = R.id.exo_play_from_start;
      Button exoPlayFromStart = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayFromStart == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_title;
      TextView exoTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoTitle == null) {
        break missingId;
      }

      id = R.id.exo_top_bar;
      LinearLayout exoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (exoTopBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their views.
      return new ExoStyledPlayerControlViewBinding(rootView, constraintLayout, exoBasicControls,
          exoBottomBar, exoBottomBarControls, exoBtnLanguages, exoBtnSettings, exoBtnSubtitles,
          exoCenterControls, exoControlsBackground, exoDuration, exoFfwd, exoLiveIndicator,
          exoPlayFromStart, exoPlayPause, exoPosition, exoProgress, exoRew, exoTitle, exoTopBar);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument inflate call with a non-null parent attaches the layout's views to parent.
   * bind then searches from parent, which is why a parent is required.
   */
  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check is needed because @NonNull is not enforced at runtime. A null parent
    // fails here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exo_styled_player_control_view, parent);
    // Lookups start at parent. If parent already holds a view with one of these ids, that view may
    // be found instead of the newly inflated one.
    return bind(parent);
  }
}
