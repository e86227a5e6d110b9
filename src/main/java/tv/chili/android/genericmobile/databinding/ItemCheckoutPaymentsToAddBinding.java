/*
 * Typed holder for the item_checkout_payments_to_add layout, exposing its paymentName TextView.
 * Static factories either inflate that layout or bind an existing view to it. The overloads
 * without a component pass null to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with the layout id and cast the result to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class ItemCheckoutPaymentsToAddBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's binding slot 1.
   */
  @NonNull
  public final TextView paymentName;

  protected ItemCheckoutPaymentsToAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentName = paymentName;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static ItemCheckoutPaymentsToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCheckoutPaymentsToAddBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Every inflate overload ends here or in the next one, and both pass
   * R.layout.item_checkout_payments_to_add.
   */
  @Deprecated
  @NonNull
  public static ItemCheckoutPaymentsToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCheckoutPaymentsToAddBinding)inflateInternal(inflater, R.layout.item_checkout_payments_to_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutPaymentsToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCheckoutPaymentsToAddBinding)inflateInternal(inflater, R.layout.item_checkout_payments_to_add, null, false, component);
  }

  /**
   * The view must be the root of this layout so that the cast in the two-argument bind holds.
   */
  public static ItemCheckoutPaymentsToAddBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutPaymentsToAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCheckoutPaymentsToAddBinding)bind(component, view, R.layout.item_checkout_payments_to_add);
  }
}
