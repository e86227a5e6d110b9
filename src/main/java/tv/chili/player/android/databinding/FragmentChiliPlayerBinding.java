/*
 * Declares the data-binding class for the player fragment layout, exposing the player view, an ad
 * touch panel, and the ad mute and play/pause buttons. Every static inflate and bind overload
 * resolves through ViewDataBinding for fragment_chili_player. The overloads that take no component
 * pass DataBindingUtil's default one, and the overloads that do take a component are deprecated.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.player.android.widgets.ChiliPlayerView;

public abstract class FragmentChiliPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cplAdvMute;

  @NonNull
  public final ImageButton cplAdvPlayPause;

  @NonNull
  public final ChiliPlayerView playerView;

  @NonNull
  public final View touchAdPanel;

  /**
   * The subclass supplies the views and its count of observable slots. Each field is final and set
   * only here.
   */
  protected FragmentChiliPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cplAdvMute, ImageButton cplAdvPlayPause,
      ChiliPlayerView playerView, View touchAdPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cplAdvMute = cplAdvMute;
    this.cplAdvPlayPause = cplAdvPlayPause;
    this.playerView = playerView;
    this.touchAdPanel = touchAdPanel;
  }

  @NonNull
  public static FragmentChiliPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true and a non-null root, the inflated views
    // are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChiliPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChiliPlayerBinding>inflateInternal(inflater, tv.chili.player.android.R.layout.fragment_chili_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChiliPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChiliPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentChiliPlayerBinding>inflateInternal(inflater, tv.chili.player.android.R.layout.fragment_chili_player, null, false, component);
  }

  public static FragmentChiliPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChiliPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_chili_player layout on view; the cast narrows the
    // general result to this type.
    return (FragmentChiliPlayerBinding)bind(component, view, tv.chili.player.android.R.layout.fragment_chili_player);
  }
}
