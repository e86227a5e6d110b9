/*
 * Holds the two text views of the item_checkout_summary_list_header layout, a title and a
 * recipient name, together with the address observable they display. The static inflate and bind
 * methods pass that layout id to the data binding library and cast the result to this abstract
 * type. Callers then supply the address through setAddress, and the subclass keeps the recipient
 * name in step with it.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.databinding.CheckoutAddressItemObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutSummaryListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TTextView recipientName;

  @NonNull
  public final TTextView title;

  /**
   * Address last passed to setAddress. getAddress returns it and the subclass reads it during a
   * rebind.
   */
  protected CheckoutAddressItemObservable mAddress;

  protected ItemCheckoutSummaryListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView recipientName, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientName = recipientName;
    this.title = title;
  }

  /**
   * The concrete binding registers for the address's change events here and schedules a rebind.
   */
  public abstract void setAddress(CheckoutAddressItemObservable address);

  public CheckoutAddressItemObservable getAddress() {
    return mAddress;
  }

  /**
   * With attachToRoot true the inflated card is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCheckoutSummaryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutSummaryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ((ItemCheckoutSummaryListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_summary_list_header, root, attachToRoot, bindingComponent));
  }

  /**
   * Inflates with no parent, so the root view stays detached.
   */
  @NonNull
  public static ItemCheckoutSummaryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutSummaryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ((ItemCheckoutSummaryListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_summary_list_header, null, false, bindingComponent));
  }

  /**
   * Wraps a view already inflated from item_checkout_summary_list_header instead of inflating a
   * new one.
   */
  public static ItemCheckoutSummaryListHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutSummaryListHeaderBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (ItemCheckoutSummaryListHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_checkout_summary_list_header);
  }
}
