/*
 * Declares a shipping cost row for the shipping_cost_item_layout layout. It holds an info icon, a
 * free-shipping label, a price widget and a radio button, plus bindable variables for a
 * ShippingInfoHandler and a ShippingCostItemObservable. The setters are abstract and the getters
 * return the protected fields. The shorter inflate and bind overloads forward to the ones that
 * take a binding component, passing null as that component.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.cart.databinding.ShippingCostItemObservable;
import tv.chili.android.apps.cart.databinding.ShippingInfoHandler;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ShippingCostItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final TTextView shippingFreeLabel;

  @NonNull
  public final PriceWidget shippingPrice;

  @NonNull
  public final AppCompatRadioButton shippingRadio;

  @Bindable
  protected ShippingInfoHandler mHandler;

  @Bindable
  protected ShippingCostItemObservable mShipping;

  /**
   * The subclass must pass the four views in this parameter order, since each is assigned once to
   * a final field.
   */
  protected ShippingCostItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView infoButton, TTextView shippingFreeLabel,
      PriceWidget shippingPrice, AppCompatRadioButton shippingRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.shippingFreeLabel = shippingFreeLabel;
    this.shippingPrice = shippingPrice;
    this.shippingRadio = shippingRadio;
  }

  /**
   * Abstract, so the subclass decides when the views see the handler; null is permitted by the
   * annotation.
   */
  public abstract void setHandler(@Nullable ShippingInfoHandler handler);

  @Nullable
  public ShippingInfoHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract like setHandler; a subclass decides how the shipping item reaches the price, label
   * and radio views.
   */
  public abstract void setShipping(@Nullable ShippingCostItemObservable shipping);

  @Nullable
  public ShippingCostItemObservable getShipping() {
    return mShipping;
  }

  @NonNull
  public static ShippingCostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls DataBindingUtil.getDefaultComponent() and then delegates with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ShippingCostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.shipping_cost_item_layout and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ShippingCostItemLayoutBinding>inflateInternal(inflater, R.layout.shipping_cost_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShippingCostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // As in the three-argument form, the default component is fetched, but the call below receives
    // null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ShippingCostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ShippingCostItemLayoutBinding>inflateInternal(inflater, R.layout.shipping_cost_item_layout, null, false, bindingComponent);
  }

  public static ShippingCostItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with a null component, the same way the inflate overloads above do.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ShippingCostItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in is expected to come from the shipping_cost_item_layout layout.
    return (ShippingCostItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.shipping_cost_item_layout);
  }
}
