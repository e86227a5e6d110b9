/*
 * Declares the data-binding base for the playback overlay layout, holding four view fields, an ad
 * overlay frame, a warning label, a progress bar and the player view, which a subclass supplies
 * through the protected constructor. The static inflate and bind methods hand the layout resource
 * to ViewDataBinding, which builds the concrete binding. Overloads without a component argument
 * call DataBindingUtil.getDefaultComponent, discard its result and delegate with a null component;
 * the deprecated overloads take the component explicitly.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import tv.chili.common.android.libs.widgets.SupportTTextView;
import tv.chili.player.android.R;

public abstract class FragmentPlaybackOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final SupportTTextView labelAvodWarning;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final StyledPlayerView playerView;

  protected FragmentPlaybackOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout exoAdOverlay, SupportTTextView labelAvodWarning, ProgressBar loader,
      StyledPlayerView playerView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoAdOverlay = exoAdOverlay;
    this.labelAvodWarning = labelAvodWarning;
    this.loader = loader;
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentPlaybackOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPlaybackOverlayBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPlaybackOverlayBinding>inflateInternal(inflater, R.layout.fragment_playback_overlay, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentPlaybackOverlayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPlaybackOverlayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to that root.
    return ViewDataBinding.<FragmentPlaybackOverlayBinding>inflateInternal(inflater, R.layout.fragment_playback_overlay, root, attachToRoot, _bindingComponent);
  }

  public static FragmentPlaybackOverlayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPlaybackOverlayBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // ViewDataBinding.bind picks the binding type from the layout id, so the cast holds only for a
    // view inflated from fragment_playback_overlay.
    return (FragmentPlaybackOverlayBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_playback_overlay);
  }
}
