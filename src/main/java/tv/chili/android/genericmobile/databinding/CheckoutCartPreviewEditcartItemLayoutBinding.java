/*
 * Holds the views of the edit-cart card (a button text, the card and a title text) and creates
 * instances of that binding. The inflate overloads inflate
 * checkout_cart_preview_editcart_item_layout through inflateInternal, and the bind overloads
 * attach to an existing view of that layout. Each non-deprecated overload delegates to its
 * deprecated form, passing a null component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutCartPreviewEditcartItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView button;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView title;

    /**
     * The arguments arrive in field order (button, card, title), whatever their slots in the
     * subclass's bindings array.
     */
    protected CheckoutCartPreviewEditcartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.chili.android.genericmobile.widget.TTextView button
        , androidx.cardview.widget.CardView card
        , tv.chili.android.genericmobile.widget.TTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.card = card;
        this.title = title;
    }

    @NonNull
    public static CheckoutCartPreviewEditcartItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static CheckoutCartPreviewEditcartItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root means no parent layout params are applied to the card.
        return (CheckoutCartPreviewEditcartItemLayoutBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_editcart_item_layout, null, false, component);
    }
    @NonNull
    public static CheckoutCartPreviewEditcartItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static CheckoutCartPreviewEditcartItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckoutCartPreviewEditcartItemLayoutBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_editcart_item_layout, root, attachToRoot, component);
    }
    /**
     * The view must be the root of this layout, because the layout id is passed for the lookup.
     */
    public static CheckoutCartPreviewEditcartItemLayoutBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static CheckoutCartPreviewEditcartItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CheckoutCartPreviewEditcartItemLayoutBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_editcart_item_layout);
    }
}
