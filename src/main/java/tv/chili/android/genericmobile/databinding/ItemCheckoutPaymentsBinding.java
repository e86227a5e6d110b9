/*
 * Base binding for the item_checkout_payments layout. It exposes a typed, non-null reference for
 * each view in that layout and holds the bindable payment observable. Static inflate and bind
 * methods produce instances through ViewDataBinding and DataBindingUtil; calls without a component
 * argument pass the default data binding component. The concrete subclass resolves the views,
 * passes them to the protected constructor and implements setPayment.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TTextView chooseAnotherPaymentMethodAction;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TTextView paymentMethodAmount;

  @NonNull
  public final TTextView paymentMethodExtraInfo;

  @NonNull
  public final TTextView paymentMethodInfo;

  @NonNull
  public final TTextView paymentMethodName;

  @NonNull
  public final TTextButton resendOtp;

  @NonNull
  public final TTextView textOtp;

  @NonNull
  public final TTextView title;

  @NonNull
  public final TEditText txtOtp;

  @NonNull
  public final TextInputLayout txtOtpWrapper;

  @NonNull
  public final TTextView walletAmountToPay;

  @NonNull
  public final TTextView walletBalance;

  @NonNull
  public final TTextView walletName;

  @NonNull
  public final TTextView warningMessage;

  /**
   * Holds the current payment for the subclass's binding pass. getPayment returns whatever
   * setPayment last stored, which may be null.
   */
  @Bindable
  protected CheckoutPaymentsItemObservable mPayment;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemCheckoutPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TTextView chooseAnotherPaymentMethodAction, ConstraintLayout container,
      Guideline guideLeft, Guideline guideRight, AppCompatImageView icon,
      TTextView paymentMethodAmount, TTextView paymentMethodExtraInfo, TTextView paymentMethodInfo,
      TTextView paymentMethodName, TTextButton resendOtp, TTextView textOtp, TTextView title,
      TEditText txtOtp, TextInputLayout txtOtpWrapper, TTextView walletAmountToPay,
      TTextView walletBalance, TTextView walletName, TTextView warningMessage) {
    // Must run before any field is assigned, since ViewDataBinding keeps the root view and
    // component here.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.chooseAnotherPaymentMethodAction = chooseAnotherPaymentMethodAction;
    this.container = container;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.icon = icon;
    this.paymentMethodAmount = paymentMethodAmount;
    this.paymentMethodExtraInfo = paymentMethodExtraInfo;
    this.paymentMethodInfo = paymentMethodInfo;
    this.paymentMethodName = paymentMethodName;
    this.resendOtp = resendOtp;
    this.textOtp = textOtp;
    this.title = title;
    this.txtOtp = txtOtp;
    this.txtOtpWrapper = txtOtpWrapper;
    this.walletAmountToPay = walletAmountToPay;
    this.walletBalance = walletBalance;
    this.walletName = walletName;
    this.warningMessage = warningMessage;
  }

  /**
   * Implementations store the payment in mPayment and schedule a rebind so the views reflect it.
   */
  public abstract void setPayment(@Nullable CheckoutPaymentsItemObservable Payment);

  @Nullable
  public CheckoutPaymentsItemObservable getPayment() {
    return mPayment;
  }

  @NonNull
  public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom binding component is needed at call sites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_checkout_payments into root when attachToRoot is true and returns the binding
    // created for the inflated view.
    return ViewDataBinding.<ItemCheckoutPaymentsBinding>inflateInternal(inflater, R.layout.item_checkout_payments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ItemCheckoutPaymentsBinding>inflateInternal(inflater, R.layout.item_checkout_payments, null, false, component);
  }

  public static ItemCheckoutPaymentsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build; the result is cast to this type.
    return (ItemCheckoutPaymentsBinding)bind(component, view, R.layout.item_checkout_payments);
  }
}
