/*
 * Declares the view fields, model slot and factory methods for the mobile-customer payment layout,
 * R.layout.activity_addpm_mobile_customer. Subclasses pass in the 21 resolved views through the
 * constructor and implement setModel. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.databinding.PaymentMethodMobileCustomerObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TCheckBox;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

public abstract class ActivityAddpmMobileCustomerBinding extends ViewDataBinding {
    @NonNull
    public final TTextButton addPaymentButton;

    @NonNull
    public final TCheckBox ckSaveMethod;

    @NonNull
    public final TCheckBox ckSetDefaultMethod;

    @NonNull
    public final ChiliLoaderView contentsLoader;

    @NonNull
    public final TTextView customerAddedPhone;

    @NonNull
    public final TTextView customerOtpDescription;

    @NonNull
    public final TTextView customerPhoneDescription;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final LinearLayout phoneWrapper;

    @NonNull
    public final TTextButton resendOtp;

    @NonNull
    public final TTextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TTextView toolbarTitle;

    @NonNull
    public final TEditText txtOtp;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtOtpWrapper;

    @NonNull
    public final TEditText txtPhonenumber;

    @NonNull
    public final AppCompatSpinner txtPhonenumberPrefix;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtPhonenumberWrapper;

    /**
     * Stays null until a subclass's setModel stores a model, so getModel can return null.
     */
    protected PaymentMethodMobileCustomerObservable mModel;

    /**
     * Every view reference is final and set once here. _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected ActivityAddpmMobileCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TTextButton addPaymentButton
        , TCheckBox ckSaveMethod
        , TCheckBox ckSetDefaultMethod
        , ChiliLoaderView contentsLoader
        , TTextView customerAddedPhone
        , TTextView customerOtpDescription
        , TTextView customerPhoneDescription
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , CoordinatorLayout mainContent
        , ConstraintLayout parentLayout
        , LinearLayout phoneWrapper
        , TTextButton resendOtp
        , TTextView title
        , Toolbar toolbar
        , TTextView toolbarTitle
        , TEditText txtOtp
        , com.google.android.material.textfield.TextInputLayout txtOtpWrapper
        , TEditText txtPhonenumber
        , AppCompatSpinner txtPhonenumberPrefix
        , com.google.android.material.textfield.TextInputLayout txtPhonenumberWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPaymentButton = addPaymentButton;
        this.ckSaveMethod = ckSaveMethod;
        this.ckSetDefaultMethod = ckSetDefaultMethod;
        this.contentsLoader = contentsLoader;
        this.customerAddedPhone = customerAddedPhone;
        this.customerOtpDescription = customerOtpDescription;
        this.customerPhoneDescription = customerPhoneDescription;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.mainContent = mainContent;
        this.parentLayout = parentLayout;
        this.phoneWrapper = phoneWrapper;
        this.resendOtp = resendOtp;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtOtp = txtOtp;
        this.txtOtpWrapper = txtOtpWrapper;
        this.txtPhonenumber = txtPhonenumber;
        this.txtPhonenumberPrefix = txtPhonenumberPrefix;
        this.txtPhonenumberWrapper = txtPhonenumberWrapper;
    }

    /**
     * Subclasses must store the model in mModel and schedule a rebind.
     */
    public abstract void setModel(PaymentMethodMobileCustomerObservable model);

    public PaymentMethodMobileCustomerObservable getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAddpmMobileCustomerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is discarded, and the overload below receives a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ActivityAddpmMobileCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the inflated view is not attached anywhere.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityAddpmMobileCustomerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (ActivityAddpmMobileCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addpm_mobile_customer, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAddpmMobileCustomerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Forwards the parent and attachToRoot straight to inflateInternal.
        return (ActivityAddpmMobileCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addpm_mobile_customer, root, attachToRoot, component);
    }
    public static ActivityAddpmMobileCustomerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityAddpmMobileCustomerBinding bind(@NonNull View view, Object component) {
        // Looks up or creates the binding for the view against this layout id, then casts it to
        // this type.
        return (ActivityAddpmMobileCustomerBinding)ViewDataBinding.bind(component, view, R.layout.activity_addpm_mobile_customer);
    }
}
