/*
 * Declares the typed view holder for the cart preview layout, with a final field per view id set
 * once in the constructor. Instances come from the static inflate and bind methods, which resolve
 * R.layout.activity_checkout_cart_preview. The overloads without a component pass null to the
 * deprecated ones, which call ViewDataBinding and cast the result.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

/**
 * ActivityCheckoutCartPreviewBindingImpl fills these fields and tracks pending work.
 */
public abstract class ActivityCheckoutCartPreviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    /**
     * Root of the layout, taken from slot 0 by the subclass.
     */
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TTextView toolbarTitle;

    /**
     * The subclass passes 0 for _localFieldCount since nothing here is observed.
     */
    protected ActivityCheckoutCartPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView list, CoordinatorLayout mainContent, Toolbar toolbar,
            TTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.mainContent = mainContent;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * attachToRoot true adds the hierarchy to root; false lets root only supply layout parameters.
     */
    @NonNull
    public static ActivityCheckoutCartPreviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckoutCartPreviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityCheckoutCartPreviewBinding>inflateInternal(inflater, R.layout.activity_checkout_cart_preview, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent, so no container layout parameters are applied.
     */
    @NonNull
    public static ActivityCheckoutCartPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckoutCartPreviewBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCheckoutCartPreviewBinding>inflateInternal(inflater, R.layout.activity_checkout_cart_preview, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a hierarchy built from this layout, as the result is cast to
     * this type.
     */
    public static ActivityCheckoutCartPreviewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCheckoutCartPreviewBinding bind(@NonNull View view, Object bindingComponent) {
        return (ActivityCheckoutCartPreviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_checkout_cart_preview);
    }
}
