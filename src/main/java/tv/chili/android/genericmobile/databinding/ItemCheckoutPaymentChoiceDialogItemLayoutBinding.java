/*
 * Declares the four text views of a payment choice dialog row (amount, extra info, info and name),
 * the observable payment item they display, and the static factories for
 * R.layout.item_checkout_payment_choice_dialog_item_layout. setPayment is left to a subclass, and
 * mPayment holds the current item for getPayment. The non-deprecated factories fetch the default
 * component, ignore it and pass null to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind and cast the result.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutPaymentChoiceDialogItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TTextView paymentMethodAmount;
    @NonNull
    public final TTextView paymentMethodExtraInfo;
    @NonNull
    public final TTextView paymentMethodInfo;
    @NonNull
    public final TTextView paymentMethodName;
    /**
     * Protected so that a subclass's setter can store the item; it is null until one is set.
     */
    protected CheckoutPaymentsItemObservable mPayment;

    /**
     * Views are assigned in parameter order, so the constructor arguments must follow amount,
     * extra info, info, name.
     */
    protected ItemCheckoutPaymentChoiceDialogItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TTextView paymentMethodAmount, TTextView paymentMethodExtraInfo, TTextView paymentMethodInfo, TTextView paymentMethodName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentMethodAmount = paymentMethodAmount;
        this.paymentMethodExtraInfo = paymentMethodExtraInfo;
        this.paymentMethodInfo = paymentMethodInfo;
        this.paymentMethodName = paymentMethodName;
    }
    /**
     * Declared here so callers holding this abstract type can set the item without knowing the
     * subclass.
     */
    public abstract void setPayment(@Nullable CheckoutPaymentsItemObservable Payment);
    @Nullable
    public CheckoutPaymentsItemObservable getPayment() {
        return mPayment;
    }

    @NonNull
    public static ItemCheckoutPaymentChoiceDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemCheckoutPaymentChoiceDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload, so the row is inflated without a
        // parent.
        return inflate(inflater, null);
    }
    public static ItemCheckoutPaymentChoiceDialogItemLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to bind(View, Object) with a null component.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ItemCheckoutPaymentChoiceDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot takes effect only when a root is supplied.
        return (ItemCheckoutPaymentChoiceDialogItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_payment_choice_dialog_item_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemCheckoutPaymentChoiceDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCheckoutPaymentChoiceDialogItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_payment_choice_dialog_item_layout, null, false, component);
    }
    @Deprecated
    public static ItemCheckoutPaymentChoiceDialogItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view to this layout id.
        return (ItemCheckoutPaymentChoiceDialogItemLayoutBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.item_checkout_payment_choice_dialog_item_layout);
    }
}
