/*
 * Holds the single divider view of the dark checkout elements divider layout and provides static
 * factories that inflate or bind that layout through the data binding library. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which take an
 * explicit component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutElementsDividerDarkBinding extends ViewDataBinding {

    @NonNull
    public final View genericDivider;


    /**
     * genericDivider is stored once; the concrete subclass passes the root view itself here with
     * zero observable slots.
     */
    protected CheckoutElementsDividerDarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View genericDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genericDivider = genericDivider;
    }


    @NonNull
    public static CheckoutElementsDividerDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutElementsDividerDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the data binding library mapping checkout_elements_divider_dark to
        // this binding type.
        return (CheckoutElementsDividerDarkBinding)ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_elements_divider_dark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutElementsDividerDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckoutElementsDividerDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the divider is neither attached nor given layout params.
        return (CheckoutElementsDividerDarkBinding)ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.checkout_elements_divider_dark, null, false, bindingComponent);
    }
    public static CheckoutElementsDividerDarkBinding bind(@NonNull View view) {
        // Wraps a divider view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckoutElementsDividerDarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CheckoutElementsDividerDarkBinding)bind(bindingComponent, view, tv.chili.android.genericmobile.R.layout.checkout_elements_divider_dark);
    }
}
