/*
 * Abstract data binding for the viewholder_franchise_filter_item layout, exposing a backdrop
 * image, a logo image and the LinearLayout named selected. The static factories send every inflate
 * and bind call to the data-binding library with this layout id, and the library builds the
 * concrete subclass. Overloads without a component argument call getDefaultComponent, ignore its
 * value and forward null to the deprecated overloads.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public abstract class ViewholderFranchiseFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final ChiliImageView backdrop;
    @NonNull
    public final ChiliImageView logo;
    @NonNull
    public final LinearLayout selected;

    /**
     * Stores the three child views handed over by the subclass, which casts them from its mapped
     * array in the order backdrop, logo, selected.
     */
    protected ViewholderFranchiseFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   ChiliImageView backdrop, ChiliImageView logo, LinearLayout selected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backdrop = backdrop;
        this.logo = logo;
        this.selected = selected;
    }

    @NonNull
    public static ViewholderFranchiseFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The fetched default component is dropped, so null reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderFranchiseFilterItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (ViewholderFranchiseFilterItemBinding) ViewholderFranchiseFilterItemBinding.inflateInternal(inflater, R.layout.viewholder_franchise_filter_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewholderFranchiseFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // parent supplies layout params for the root; passing attachToParent as true also adds the
        // root to parent.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderFranchiseFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ViewholderFranchiseFilterItemBinding) ViewholderFranchiseFilterItemBinding.inflateInternal(inflater, R.layout.viewholder_franchise_filter_item, parent, attachToParent, bindingComponent);
    }

    public static ViewholderFranchiseFilterItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewholderFranchiseFilterItemBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an existing view; the layout id selects the binding class the library constructs.
        return (ViewholderFranchiseFilterItemBinding) ViewholderFranchiseFilterItemBinding.bind(bindingComponent, view, R.layout.viewholder_franchise_filter_item);
    }
}
