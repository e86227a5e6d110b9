/*
 * Abstract data binding for the cart_none_item_layout layout that exposes its emptyView as a
 * ChiliErrorView. The non-deprecated inflate and bind overloads fetch the default component,
 * discard it, and pass null to the deprecated overloads. Those pass the layout ID to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.ChiliErrorView;

public abstract class CartNoneItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChiliErrorView emptyView;

  /**
   * CartNoneItemLayoutBindingImpl passes 0 local fields and passes the view it mapped to slot 1 as
   * emptyView.
   */
  protected CartNoneItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChiliErrorView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static CartNoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static CartNoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<CartNoneItemLayoutBinding>inflateInternal(inflater, R.layout.cart_none_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CartNoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the deprecated two-argument inflate, so the result has no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CartNoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CartNoneItemLayoutBinding>inflateInternal(inflater, R.layout.cart_none_item_layout, null, false, component);
  }

  public static CartNoneItemLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CartNoneItemLayoutBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the binding made for this layout ID is a CartNoneItemLayoutBinding.
    return (CartNoneItemLayoutBinding)bind(component, view, R.layout.cart_none_item_layout);
  }
}
