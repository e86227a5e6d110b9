/*
 * Binds the viewholder_showcase_genre_filter_item layout and exposes its ChipView as filterChip.
 * Each inflate overload passes this layout id to ViewDataBinding.inflateInternal, and each bind
 * overload passes it to ViewDataBinding.bind, with the result cast to this type. The shorter
 * overloads supply null as the component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.ChipView;

public abstract class ViewholderShowcaseGenreFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final ChipView filterChip;

    protected ViewholderShowcaseGenreFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChipView filterChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterChip = filterChip;
    }

    @NonNull
    public static ViewholderShowcaseGenreFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched and discarded, and null is passed on instead.
        DataBindingUtil.getDefaultComponent();
        // This reaches the Object overload, which inflates with no parent and no attachment, so
        // the caller must place the view.
        return inflate(inflater, null);
    }

    @NonNull
    public static ViewholderShowcaseGenreFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // If attachToParent is false, parent is used only for the root's layout params.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewholderShowcaseGenreFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // The cast relies on inflateInternal producing the binding for this layout id.
        return (ViewholderShowcaseGenreFilterItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_showcase_genre_filter_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ViewholderShowcaseGenreFilterItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ViewholderShowcaseGenreFilterItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_showcase_genre_filter_item, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating one, and that view must be from
     * viewholder_showcase_genre_filter_item.
     */
    public static ViewholderShowcaseGenreFilterItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewholderShowcaseGenreFilterItemBinding bind(@NonNull View view, Object component) {
        return (ViewholderShowcaseGenreFilterItemBinding) ViewDataBinding.bind(component, view,
                R.layout.viewholder_showcase_genre_filter_item);
    }
}
