/*
 * Gives typed access to the five views of the gift card item layout (card, container, icon, list
 * and title) and provides the static factories that inflate or bind that layout. It declares no
 * data variables, so once created the binding only exposes views. The non-deprecated factories
 * fetch the default component, discard it and pass null to the deprecated overloads, which call
 * ViewDataBinding with R.layout.item_checkout_giftcard and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.AutoMeasureListView;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutGiftcardBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AutoMeasureListView list;
    @NonNull
    public final TTextView title;

    /**
     * Fields are assigned in parameter order (card, container, icon, list, title), so subclasses
     * must pass the views in that order.
     */
    protected ItemCheckoutGiftcardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ConstraintLayout container, AppCompatImageView icon, AutoMeasureListView list, TTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ItemCheckoutGiftcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Calls the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemCheckoutGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Reaches the two-argument Object overload, which inflates with no parent and no
        // attachment.
        return inflate(inflater, null);
    }
    public static ItemCheckoutGiftcardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ItemCheckoutGiftcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated binding is cast to this abstract type.
        return (ItemCheckoutGiftcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_giftcard, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemCheckoutGiftcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCheckoutGiftcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_giftcard, null, false, component);
    }
    @Deprecated
    public static ItemCheckoutGiftcardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating a new one.
        return (ItemCheckoutGiftcardBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.item_checkout_giftcard);
    }
}
