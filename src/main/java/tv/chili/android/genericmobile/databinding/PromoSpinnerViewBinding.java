/*
 * Abstract data-binding holder for a layout with a single TTextView title and one int variable
 * kept in mFoo. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with the promo_spinner_view layout id and a component. The overloads without a component
 * call DataBindingUtil.getDefaultComponent, leave its result unused and pass null. The concrete
 * subclass supplies setFoo and the binding logic.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class PromoSpinnerViewBinding extends ViewDataBinding {

    @NonNull
    public final TTextView title;

    protected PromoSpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * Subclasses decide how the value reaches mFoo. getFoo just returns whatever was last stored
     * there, which is 0 before any call.
     */
    public abstract void setFoo(int Foo);

    public int getFoo() {
        return mFoo;
    }

    protected int mFoo;

    @NonNull
    public static PromoSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PromoSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through to the inflation helper, so the helper attaches the view,
        // not this class.
        return ViewDataBinding.<PromoSpinnerViewBinding>inflateInternal(inflater, R.layout.promo_spinner_view, root, attachToRoot, component);
    }

    @NonNull
    public static PromoSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PromoSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.promo_spinner_view, null, false, component);
    }

    @NonNull
    public static PromoSpinnerViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PromoSpinnerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PromoSpinnerViewBinding)bind(component, view, R.layout.promo_spinner_view);
    }
}
