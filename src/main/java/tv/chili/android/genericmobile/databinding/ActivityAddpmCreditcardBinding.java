/*
 * Holds typed references to the views of the activity_addpm_creditcard layout for adding a credit
 * card: the card number, expiry date, CVV and full name fields with their input wrappers, the save
 * and set-default checkboxes, the add button, a loader, the toolbar and guidelines. The views are
 * passed into the constructor once and never change. The AddPaymentCreditCardModel variable is set
 * through the abstract setAddPaymentMethod, which a concrete subclass implements. The static
 * inflate and bind methods create an instance by delegating to ViewDataBinding with this layout
 * id, and the overloads without a component use DataBindingUtil's default.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.apps.checkout.models.AddPaymentCreditCardModel;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TCheckBox;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

public abstract class ActivityAddpmCreditcardBinding extends ViewDataBinding {

    @NonNull
    public final TTextButton addPaymentButton;

    @NonNull
    public final TCheckBox ckSaveCreditCard;

    @NonNull
    public final TCheckBox ckSetDefaultCreditCard;

    @NonNull
    public final ChiliLoaderView contentsLoader;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final CoordinatorLayout mainContent;

    /**
     * Bound model, which stays null until assigned; getAddPaymentMethod returns it as is.
     */
    protected AddPaymentCreditCardModel mAddPaymentMethod;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final TTextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TTextView toolbarTitle;

    @NonNull
    public final TEditText txtCardNumber;

    @NonNull
    public final TextInputLayout txtCardNumberWrapper;

    @NonNull
    public final TEditText txtCvv;

    @NonNull
    public final TextInputLayout txtCvvWrapper;

    @NonNull
    public final TEditText txtDate;

    @NonNull
    public final TextInputLayout txtDateWrapper;

    @NonNull
    public final TEditText txtFullName;

    @NonNull
    public final TextInputLayout txtFullNameWrapper;

    /**
     * The first three arguments go to ViewDataBinding; each remaining view is stored unchanged in
     * the matching final field, so the views stay fixed for the life of the binding.
     */
    protected ActivityAddpmCreditcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TTextButton addPaymentButton, TCheckBox ckSaveCreditCard, TCheckBox ckSetDefaultCreditCard,
            ChiliLoaderView contentsLoader, Guideline guideline, Guideline guidelineLeft, Guideline guidelineRight,
            CoordinatorLayout mainContent, ConstraintLayout parentLayout, TTextView title, Toolbar toolbar,
            TTextView toolbarTitle, TEditText txtCardNumber, TextInputLayout txtCardNumberWrapper, TEditText txtCvv,
            TextInputLayout txtCvvWrapper, TEditText txtDate, TextInputLayout txtDateWrapper, TEditText txtFullName,
            TextInputLayout txtFullNameWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPaymentButton = addPaymentButton;
        this.ckSaveCreditCard = ckSaveCreditCard;
        this.ckSetDefaultCreditCard = ckSetDefaultCreditCard;
        this.contentsLoader = contentsLoader;
        this.guideline = guideline;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.mainContent = mainContent;
        this.parentLayout = parentLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtCardNumber = txtCardNumber;
        this.txtCardNumberWrapper = txtCardNumberWrapper;
        this.txtCvv = txtCvv;
        this.txtCvvWrapper = txtCvvWrapper;
        this.txtDate = txtDate;
        this.txtDateWrapper = txtDateWrapper;
        this.txtFullName = txtFullName;
        this.txtFullNameWrapper = txtFullNameWrapper;
    }

    /**
     * Declared abstract, so the concrete subclass decides how the model reaches the views.
     */
    public abstract void setAddPaymentMethod(AddPaymentCreditCardModel addPaymentMethod);

    public AddPaymentCreditCardModel getAddPaymentMethod() {
        return mAddPaymentMethod;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a parent; uses the default binding component.
     */
    @NonNull
    public static ActivityAddpmCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component; the parent-less inflate above forwards
     * here.
     */
    @Deprecated
    @NonNull
    public static ActivityAddpmCreditcardBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAddpmCreditcardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_addpm_creditcard, null, false, bindingComponent);
    }

    /**
     * root supplies layout parameters for the inflated root, and attachToRoot decides whether the
     * root is also added to it.
     */
    @NonNull
    public static ActivityAddpmCreditcardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddpmCreditcardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Casts the result of inflateInternal for layout activity_addpm_creditcard to this type.
        return (ActivityAddpmCreditcardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_addpm_creditcard, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must be the root of activity_addpm_creditcard, using
     * the default binding component.
     */
    public static ActivityAddpmCreditcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddpmCreditcardBinding bind(@NonNull View view, Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result.
        return (ActivityAddpmCreditcardBinding)bind(bindingComponent, view, R.layout.activity_addpm_creditcard);
    }
}
