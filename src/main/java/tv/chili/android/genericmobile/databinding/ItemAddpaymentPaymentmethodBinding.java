/*
 * Declares the typed view holder for one payment-method row: its container, three text views for
 * name, info and extra info, and the image that marks the selected row. A
 * CheckoutPaymentsItemObservable is handed in through setPayment, and the subclass keeps the views
 * in step with it. Instances come from the inflate overloads, which create
 * item_addpayment_paymentmethod, or from bind on a view already inflated from that layout.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemAddpaymentPaymentmethodBinding extends ViewDataBinding {
  /**
   * Root of the row; the subclass switches its background between the selected and unselected
   * drawables.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TTextView paymentMethodExtraInfo;

  @NonNull
  public final TTextView paymentMethodInfo;

  @NonNull
  public final TTextView paymentMethodName;

  /**
   * Visible only while the payment is checked.
   */
  @NonNull
  public final AppCompatImageView selectedPayment;

  /**
   * Item last stored by the subclass, returned unchanged by getPayment.
   */
  protected CheckoutPaymentsItemObservable mPayment;

  protected ItemAddpaymentPaymentmethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TTextView paymentMethodExtraInfo,
      TTextView paymentMethodInfo, TTextView paymentMethodName, AppCompatImageView selectedPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.paymentMethodExtraInfo = paymentMethodExtraInfo;
    this.paymentMethodInfo = paymentMethodInfo;
    this.paymentMethodName = paymentMethodName;
    this.selectedPayment = selectedPayment;
  }

  public abstract void setPayment(CheckoutPaymentsItemObservable payment);

  public CheckoutPaymentsItemObservable getPayment() {
    return mPayment;
  }

  /**
   * Inflates the row layout under root and attaches it only when attachToRoot is true, with a null
   * binding component.
   */
  @NonNull
  public static ItemAddpaymentPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemAddpaymentPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemAddpaymentPaymentmethodBinding>inflateInternal(inflater, R.layout.item_addpayment_paymentmethod, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root itself.
   */
  @NonNull
  public static ItemAddpaymentPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemAddpaymentPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemAddpaymentPaymentmethodBinding>inflateInternal(inflater, R.layout.item_addpayment_paymentmethod, null, false, component);
  }

  /**
   * Wraps an existing row view rather than inflating a new one.
   */
  public static ItemAddpaymentPaymentmethodBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemAddpaymentPaymentmethodBinding bind(@NonNull View view,
      Object component) {
    return (ItemAddpaymentPaymentmethodBinding)bind(component, view, R.layout.item_addpayment_paymentmethod);
  }
}
