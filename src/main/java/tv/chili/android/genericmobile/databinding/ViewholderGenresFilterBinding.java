/*
 * Abstract data binding for the viewholder_genres_filter layout, exposing a divider view and the
 * genres RecyclerView. Every static factory ends in the data-binding library's inflateInternal or
 * bind, called with this layout id, and the library supplies the concrete subclass. Overloads
 * without a component fetch the default component, discard it and forward null to the deprecated
 * overloads.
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

public abstract class ViewholderGenresFilterBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView genresList;

    /**
     * Receives the divider and the list already cast by the subclass from slots 3 and 2 of its
     * mapped array.
     */
    protected ViewholderGenresFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            View divider, RecyclerView genresList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.genresList = genresList;
    }

    @NonNull
    public static ViewholderGenresFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is looked up but not kept, and null flows to the overload below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderGenresFilterBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (ViewholderGenresFilterBinding) ViewholderGenresFilterBinding.inflateInternal(inflater, R.layout.viewholder_genres_filter, null, false, bindingComponent);
    }

    @NonNull
    public static ViewholderGenresFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderGenresFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates this layout and returns the binding the library built, cast
        // here to the abstract type.
        return (ViewholderGenresFilterBinding) ViewholderGenresFilterBinding.inflateInternal(inflater, R.layout.viewholder_genres_filter, parent, attachToParent, bindingComponent);
    }

    public static ViewholderGenresFilterBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The null component is forwarded to the deprecated bind.
        return bind(view, null);
    }

    @Deprecated
    public static ViewholderGenresFilterBinding bind(@NonNull View view, Object bindingComponent) {
        return (ViewholderGenresFilterBinding) ViewholderGenresFilterBinding.bind(bindingComponent, view, R.layout.viewholder_genres_filter);
    }
}
