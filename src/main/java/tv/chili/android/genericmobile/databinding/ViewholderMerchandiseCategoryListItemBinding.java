/*
 * Abstract data binding for the viewholder_merchandise_category_list_item layout, exposing one
 * SupportTTextView named label. All inflate and bind overloads end in the data-binding library
 * with this layout id, and the library builds the concrete subclass around the inflated views. The
 * overloads without a component argument call getDefaultComponent, discard the result and forward
 * null to the deprecated overloads that take one.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public abstract class ViewholderMerchandiseCategoryListItemBinding extends ViewDataBinding {

    @NonNull
    public final SupportTTextView label;

    /**
     * _localFieldCount goes to the base class, which sizes its observed-field listeners from it;
     * this constructor only stores label.
     */
    protected ViewholderMerchandiseCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           SupportTTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static ViewholderMerchandiseCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Fetches and drops the default component, then continues with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderMerchandiseCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ViewholderMerchandiseCategoryListItemBinding) ViewholderMerchandiseCategoryListItemBinding.inflateInternal(inflater, R.layout.viewholder_merchandise_category_list_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewholderMerchandiseCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderMerchandiseCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ViewholderMerchandiseCategoryListItemBinding) ViewholderMerchandiseCategoryListItemBinding.inflateInternal(inflater, R.layout.viewholder_merchandise_category_list_item, parent, attachToParent, bindingComponent);
    }

    public static ViewholderMerchandiseCategoryListItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewholderMerchandiseCategoryListItemBinding bind(@NonNull View view, Object bindingComponent) {
        // The layout id lets the library choose the binding class for an already-inflated view.
        return (ViewholderMerchandiseCategoryListItemBinding) ViewholderMerchandiseCategoryListItemBinding.bind(bindingComponent, view, R.layout.viewholder_merchandise_category_list_item);
    }
}
