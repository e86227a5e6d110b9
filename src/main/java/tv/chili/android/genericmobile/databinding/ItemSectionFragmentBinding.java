/*
 * Declares the views of a section row: a title, a see-more label inside its own RelativeLayout box
 * and a RecyclerView. There are no data variables, so the binding only hands out these views. The
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with layout
 * item_section_fragment, and the result is cast to this type. Overloads without a component fetch
 * the default component, discard it and pass null.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

@SuppressWarnings("unchecked")
public abstract class ItemSectionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chiliAppSectionsList;
    @NonNull
    public final TTextView sectionTitle;
    @NonNull
    public final TTextView seeMore;
    @NonNull
    public final RelativeLayout seeMoreBox;

    protected ItemSectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chiliAppSectionsList
        , TTextView sectionTitle
        , TTextView seeMore
        , RelativeLayout seeMoreBox
    ) {
        // Each view is kept as a final field, so callers reach it directly rather than through
        // findViewById.
        super(_bindingComponent, _root, _localFieldCount);
        this.chiliAppSectionsList = chiliAppSectionsList;
        this.sectionTitle = sectionTitle;
        this.seeMore = seeMore;
        this.seeMoreBox = seeMoreBox;
    }

    @NonNull
    public static ItemSectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no parent is used and nothing is attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemSectionFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemSectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // Parent null and attachToParent false: the caller must add the returned root to a
        // hierarchy itself.
        return (ItemSectionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_section_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSectionFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Object component) {
        // With attachToParent true the inflated root is added to parent.
        return (ItemSectionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_section_fragment, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from item_section_fragment instead of inflating a new one.
     */
    public static ItemSectionFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemSectionFragmentBinding bind(@NonNull View view,
        Object component) {
        return (ItemSectionFragmentBinding)bind(component, view, R.layout.item_section_fragment);
    }
}
