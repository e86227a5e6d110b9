/*
 * Holds typed references to the player layout: the video frame and container, subtitle view, ad
 * overlay, poster, placeholder, loader, shutter, warning label and the nested binding of the
 * playback controls. The playback model is the only variable, and its setter is left to a concrete
 * subclass. The static factories mirror those of the control binding. They inflate the player
 * layout or attach to an existing view, and the data binding library returns the binding
 * registered for that layout id.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import tv.chili.common.android.libs.widgets.SupportTTextView;
import tv.chili.player.android.R;
import tv.chili.player.android.models.PlaybackViewModel;

public abstract class ChiliPlayerViewBinding extends ViewDataBinding {
  /**
   * A full binding object for the included control layout rather than a single view, so its own
   * views and variables are reached through it.
   */
  @NonNull
  public final ChiliPlaybackControlViewBinding cplPlayerController;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final SupportTTextView labelAvodWarning;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatImageView playPlaceholder;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final View shutter;

  @NonNull
  public final SubtitleView subtitle;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  /**
   * Set by the concrete setPlayback; getPlayback returns it, and it is null until set.
   */
  protected PlaybackViewModel mPlayback;

  protected ChiliPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChiliPlaybackControlViewBinding cplPlayerController, FrameLayout exoAdOverlay,
      SupportTTextView labelAvodWarning, ProgressBar loader, AppCompatImageView playPlaceholder,
      AppCompatImageView poster, View shutter, SubtitleView subtitle, FrameLayout videoContainer,
      AspectRatioFrameLayout videoFrame) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.cplPlayerController = cplPlayerController;
    this.exoAdOverlay = exoAdOverlay;
    this.labelAvodWarning = labelAvodWarning;
    this.loader = loader;
    this.playPlaceholder = playPlaceholder;
    this.poster = poster;
    this.shutter = shutter;
    this.subtitle = subtitle;
    this.videoContainer = videoContainer;
    this.videoFrame = videoFrame;
  }

  public abstract void setPlayback(@Nullable PlaybackViewModel playback);

  public PlaybackViewModel getPlayback() {
    return mPlayback;
  }

  @NonNull
  public static ChiliPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChiliPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root only
    // for layout parameters.
    return (ChiliPlayerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chili_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChiliPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument selects the overload that takes a component, so no parent is used.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChiliPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChiliPlayerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chili_player_view, null, false, component);
  }

  public static ChiliPlayerViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Same overload choice as in inflate: null is the component, not a parent.
    return bind(view, null);
  }

  @Deprecated
  public static ChiliPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated player layout; the layout id picks the binding class
    // created over it.
    return (ChiliPlayerViewBinding)bind(component, view, R.layout.chili_player_view);
  }
}
