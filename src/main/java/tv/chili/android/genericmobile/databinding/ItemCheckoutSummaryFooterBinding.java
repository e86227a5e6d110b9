/*
 * Declares the binding type for the checkout summary footer card. It exposes seven views of
 * item_checkout_summary_footer as final fields, keeps the CheckoutFooterObservable last given to
 * the concrete binding, and provides static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component pass null. The subclass implements setFooterObservable and fills the views
 * through this constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.checkout.databinding.CheckoutFooterObservable;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutSummaryFooterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TTextView shippingTotalAmount;

  @NonNull
  public final TTextView shippingTotalLabel;

  @NonNull
  public final TTextView subTotalLabel;

  @NonNull
  public final TTextView subTotalValue;

  @NonNull
  public final TTextView totalAmount;

  @NonNull
  public final TTextView totalLabel;

  /**
   * Set by the subclass's setFooterObservable and returned by getFooterObservable; it stays null
   * until a variable is set.
   */
  protected CheckoutFooterObservable mFooterObservable;

  /**
   * The seven view references are assigned once here, and divider is typed as a plain View.
   */
  protected ItemCheckoutSummaryFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TTextView shippingTotalAmount,
      TTextView shippingTotalLabel, TTextView subTotalLabel, TTextView subTotalValue,
      TTextView totalAmount, TTextView totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.shippingTotalAmount = shippingTotalAmount;
    this.shippingTotalLabel = shippingTotalLabel;
    this.subTotalLabel = subTotalLabel;
    this.subTotalValue = subTotalValue;
    this.totalAmount = totalAmount;
    this.totalLabel = totalLabel;
  }

  public abstract void setFooterObservable(CheckoutFooterObservable footerObservable);

  public CheckoutFooterObservable getFooterObservable() {
    return mFooterObservable;
  }

  @NonNull
  public static ItemCheckoutSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCheckoutSummaryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload with a null root and attachToRoot false, so the view is
    // left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_checkout_summary_footer and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ItemCheckoutSummaryFooterBinding>inflateInternal(inflater, R.layout.item_checkout_summary_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCheckoutSummaryFooterBinding>inflateInternal(inflater, R.layout.item_checkout_summary_footer, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated from item_checkout_summary_footer.
   */
  public static ItemCheckoutSummaryFooterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutSummaryFooterBinding bind(@NonNull View view,
      Object component) {
    return (ItemCheckoutSummaryFooterBinding)bind(component, view, R.layout.item_checkout_summary_footer);
  }
}
