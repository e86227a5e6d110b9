/*
 * Abstract data binding for the address spinner view layout, exposing its title and description
 * text views and declaring an int variable, foo, whose setter a subclass supplies. The static
 * helpers either inflate the layout or bind an existing view, using the default binding component
 * when none is given.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class AddressSpinnerViewBinding extends ViewDataBinding {
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView description;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView title;
    /**
     * Holds the last value passed to setFoo; getFoo returns it.
     */
    protected int mFoo;

    /**
     * Subclasses pass description before title, which is the reverse of their slot order.
     */
    protected AddressSpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, tv.chili.android.genericmobile.widget.TTextView description, tv.chili.android.genericmobile.widget.TTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }
    /**
     * setVariable calls this when given the foo variable id.
     */
    public abstract void setFoo(int foo);

    public int getFoo() {
        return mFoo;
    }

    @NonNull
    public static AddressSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the address spinner view layout.
     */
    public static AddressSpinnerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates by layout id; with attachToRoot false the view is not added to root.
        return ViewDataBinding.<AddressSpinnerViewBinding>inflateInternal(inflater, R.layout.address_spinner_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AddressSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<AddressSpinnerViewBinding>inflateInternal(inflater, R.layout.address_spinner_view, null, false, bindingComponent);
    }
    @Deprecated
    public static AddressSpinnerViewBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast narrows the general binding type that the base bind returns.
        return (AddressSpinnerViewBinding)bind(bindingComponent, view, R.layout.address_spinner_view);
    }
}
