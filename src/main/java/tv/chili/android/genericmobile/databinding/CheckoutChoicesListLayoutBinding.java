/*
 * Holds the action text view and the RecyclerView of the checkout choices list layout and provides
 * static factories that inflate or bind that layout through the data binding library. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * take an explicit component; the concrete subclass looks up the views and passes them into the
 * constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.widget.TTextView;

public abstract class CheckoutChoicesListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TTextView action;
    @NonNull
    public final RecyclerView list;


    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view references
     * are set once here and never reassigned.
     */
    protected CheckoutChoicesListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TTextView action
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.list = list;
    }


    @NonNull
    public static CheckoutChoicesListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutChoicesListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the data binding library mapping checkout_choices_list_layout to this
        // binding type.
        return (CheckoutChoicesListLayoutBinding)ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_choices_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutChoicesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutChoicesListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view is not attached and gets no layout params from
        // a parent.
        return (CheckoutChoicesListLayoutBinding)ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_choices_list_layout, null, false, bindingComponent);
    }
    public static CheckoutChoicesListLayoutBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckoutChoicesListLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CheckoutChoicesListLayoutBinding)bind(bindingComponent, view, tv.chili.android.genericmobile.R.layout.checkout_choices_list_layout);
    }
}
