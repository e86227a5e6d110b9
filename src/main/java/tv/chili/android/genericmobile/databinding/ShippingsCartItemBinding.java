/*
 * Exposes the title and list views of the shippings cart item layout as public fields, with no
 * bound variables. The inflate overloads without a component pass null to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with R.layout.shippings_cart_item. bind
 * follows the same path through ViewDataBinding.bind on an existing view.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.AutoMeasureListView;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ShippingsCartItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoMeasureListView list;

  @NonNull
  public final TTextView title;

  /**
   * The view arguments arrive already resolved by the subclass; _localFieldCount sets how many
   * observables the base class can track.
   */
  protected ShippingsCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoMeasureListView list, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static ShippingsCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ShippingsCartItemBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // parent is null and attachToParent is false, so the root comes back detached from any
    // hierarchy.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ShippingsCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ShippingsCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ShippingsCartItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.shippings_cart_item, parent, attachToParent, bindingComponent);
  }

  public static ShippingsCartItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ShippingsCartItemBinding bind(@NonNull View view, Object bindingComponent) {
    // Casts the binding that the base class returns for this layout id to this type.
    return (ShippingsCartItemBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.shippings_cart_item);
  }
}
