/*
 * Abstract data binding for the address element layout, declaring a single int variable, foo,
 * whose setter a subclass supplies. The static helpers either inflate the layout or bind an
 * already inflated view, and the overloads without a component argument use the default binding
 * component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class AddressElementViewBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setFoo; getFoo returns it unchanged.
     */
    protected int mFoo;

    protected AddressElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * setVariable calls this when given the foo variable id.
     */
    public abstract void setFoo(int foo);

    public int getFoo() {
        return mFoo;
    }

    @NonNull
    public static AddressElementViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressElementViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the address element layout; the binding is looked up or created for
     * that layout id.
     */
    public static AddressElementViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressElementViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns its binding; with attachToRoot
        // false the result is not added to root.
        return ViewDataBinding.<AddressElementViewBinding>inflateInternal(inflater, R.layout.address_element_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AddressElementViewBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<AddressElementViewBinding>inflateInternal(inflater, R.layout.address_element_view, null, false, bindingComponent);
    }
    @Deprecated
    public static AddressElementViewBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast is needed because the base bind returns a general binding type.
        return (AddressElementViewBinding)bind(bindingComponent, view, R.layout.address_element_view);
    }
}
