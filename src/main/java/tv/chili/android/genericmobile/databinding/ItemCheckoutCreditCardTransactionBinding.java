/*
 * Declares the view fields and the credit card variable of the credit card transaction row layout,
 * plus the static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_checkout_credit_card_transaction and
 * casts the result to this type. setCreditcard is left to a subclass.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.models.CreditCardTransactionViewModel;

public abstract class ItemCheckoutCreditCardTransactionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout paymentContainerBox;
    @NonNull
    public final LinearLayout txtTransaction;
    /**
     * Holds the last value given to setCreditcard; getCreditcard only reads it, and it is null
     * until one is set.
     */
    protected CreditCardTransactionViewModel mCreditcard;

    protected ItemCheckoutCreditCardTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paymentContainerBox, LinearLayout txtTransaction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentContainerBox = paymentContainerBox;
        this.txtTransaction = txtTransaction;
    }
    /**
     * The subclass stores the view model, listens to it and schedules a rebind of the row.
     */
    public abstract void setCreditcard(@Nullable CreditCardTransactionViewModel Creditcard);
    @Nullable
    public CreditCardTransactionViewModel getCreditcard() {
        return mCreditcard;
    }

    @NonNull
    public static ItemCheckoutCreditCardTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used; the call below passes null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemCheckoutCreditCardTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload that takes an Object component, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }
    public static ItemCheckoutCreditCardTransactionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Calls the deprecated bind(View, Object) below with a null component.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ItemCheckoutCreditCardTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so the row is added to root only when both are given.
        return (ItemCheckoutCreditCardTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_credit_card_transaction, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemCheckoutCreditCardTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCheckoutCreditCardTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_credit_card_transaction, null, false, component);
    }
    @Deprecated
    public static ItemCheckoutCreditCardTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the layout id last, and binds a view
        // that is already inflated.
        return (ItemCheckoutCreditCardTransactionBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.item_checkout_credit_card_transaction);
    }
}
