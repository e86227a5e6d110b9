/*
 * Holds the views of the cart-preview summary header and the two variables it binds: a
 * ShippingInfoHandler and a CartPreviewHeaderItemObservable. The views cover the subtotal,
 * shipping and total labels and values, a divider and an info button. The setters are abstract, so
 * storing values and scheduling updates is up to a subclass, while the getters return the
 * protected fields that subclass fills. The inflate and bind overloads create instances for
 * checkout_cart_preview_header_item_layout, and each non-deprecated overload delegates to its
 * deprecated form with a null component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.cart.databinding.ShippingInfoHandler;
import tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable;

public abstract class CheckoutCartPreviewHeaderItemLayoutBinding extends ViewDataBinding {

    /**
     * Both fields stay null until the subclass's setter assigns them, so the getters return null
     * before the first set call.
     */
    protected ShippingInfoHandler mHandler;
    protected CartPreviewHeaderItemObservable mSummaryItem;

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoButton;
    @NonNull
    public final tv.chili.android.genericmobile.widget.PriceWidget overallTotalValue;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView shippingLabel;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView shippingValue;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView subTotalLabel;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView subTotalValue;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView totalLabel;

    /**
     * The views arrive already cast and in field order. The local field count gives the number of
     * observables the base class will track.
     */
    protected CheckoutCartPreviewHeaderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView infoButton
        , tv.chili.android.genericmobile.widget.PriceWidget overallTotalValue
        , tv.chili.android.genericmobile.widget.TTextView shippingLabel
        , tv.chili.android.genericmobile.widget.TTextView shippingValue
        , tv.chili.android.genericmobile.widget.TTextView subTotalLabel
        , tv.chili.android.genericmobile.widget.TTextView subTotalValue
        , tv.chili.android.genericmobile.widget.TTextView totalLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.infoButton = infoButton;
        this.overallTotalValue = overallTotalValue;
        this.shippingLabel = shippingLabel;
        this.shippingValue = shippingValue;
        this.subTotalLabel = subTotalLabel;
        this.subTotalValue = subTotalValue;
        this.totalLabel = totalLabel;
    }
    /**
     * Receives the handler for this header. Any listener wiring happens in the subclass.
     */
    public abstract void setHandler(@Nullable tv.chili.android.apps.cart.databinding.ShippingInfoHandler handler);
    @Nullable
    public ShippingInfoHandler getHandler() {
        return mHandler;
    }
    /**
     * Receives the summary item, which may be null.
     */
    public abstract void setSummaryItem(@Nullable tv.chili.android.apps.checkout.cart_preview.CartPreviewHeaderItemObservable summaryItem);
    @Nullable
    public CartPreviewHeaderItemObservable getSummaryItem() {
        return mSummaryItem;
    }

    @NonNull
    public static CheckoutCartPreviewHeaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static CheckoutCartPreviewHeaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false returns the header's root view standalone.
        return (CheckoutCartPreviewHeaderItemLayoutBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_header_item_layout, null, false, component);
    }
    @NonNull
    public static CheckoutCartPreviewHeaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static CheckoutCartPreviewHeaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckoutCartPreviewHeaderItemLayoutBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_header_item_layout, root, attachToRoot, component);
    }
    /**
     * The view must be the root of this layout, since the layout id is passed for the lookup.
     */
    public static CheckoutCartPreviewHeaderItemLayoutBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static CheckoutCartPreviewHeaderItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CheckoutCartPreviewHeaderItemLayoutBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_header_item_layout);
    }
}
