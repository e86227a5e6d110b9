/*
 * Declares the view fields of the activity_paymentmethod layout: a toolbar with a title, a list of
 * payment methods, an add button placed between two guidelines, and a loader view. Instances are
 * built only by the static inflate and bind methods, which pass the layout id to ViewDataBinding
 * to obtain the matching concrete binding. The protected constructor sets each final field once.
 * The non-deprecated overloads call getDefaultComponent and then forward null as the component to
 * the deprecated overloads.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

public abstract class ActivityPaymentmethodBinding extends ViewDataBinding {

    @NonNull
    public final TTextButton addPaymentButton;
    /**
     * The Impl fills this from slot 0, so it is the root view of the layout.
     */
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ChiliLoaderView contentsLoader;
    /**
     * The two guidelines bound the horizontal space used by other views; they take up no space
     * themselves.
     */
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final RecyclerView paymentMethodList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TTextView toolbarTitle;

    /**
     * _localFieldCount is 0 in the Impl because this layout observes nothing.
     */
    protected ActivityPaymentmethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TTextButton addPaymentButton
        , ConstraintLayout constraint
        , ChiliLoaderView contentsLoader
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , CoordinatorLayout mainContent
        , RecyclerView paymentMethodList
        , Toolbar toolbar
        , TTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPaymentButton = addPaymentButton;
        this.constraint = constraint;
        this.contentsLoader = contentsLoader;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.mainContent = mainContent;
        this.paymentMethodList = paymentMethodList;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ActivityPaymentmethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component to the four-argument overload; the value returned by the
        // previous call is not passed on.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentmethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paymentmethod, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null component, which inflates without a
        // parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentmethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated tree is detached and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paymentmethod, null, false, component);
    }

    public static ActivityPaymentmethodBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Looks up the binding for an already inflated view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPaymentmethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from activity_paymentmethod; a view from another layout
        // fails the cast.
        return (ActivityPaymentmethodBinding)ViewDataBinding.bind(component, view, R.layout.activity_paymentmethod);
    }
}
