/*
 * Holds typed references to the four views of the merchandise item layout and one bindable
 * MerchandiseObservable variable, on top of the data binding library's ViewDataBinding. Each bind
 * and inflate factory passes R.layout.viewholder_merchandise_item to ViewDataBinding.bind or
 * inflateInternal and casts the result to this type. The overloads without a component argument
 * pass null. A subclass supplies setObservable, which fills the protected field that getObservable
 * reads.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.catalog.binding.MerchandiseObservable;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public abstract class ViewholderMerchandiseItemBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setObservable assigns it; getObservable returns it as is.
     */
    protected MerchandiseObservable mObservable;

    @NonNull
    public final CardView card;

    @NonNull
    public final ChiliImageView cover;

    @NonNull
    public final PriceWidget priceBox;

    @NonNull
    public final TTextView title;

    public static ViewholderMerchandiseItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ViewholderMerchandiseItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ViewholderMerchandiseItemBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds a view that is already inflated against the item layout id and casts the returned
        // binding to this type.
        return (ViewholderMerchandiseItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.viewholder_merchandise_item);
    }

    @Deprecated
    @NonNull
    public static ViewholderMerchandiseItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates the item layout into viewGroup, attaching it only when attachToParent is true,
        // and returns the binding for the new root.
        return (ViewholderMerchandiseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_merchandise_item, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ViewholderMerchandiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderMerchandiseItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attaching, the root gets no layout params from a parent, so the
        // caller must add it to a container itself.
        return (ViewholderMerchandiseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_merchandise_item, null, false, bindingComponent);
    }

    /**
     * localFieldCount is the number of observed slots the base class tracks. The four views are
     * stored exactly as the subclass resolved them.
     */
    protected ViewholderMerchandiseItemBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ChiliImageView cover, PriceWidget priceBox, TTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.cover = cover;
        this.priceBox = priceBox;
        this.title = title;
    }

    public MerchandiseObservable getObservable() {
        return mObservable;
    }

    /**
     * Implementations must store the value in mObservable so that getObservable reflects it.
     */
    public abstract void setObservable(MerchandiseObservable observable);

}
