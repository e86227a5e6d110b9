/*
 * Exposes typed references to every view of the playback control layout, along with the playback
 * view model and binding utilities it is bound to. The class is abstract: a concrete subclass owns
 * the setters and the rebinding. Static factory methods either inflate the control layout or
 * attach to a view that is already inflated. Each route ends in the data binding library, which
 * returns the binding registered for that layout id, cast to this type. Callers set the playback
 * model afterwards, and the views change only once a concrete setter schedules a rebind.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.player.android.R;
import tv.chili.player.android.models.PlaybackViewModel;
import tv.chili.player.android.utils.commons.BindingUtils;
import tv.chili.player.android.widgets.AvodCompatSeekbar;

public abstract class ChiliPlaybackControlViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cplBackward;

  @NonNull
  public final AppCompatTextView cplBackwardText;

  @NonNull
  public final AppCompatTextView cplDuration;

  @NonNull
  public final AppCompatImageView cplFitButton;

  @NonNull
  public final ImageButton cplForward;

  @NonNull
  public final AppCompatTextView cplForwardText;

  @NonNull
  public final ImageButton cplFullscreen;

  @NonNull
  public final ImageButton cplPlayPause;

  @NonNull
  public final ConstraintLayout cplPlayerControllerContainer;

  @NonNull
  public final AppCompatTextView cplPosition;

  /**
   * The concrete subclass writes duration as the maximum, position as the progress and buffered
   * position as the secondary progress.
   */
  @NonNull
  public final AvodCompatSeekbar cplSeekBar;

  @NonNull
  public final Guideline playerBottomGuideline;

  /**
   * Last model passed to setPlayback; getPlayback returns it as is, and it is null until one is
   * set.
   */
  protected PlaybackViewModel mPlayback;

  /**
   * Stored by setUtils and returned by getUtils; null until set.
   */
  protected BindingUtils mUtils;

  protected ChiliPlaybackControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cplBackward, AppCompatTextView cplBackwardText, AppCompatTextView cplDuration,
      AppCompatImageView cplFitButton, ImageButton cplForward, AppCompatTextView cplForwardText,
      ImageButton cplFullscreen, ImageButton cplPlayPause, ConstraintLayout cplPlayerControllerContainer,
      AppCompatTextView cplPosition, AvodCompatSeekbar cplSeekBar, Guideline playerBottomGuideline) {
    // The local field count tells the base class how many observable objects this binding may
    // listen to at once; the subclass passes one, for the playback model.
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.cplBackward = cplBackward;
    this.cplBackwardText = cplBackwardText;
    this.cplDuration = cplDuration;
    this.cplFitButton = cplFitButton;
    this.cplForward = cplForward;
    this.cplForwardText = cplForwardText;
    this.cplFullscreen = cplFullscreen;
    this.cplPlayPause = cplPlayPause;
    this.cplPlayerControllerContainer = cplPlayerControllerContainer;
    this.cplPosition = cplPosition;
    this.cplSeekBar = cplSeekBar;
    this.playerBottomGuideline = playerBottomGuideline;
  }

  /**
   * The concrete subclass registers for the model's change notifications here and schedules a
   * rebind.
   */
  public abstract void setPlayback(@Nullable PlaybackViewModel playback);

  public PlaybackViewModel getPlayback() {
    return mPlayback;
  }

  public abstract void setUtils(@Nullable BindingUtils utils);

  public BindingUtils getUtils() {
    return mUtils;
  }

  @NonNull
  public static ChiliPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChiliPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only to supply layout parameters.
    return (ChiliPlaybackControlViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chili_playback_control_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChiliPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument selects the two-argument overload that takes a component, so the layout is
    // inflated without any parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChiliPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChiliPlaybackControlViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chili_playback_control_view, null, false, component);
  }

  public static ChiliPlaybackControlViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Same overload choice as in inflate: null is the component here, not a parent view.
    return bind(view, null);
  }

  @Deprecated
  public static ChiliPlaybackControlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated control layout; the layout id tells the library
    // which binding class to create over it.
    return (ChiliPlaybackControlViewBinding)bind(component, view, R.layout.chili_playback_control_view);
  }
}
