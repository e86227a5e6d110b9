/*
 * Declares the typed view holder for one row of the checkout address choice dialog, exposing the
 * recipient name, address and zip-city text views. The row is fed by a
 * CheckoutAddressChoiceDialogItemObservable passed in through setAddress, which a subclass
 * implements; getAddress returns the item held in mAddress. Instances come from the inflate
 * overloads for item_checkout_address_choice_dialog_item_layout, or from bind on a view already
 * inflated from that layout.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.databinding.CheckoutAddressChoiceDialogItemObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutAddressChoiceDialogItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TTextView address;

  @NonNull
  public final TTextView recipientName;

  @NonNull
  public final TTextView zipCity;

  /**
   * Holds the item returned by getAddress; it stays null unless a subclass assigns it.
   */
  protected CheckoutAddressChoiceDialogItemObservable mAddress;

  protected ItemCheckoutAddressChoiceDialogItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView address, TTextView recipientName, TTextView zipCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.recipientName = recipientName;
    this.zipCity = zipCity;
  }

  /**
   * Abstract, so the concrete binding decides how the item's values reach the three text views.
   */
  public abstract void setAddress(CheckoutAddressChoiceDialogItemObservable address);

  public CheckoutAddressChoiceDialogItemObservable getAddress() {
    return mAddress;
  }

  /**
   * Inflates the row layout under root, attaching only when attachToRoot is true, and passes a
   * null binding component.
   */
  @NonNull
  public static ItemCheckoutAddressChoiceDialogItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutAddressChoiceDialogItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemCheckoutAddressChoiceDialogItemLayoutBinding>inflateInternal(inflater, R.layout.item_checkout_address_choice_dialog_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root itself.
   */
  @NonNull
  public static ItemCheckoutAddressChoiceDialogItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutAddressChoiceDialogItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCheckoutAddressChoiceDialogItemLayoutBinding>inflateInternal(inflater, R.layout.item_checkout_address_choice_dialog_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated row view instead of creating one.
   */
  public static ItemCheckoutAddressChoiceDialogItemLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutAddressChoiceDialogItemLayoutBinding bind(@NonNull View view,
      Object component) {
    return (ItemCheckoutAddressChoiceDialogItemLayoutBinding)bind(component, view, R.layout.item_checkout_address_choice_dialog_item_layout);
  }
}
