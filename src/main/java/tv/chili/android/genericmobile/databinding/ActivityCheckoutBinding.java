/*
 * Declares the typed view holder for the checkout layout, exposing each view that has an id as a
 * final field set once in the constructor. The static inflate and bind methods resolve instances
 * against R.layout.activity_checkout. The overloads without a component pass null to the
 * deprecated ones, which call into ViewDataBinding and cast the result to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

/**
 * ActivityCheckoutBindingImpl is the subclass that supplies the views and the dirty-state
 * handling.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final TTextButton acceptPayButton;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RecyclerView checkoutList;
    /**
     * Loader view from the shared widgets library, typed concretely so its own methods are
     * callable without a cast.
     */
    @NonNull
    public final ChiliLoaderView contentsLoader;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    /**
     * Root of the layout; the subclass takes it from slot 0.
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TTextView toolbarTitle;

    /**
     * The subclass passes 0 for _localFieldCount because nothing in this layout is observed; the
     * views are stored as given.
     */
    protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TTextButton acceptPayButton, AppBarLayout appbar, RecyclerView checkoutList,
            ChiliLoaderView contentsLoader, Guideline guidelineLeft, Guideline guidelineRight,
            ConstraintLayout parentLayout, Toolbar toolbar, TTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptPayButton = acceptPayButton;
        this.appbar = appbar;
        this.checkoutList = checkoutList;
        this.contentsLoader = contentsLoader;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.parentLayout = parentLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * attachToRoot true adds the hierarchy to root; false lets root only supply layout parameters.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id fixes the inflated resource; the type argument only names the result type.
        return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so no container layout parameters are applied.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a hierarchy built from activity_checkout, since the result is
     * cast to this type.
     */
    public static ActivityCheckoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCheckoutBinding bind(@NonNull View view, Object bindingComponent) {
        return (ActivityCheckoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_checkout);
    }
}
