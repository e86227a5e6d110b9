package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;

/**
 * Holds the views of R.layout.viewholder_orderby_filter; the inflate and bind methods return an
 * instance wired to that layout.
 */
public abstract class ViewholderOrderbyFilterBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView orderbyList;

    protected ViewholderOrderbyFilterBinding(Object obj, View view, int i, View divider,
            RecyclerView orderbyList) {
        super(obj, view, i);
        this.divider = divider;
        this.orderbyList = orderbyList;
    }

    @NonNull
    public static ViewholderOrderbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched but not used; the overload below receives a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ViewholderOrderbyFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, z, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderbyFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean z, Object obj) {
        return (ViewholderOrderbyFilterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_orderby_filter, parent, z, obj);
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderbyFilterBinding inflate(@NonNull LayoutInflater inflater, Object obj) {
        return (ViewholderOrderbyFilterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_orderby_filter, null, false, obj);
    }

    /**
     * The cast assumes view is the root of viewholder_orderby_filter.
     */
    public static ViewholderOrderbyFilterBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewholderOrderbyFilterBinding bind(@NonNull View view, Object obj) {
        return (ViewholderOrderbyFilterBinding) ViewDataBinding.bind(obj, view, R.layout.viewholder_orderby_filter);
    }
}
