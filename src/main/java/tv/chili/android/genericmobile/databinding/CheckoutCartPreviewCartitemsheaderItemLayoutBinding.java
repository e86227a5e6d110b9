/*
 * Holds the views of the cart-items header card (the card, an expand icon and a number text) and
 * creates instances of that binding. The inflate overloads inflate
 * checkout_cart_preview_cartitemsheader_item_layout through inflateInternal, and the bind
 * overloads attach to an existing view of that layout. Each non-deprecated overload delegates to
 * its deprecated form with a null component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutCartPreviewCartitemsheaderItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView expandIcon;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView number;

    /**
     * The subclass passes the views already cast from its bindings array. The local field count
     * tells the base class how many observables to track.
     */
    protected CheckoutCartPreviewCartitemsheaderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.AppCompatImageView expandIcon
        , tv.chili.android.genericmobile.widget.TTextView number
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.expandIcon = expandIcon;
        this.number = number;
    }

    @NonNull
    public static CheckoutCartPreviewCartitemsheaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static CheckoutCartPreviewCartitemsheaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root the layout params from the layout's root element are not applied by a
        // parent.
        return (CheckoutCartPreviewCartitemsheaderItemLayoutBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_cartitemsheader_item_layout, null, false, component);
    }
    @NonNull
    public static CheckoutCartPreviewCartitemsheaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static CheckoutCartPreviewCartitemsheaderItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckoutCartPreviewCartitemsheaderItemLayoutBinding)inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_cartitemsheader_item_layout, root, attachToRoot, component);
    }
    /**
     * The view must be the root of this layout, since the layout id is passed along for the
     * lookup.
     */
    public static CheckoutCartPreviewCartitemsheaderItemLayoutBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static CheckoutCartPreviewCartitemsheaderItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CheckoutCartPreviewCartitemsheaderItemLayoutBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.checkout_cart_preview_cartitemsheader_item_layout);
    }
}
