/*
 * Declares the binding type for the checkout total layout. It references the card container, cart
 * item count, price widget, promo code name, rejected-items note and title, plus a
 * CheckoutTotalItemObservable variable named headerItem. A subclass implements setHeaderItem. The
 * static bind and inflate methods all resolve to R.layout.item_checkout_total and differ only in
 * parent, attach flag and component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.databinding.CheckoutTotalItemObservable;
import tv.chili.android.genericmobile.R;

public abstract class ItemCheckoutTotalBinding extends ViewDataBinding {
    /**
     * The exposed views are final and are set once by the constructor from the subclass's binding
     * slots.
     */
    @NonNull
    public final ConstraintLayout card;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView numCartItemsText;
    @NonNull
    public final tv.chili.android.genericmobile.widget.PriceWidget price;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView promocodeName;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView rejectedItemsInfo;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView title;

    /**
     * Holds the item last passed to setHeaderItem, which getHeaderItem returns.
     */
    protected CheckoutTotalItemObservable mHeaderItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass may
     * register.
     */
    protected ItemCheckoutTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout card
        , tv.chili.android.genericmobile.widget.TTextView numCartItemsText
        , tv.chili.android.genericmobile.widget.PriceWidget price
        , tv.chili.android.genericmobile.widget.TTextView promocodeName
        , tv.chili.android.genericmobile.widget.TTextView rejectedItemsInfo
        , tv.chili.android.genericmobile.widget.TTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.numCartItemsText = numCartItemsText;
        this.price = price;
        this.promocodeName = promocodeName;
        this.rejectedItemsInfo = rejectedItemsInfo;
        this.title = title;
    }

    public CheckoutTotalItemObservable getHeaderItem() {
        return mHeaderItem;
    }

    public abstract void setHeaderItem(@Nullable CheckoutTotalItemObservable HeaderItem);

    @Nullable
    @Deprecated
    public static ItemCheckoutTotalBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from item_checkout_total.
        return (ItemCheckoutTotalBinding)bind(bindingComponent, root, R.layout.item_checkout_total);
    }

    @NonNull
    public static ItemCheckoutTotalBinding bind(@NonNull View root) {
        // Passes a null binding component to the two-argument bind.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @NonNull
    @Deprecated
    public static ItemCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot chooses whether the inflated view is added to root or root only supplies
        // layout parameters.
        return (ItemCheckoutTotalBinding)inflateInternal(inflater, R.layout.item_checkout_total,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater) {
       DataBindingUtil.getDefaultComponent();
       // Inflates with no parent and no attachment, through the two-argument overload with a null
       // component.
       return inflate(inflater, null);
    }

    @NonNull
    public static ItemCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       DataBindingUtil.getDefaultComponent();
       // Same as the four-argument form with a null component.
       return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCheckoutTotalBinding)inflateInternal(inflater, R.layout.item_checkout_total, null, false,
            bindingComponent);
    }
}
