/*
 * Binds the viewholder_orderby_filter_item layout, whose one exposed view is the title TTextView.
 * Inflate overloads route to ViewDataBinding.inflateInternal and bind overloads to
 * ViewDataBinding.bind, each given this layout id, with the result cast to this type. Whenever the
 * caller supplies no component, null is passed in its place.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ViewholderOrderbyFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final TTextView title;

    protected ViewholderOrderbyFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ViewholderOrderbyFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The fetched default component goes unused, and the call below passes null.
        DataBindingUtil.getDefaultComponent();
        // This resolves to the Object overload, which inflates detached with no parent, so the
        // caller attaches the view.
        return inflate(inflater, null);
    }

    @NonNull
    public static ViewholderOrderbyFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is false, parent only supplies layout params for the root.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderbyFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // The cast assumes inflateInternal returns the binding registered for this layout id.
        return (ViewholderOrderbyFilterItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_orderby_filter_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderbyFilterItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ViewholderOrderbyFilterItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_orderby_filter_item, null, false, component);
    }

    /**
     * Binds an already inflated view, which must come from viewholder_orderby_filter_item.
     */
    public static ViewholderOrderbyFilterItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewholderOrderbyFilterItemBinding bind(@NonNull View view, Object component) {
        return (ViewholderOrderbyFilterItemBinding) ViewDataBinding.bind(component, view,
                R.layout.viewholder_orderby_filter_item);
    }
}
