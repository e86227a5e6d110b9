/*
 * Abstract data binding for the viewholder_franchise_filter layout. It exposes a divider, the
 * franchiseList RecyclerView and two SupportTTextView fields, selectedFranchises and showAll.
 * Every static factory ends in the data-binding library's inflateInternal or bind, called with
 * this layout id, and the library supplies the concrete subclass. Overloads without a component
 * fetch the default component, drop it and pass null to the deprecated overloads.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public abstract class ViewholderFranchiseFilterBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView franchiseList;
    @NonNull
    public final SupportTTextView selectedFranchises;
    @NonNull
    public final SupportTTextView showAll;

    /**
     * The four view references are final and set once here; the subclass passes them in already
     * cast from its mapped view array.
     */
    protected ViewholderFranchiseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               View divider, RecyclerView franchiseList, SupportTTextView selectedFranchises,
                                               SupportTTextView showAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.franchiseList = franchiseList;
        this.selectedFranchises = selectedFranchises;
        this.showAll = showAll;
    }

    @NonNull
    public static ViewholderFranchiseFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // The result of getDefaultComponent is discarded, and the call chain continues with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderFranchiseFilterBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root's layout params are not resolved against a container and
        // nothing is attached.
        return (ViewholderFranchiseFilterBinding) ViewholderFranchiseFilterBinding.inflateInternal(inflater, R.layout.viewholder_franchise_filter, null, false, bindingComponent);
    }

    @NonNull
    public static ViewholderFranchiseFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderFranchiseFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ViewholderFranchiseFilterBinding) ViewholderFranchiseFilterBinding.inflateInternal(inflater, R.layout.viewholder_franchise_filter, parent, attachToParent, bindingComponent);
    }

    public static ViewholderFranchiseFilterBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewholderFranchiseFilterBinding bind(@NonNull View view, Object bindingComponent) {
        // Wraps an already-inflated view; the layout id lets the library pick the matching binding
        // class.
        return (ViewholderFranchiseFilterBinding) ViewholderFranchiseFilterBinding.bind(bindingComponent, view, R.layout.viewholder_franchise_filter);
    }
}
