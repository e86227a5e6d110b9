/*
 * Abstract data-binding holder for the promo code info layout. It exposes an AppCompatImageView
 * icon and a TTextView label, plus an int variable held in mFoo. Every static inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with the promocode_info layout
 * id. The overloads without a component argument call DataBindingUtil.getDefaultComponent, ignore
 * its result and pass null. Setting the variable is left to the concrete subclass.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class PromocodeInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView promocodeInfoIcon;

    @NonNull
    public final TTextView promocodeInfoLabel;

    /**
     * Receives the two views the subclass has already located. _localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    protected PromocodeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView promocodeInfoIcon
        , TTextView promocodeInfoLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promocodeInfoIcon = promocodeInfoIcon;
        this.promocodeInfoLabel = promocodeInfoLabel;
    }
    public abstract void setFoo(int Foo);

    /**
     * Returns the last value stored by the subclass's setFoo, or 0 if none was stored.
     */
    public int getFoo() {
        return mFoo;
    }

    protected int mFoo;

    @NonNull
    public static PromocodeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PromocodeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflation helper receives attachToRoot unchanged and handles the attaching.
        return ViewDataBinding.<PromocodeInfoBinding>inflateInternal(inflater, R.layout.promocode_info, root, attachToRoot, component);
    }

    @NonNull
    public static PromocodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PromocodeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.promocode_info, null, false, component);
    }

    @NonNull
    public static PromocodeInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PromocodeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for promocode_info is of this type.
        return (PromocodeInfoBinding)bind(component, view, R.layout.promocode_info);
    }
}
