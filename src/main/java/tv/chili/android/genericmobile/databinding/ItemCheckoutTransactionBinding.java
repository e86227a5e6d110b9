/*
 * Declares the binding type for a checkout transaction row. It holds a nested binding for an
 * included dark divider layout, price and transaction text views, and a TransactionViewModel
 * variable. The setter is left to a subclass. Each static bind or inflate method resolves to
 * R.layout.item_checkout_transaction and differs only in parent, attach flag and component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.purchase.TransactionViewModel;
import tv.chili.android.genericmobile.R;

public abstract class ItemCheckoutTransactionBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a view: the divider comes from an included layout, and its own
     * views are reached through this binding.
     */
    @NonNull
    public final CheckoutElementsDividerDarkBinding itemsCollapserDivider;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView txtPrice;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView txtTransaction;

    /**
     * Holds the model last passed to setTransaction, which getTransaction returns.
     */
    protected TransactionViewModel mTransaction;

    /**
     * The views and the nested binding arrive already located and are stored once in final fields.
     */
    protected ItemCheckoutTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckoutElementsDividerDarkBinding itemsCollapserDivider
        , tv.chili.android.genericmobile.widget.TTextView txtPrice
        , tv.chili.android.genericmobile.widget.TTextView txtTransaction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsCollapserDivider = itemsCollapserDivider;
        this.txtPrice = txtPrice;
        this.txtTransaction = txtTransaction;
    }

    public TransactionViewModel getTransaction() {
        return mTransaction;
    }

    public abstract void setTransaction(@Nullable TransactionViewModel Transaction);

    @Nullable
    @Deprecated
    public static ItemCheckoutTransactionBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from item_checkout_transaction.
        return (ItemCheckoutTransactionBinding)bind(bindingComponent, root, R.layout.item_checkout_transaction);
    }

    @NonNull
    public static ItemCheckoutTransactionBinding bind(@NonNull View root) {
        // Uses the two-argument bind with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @NonNull
    @Deprecated
    public static ItemCheckoutTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view joins root or root only supplies layout
        // parameters.
        return (ItemCheckoutTransactionBinding)inflateInternal(inflater, R.layout.item_checkout_transaction,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCheckoutTransactionBinding inflate(@NonNull LayoutInflater inflater) {
       DataBindingUtil.getDefaultComponent();
       // Inflates with no parent, no attachment and a null component.
       return inflate(inflater, null);
    }

    @NonNull
    public static ItemCheckoutTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       DataBindingUtil.getDefaultComponent();
       // Same as the four-argument form with a null component.
       return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemCheckoutTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned view itself.
        return (ItemCheckoutTransactionBinding)inflateInternal(inflater, R.layout.item_checkout_transaction, null, false,
            bindingComponent);
    }
}
