/*
 * Declares the binding type for the shipping-address checkout card. It exposes eight views of the
 * item_checkout_shipping layout as final fields, holds the CheckoutAddressItemObservable last
 * handed to the concrete binding, and offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. The overloads that take no component
 * pass null as the component. The concrete subclass supplies setAddress and assigns the views
 * through this constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutShippingBinding extends ViewDataBinding {
  @NonNull
  public final TTextView addAddressAction;

  @NonNull
  public final TTextView address;

  @NonNull
  public final TTextView chooseAnotherAddressAction;

  @NonNull
  public final AppCompatImageView editAddressButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TTextView recipientName;

  @NonNull
  public final TTextView title;

  @NonNull
  public final TTextView zipCity;

  /**
   * Written by the subclass's setAddress and returned by getAddress; it stays null until a
   * variable is set.
   */
  protected CheckoutAddressItemObservable mAddress;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view fields are
   * set here once and never reassigned.
   */
  protected ItemCheckoutShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView addAddressAction, TTextView address, TTextView chooseAnotherAddressAction,
      AppCompatImageView editAddressButton, AppCompatImageView icon, TTextView recipientName,
      TTextView title, TTextView zipCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressAction = addAddressAction;
    this.address = address;
    this.chooseAnotherAddressAction = chooseAnotherAddressAction;
    this.editAddressButton = editAddressButton;
    this.icon = icon;
    this.recipientName = recipientName;
    this.title = title;
    this.zipCity = zipCity;
  }

  public abstract void setAddress(CheckoutAddressItemObservable address);

  public CheckoutAddressItemObservable getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the two-argument component overload, which passes a null root and
    // attachToRoot false, so the inflated view has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCheckoutShippingBinding>inflateInternal(inflater, R.layout.item_checkout_shipping, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCheckoutShippingBinding>inflateInternal(inflater, R.layout.item_checkout_shipping, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_checkout_shipping instead of inflating a new one.
   */
  public static ItemCheckoutShippingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutShippingBinding bind(@NonNull View view, Object component) {
    return (ItemCheckoutShippingBinding)bind(component, view, R.layout.item_checkout_shipping);
  }
}
