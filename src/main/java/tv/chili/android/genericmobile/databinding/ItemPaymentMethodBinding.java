/*
 * Holds the RadioButton of the item_payment_method layout and one bindable PaymentMethodViewModel.
 * Subclasses store and rebind that value through the abstract setPayment. All static inflate and
 * bind methods pass R.layout.item_payment_method to the data binding library's inflateInternal or
 * bind, which returns the concrete binding for the layout. getPayment returns the protected field,
 * which is null until setPayment runs.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.models.PaymentMethodViewModel;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbPaymentMethod;

  protected PaymentMethodViewModel mPayment;

  /**
   * The radio button is already looked up in the inflated root; _localFieldCount goes to the base
   * class as its count of observable fields.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbPaymentMethod = rbPaymentMethod;
  }

  public abstract void setPayment(@Nullable PaymentMethodViewModel payment);

  @Nullable
  public PaymentMethodViewModel getPayment() {
    return mPayment;
  }

  /**
   * The null argument selects the deprecated (inflater, bindingComponent) overload, so the view is
   * inflated with no parent, not attached, and with a null component.
   */
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Forwards with a null component; root provides layout params, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout with the default, null binding component.
   */
  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The library finds the binding by this layout id, and the cast expects a view inflated from
   * item_payment_method.
   */
  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPaymentMethodBinding)bind(bindingComponent, view, R.layout.item_payment_method);
  }
}
