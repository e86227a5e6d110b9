/*
 * Holds the views of the item_checkout_summary_shipping_address layout and the
 * CheckoutAddressItemObservable they display. The views are an icon plus text views for title,
 * recipient name, address and zipCity. The static inflate and bind methods pass that layout id to
 * the data binding library and cast its result to this abstract type. Callers then hand over the
 * address with setAddress, and the concrete subclass writes its values into these fields.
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

public abstract class ItemCheckoutSummaryShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TTextView address;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TTextView recipientName;

  @NonNull
  public final TTextView title;

  @NonNull
  public final TTextView zipCity;

  /**
   * Last address passed to setAddress, returned by getAddress; it stays null until an address is
   * set.
   */
  protected CheckoutAddressItemObservable mAddress;

  protected ItemCheckoutSummaryShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView address, AppCompatImageView icon, TTextView recipientName,
      TTextView title, TTextView zipCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.icon = icon;
    this.recipientName = recipientName;
    this.title = title;
    this.zipCity = zipCity;
  }

  public abstract void setAddress(CheckoutAddressItemObservable address);

  public CheckoutAddressItemObservable getAddress() {
    return mAddress;
  }

  /**
   * With attachToRoot true the inflated card is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCheckoutSummaryShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutSummaryShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the layout id passed is item_checkout_summary_shipping_address.
    return ((ItemCheckoutSummaryShippingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_summary_shipping_address, root, attachToRoot, bindingComponent));
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ItemCheckoutSummaryShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutSummaryShippingAddressBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    return ((ItemCheckoutSummaryShippingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_summary_shipping_address, null, false, bindingComponent));
  }

  /**
   * Wraps a view already inflated from item_checkout_summary_shipping_address instead of inflating
   * a new one.
   */
  public static ItemCheckoutSummaryShippingAddressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutSummaryShippingAddressBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (ItemCheckoutSummaryShippingAddressBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_checkout_summary_shipping_address);
  }
}
