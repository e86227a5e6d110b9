/*
 * Declares the typed view fields and the PayPal model variable for the activity_addpm_paypal
 * layout, leaving setPaypal to a concrete subclass. The static inflate and bind factories all go
 * through ViewDataBinding with that layout id and return an instance whose twelve view fields are
 * filled by the constructor. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddpmPaypalBinding extends ViewDataBinding {


    // views
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextButton addPaymentButton;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TCheckBox ckSavePaypal;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TCheckBox ckSetDefaultPaypal;
    @NonNull
    public final android.widget.LinearLayout containerNewPaypal;
    @NonNull
    public final tv.chili.common.android.libs.widgets.ChiliLoaderView contentsLoader;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final tv.chili.android.genericmobile.widget.TTextView toolbarTitle;
    // variables
    protected tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable mPaypal;

    /**
     * Called by the concrete subclass with the views it located. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for property-change registrations.
     */
    protected ActivityAddpmPaypalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.chili.android.genericmobile.widget.TTextButton addPaymentButton
        , tv.chili.android.genericmobile.widget.TCheckBox ckSavePaypal
        , tv.chili.android.genericmobile.widget.TCheckBox ckSetDefaultPaypal
        , android.widget.LinearLayout containerNewPaypal
        , tv.chili.common.android.libs.widgets.ChiliLoaderView contentsLoader
        , androidx.constraintlayout.widget.Guideline guidelineLeft
        , androidx.constraintlayout.widget.Guideline guidelineRight
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , tv.chili.android.genericmobile.widget.TTextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , tv.chili.android.genericmobile.widget.TTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPaymentButton = addPaymentButton;
        this.ckSavePaypal = ckSavePaypal;
        this.ckSetDefaultPaypal = ckSetDefaultPaypal;
        this.containerNewPaypal = containerNewPaypal;
        this.contentsLoader = contentsLoader;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.mainContent = mainContent;
        this.parentLayout = parentLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * The implementation is expected to store the model in mPaypal and observe it; until then
     * getPaypal returns null.
     */
    public abstract void setPaypal(@Nullable tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable Paypal);
    @Nullable
    public tv.chili.android.apps.checkout.databinding.PaymentMethodPaypalObservable getPaypal() {
        return mPaypal;
    }

    @NonNull
    public static ActivityAddpmPaypalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered through
        // DataBindingUtil.setDefaultComponent, and it may be null.
        Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddpmPaypalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        Object component = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the root is null and nothing is attached.
        return inflate(inflater, component);
    }
    @NonNull
    public static ActivityAddpmPaypalBinding bind(@NonNull android.view.View view) {
        Object component = DataBindingUtil.getDefaultComponent();
        // The view must already hold the activity_addpm_paypal hierarchy, because the layout id
        // decides which binding class is built.
        return bind(view, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAddpmPaypalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil with the given component and casts the
        // result to this type.
        return androidx.databinding.ViewDataBinding.<ActivityAddpmPaypalBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_addpm_paypal, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAddpmPaypalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, no parent layout parameters are applied to the
        // inflated root.
        return androidx.databinding.ViewDataBinding.<ActivityAddpmPaypalBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_addpm_paypal, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAddpmPaypalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view that is already inflated, looking the binding up by layout id; the cast
        // relies on that layout mapping to this type.
        return (ActivityAddpmPaypalBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.activity_addpm_paypal);
    }
}
