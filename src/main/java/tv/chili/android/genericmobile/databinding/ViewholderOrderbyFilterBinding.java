/*
 * Binds the viewholder_orderby_filter layout, exposing its divider view and its orderbyList
 * RecyclerView as fields that a concrete subclass fills in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each given
 * this layout id and cast to this type. The overloads that take no component argument pass null as
 * the component.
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

public abstract class ViewholderOrderbyFilterBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView orderbyList;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
     */
    protected ViewholderOrderbyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, RecyclerView orderbyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.orderbyList = orderbyList;
    }

    @NonNull
    public static ViewholderOrderbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched but the result is dropped, and null is still passed as
        // the component below.
        DataBindingUtil.getDefaultComponent();
        // This resolves to the two-argument Object overload, which inflates with a null parent and
        // attachToParent false, so the caller must add the root view to a container itself.
        return inflate(inflater, null);
    }

    @NonNull
    public static ViewholderOrderbyFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // With attachToParent false the parent only supplies layout params, and the root is not
        // added to it.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderbyFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return (ViewholderOrderbyFilterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_orderby_filter, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderbyFilterBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ViewholderOrderbyFilterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_orderby_filter, null, false, component);
    }

    /**
     * Wraps an existing view hierarchy instead of inflating one, so the view must come from
     * viewholder_orderby_filter.
     */
    public static ViewholderOrderbyFilterBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewholderOrderbyFilterBinding bind(@NonNull View view, Object component) {
        // The cast holds only if ViewDataBinding.bind builds a binding for this layout id, which
        // is why that id is passed.
        return (ViewholderOrderbyFilterBinding) ViewDataBinding.bind(component, view, R.layout.viewholder_orderby_filter);
    }
}
