/*
 * Holds typed references to the four views of the mop_item_view layout: the root container, an
 * icon, a description and an amount. It has no bound variables. Static factories inflate that
 * layout or build a binding over a view that is already inflated. Overloads without a component
 * pass DataBindingUtil's default component on, and the others hand R.layout.mop_item_view to
 * ViewDataBinding, which creates the concrete binding.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class MopItemViewBinding extends ViewDataBinding {

  /**
   * This is the layout's root LinearLayout (slot 0 in the Impl), not one of its children.
   */
  @NonNull
  public final LinearLayout editAddress;
  @NonNull
  public final TTextView mopAmount;
  @NonNull
  public final TTextView mopDescription;
  @NonNull
  public final AppCompatImageView mopIcon;

  /**
   * The views arrive already found; the Impl passes 0 for _localFieldCount because there is no
   * observable variable.
   */
  protected MopItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editAddress, TTextView mopAmount, TTextView mopDescription,
      AppCompatImageView mopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddress = editAddress;
    this.mopAmount = mopAmount;
    this.mopDescription = mopDescription;
    this.mopIcon = mopIcon;
  }

  @NonNull
  public static MopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MopItemViewBinding>inflateInternal(inflater, R.layout.mop_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent the result stays detached, and the root's layout params are ignored until the
    // caller adds it somewhere.
    return ViewDataBinding.<MopItemViewBinding>inflateInternal(inflater, R.layout.mop_item_view, null, false, component);
  }

  public static MopItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MopItemViewBinding bind(@NonNull View view, Object component) {
    // Maps a view tree inflated from mop_item_view; the cast assumes the binding produced for that
    // layout is of this type.
    return (MopItemViewBinding)bind(component, view, R.layout.mop_item_view);
  }
}
