/*
 * Holds references to the eleven views of the checkout element card: title, subtitle, image, a
 * quantity layout with its label and spinner, the price label, price and priceStroke texts, and
 * the gift and delete icons. Its static inflate and bind methods create or wrap that layout
 * through the data binding library, and the concrete subclass finds each view and passes it into
 * the constructor. The non-deprecated overloads supply DataBindingUtil's default component to the
 * deprecated ones.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.widget.TTextView;

public abstract class CheckoutElementCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView delete;
    @NonNull
    public final AppCompatImageView gift;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TTextView price;
    @NonNull
    public final TTextView priceLabel;
    @NonNull
    public final TTextView priceStroke;
    @NonNull
    public final TTextView quantityLabel;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final AppCompatSpinner quantitySpinner;
    @NonNull
    public final TTextView subtitle;
    @NonNull
    public final TTextView title;


    /**
     * Parameters arrive in alphabetical order by name and are stored once in final fields;
     * _localFieldCount tells the base class how many observables to track, and the concrete
     * subclass passes 0.
     */
    protected CheckoutElementCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView delete
        , AppCompatImageView gift
        , ImageView image
        , TTextView price
        , TTextView priceLabel
        , TTextView priceStroke
        , TTextView quantityLabel
        , LinearLayout quantityLayout
        , AppCompatSpinner quantitySpinner
        , TTextView subtitle
        , TTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.gift = gift;
        this.image = image;
        this.price = price;
        this.priceLabel = priceLabel;
        this.priceStroke = priceStroke;
        this.quantityLabel = quantityLabel;
        this.quantityLayout = quantityLayout;
        this.quantitySpinner = quantitySpinner;
        this.subtitle = subtitle;
        this.title = title;
    }


    @NonNull
    public static CheckoutElementCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutElementCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the data binding library mapping checkout_element_card to this
        // binding type; attachToRoot decides whether the card is added to root right away.
        return (CheckoutElementCardBinding)ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_element_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutElementCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutElementCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the card to a
        // container and supply its layout params.
        return (CheckoutElementCardBinding)ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_element_card, null, false, bindingComponent);
    }
    public static CheckoutElementCardBinding bind(@NonNull View view) {
        // Wraps a card view that is already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckoutElementCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the layout up by its resource id to produce the matching binding for view.
        return (CheckoutElementCardBinding)bind(bindingComponent, view, tv.chili.android.genericmobile.R.layout.checkout_element_card);
    }
}
