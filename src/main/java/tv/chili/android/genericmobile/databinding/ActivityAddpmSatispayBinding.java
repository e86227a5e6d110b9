/*
 * Holds typed references to the views of the activity_addpm_satispay layout and to its single
 * bound variable, a PaymentMethodSatispayObservable, and offers static factories that inflate that
 * layout or bind an existing view to it. The inflate and bind overloads without a component
 * argument call DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads with a null component. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or to the inherited bind. A concrete subclass fills the view
 * fields through the protected constructor and implements setAddPaymentMethod. getAddPaymentMethod
 * only reads back the field that subclass stores.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.apps.checkout.databinding.PaymentMethodSatispayObservable;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

public abstract class ActivityAddpmSatispayBinding extends ViewDataBinding {
  @NonNull
  public final TTextButton addPaymentButton;

  @NonNull
  public final ChiliLoaderView contentsLoader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TTextView satispayDesc;

  @NonNull
  public final TTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarTitle;

  @NonNull
  public final TEditText txtSatispayPhone;

  @NonNull
  public final AppCompatSpinner txtSatispayPhonePrefix;

  @NonNull
  public final TextInputLayout txtSatispayPhoneWrapper;

  /**
   * Written only by the subclass's setAddPaymentMethod, so it is null until that runs, and
   * getAddPaymentMethod returns it unchanged.
   */
  protected PaymentMethodSatispayObservable mAddPaymentMethod;

  /**
   * Each view argument arrives already resolved from the inflated hierarchy. _localFieldCount
   * tells the ViewDataBinding base how many observable slots to track, and the subclass passes 1
   * for the payment-method object.
   */
  protected ActivityAddpmSatispayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextButton addPaymentButton, ChiliLoaderView contentsLoader, Guideline guidelineLeft,
      Guideline guidelineRight, CoordinatorLayout mainContent, ConstraintLayout parentLayout,
      TTextView satispayDesc, TTextView title, Toolbar toolbar, TTextView toolbarTitle,
      TEditText txtSatispayPhone, AppCompatSpinner txtSatispayPhonePrefix,
      TextInputLayout txtSatispayPhoneWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.contentsLoader = contentsLoader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mainContent = mainContent;
    this.parentLayout = parentLayout;
    this.satispayDesc = satispayDesc;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtSatispayPhone = txtSatispayPhone;
    this.txtSatispayPhonePrefix = txtSatispayPhonePrefix;
    this.txtSatispayPhoneWrapper = txtSatispayPhoneWrapper;
  }

  /**
   * Implementations must do more than store the value: they register it for change notifications
   * and schedule a rebind so the views pick it up.
   */
  public abstract void setAddPaymentMethod(PaymentMethodSatispayObservable addPaymentMethod);

  public PaymentMethodSatispayObservable getAddPaymentMethod() {
    return mAddPaymentMethod;
  }

  @NonNull
  public static ActivityAddpmSatispayBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is discarded; what the delegate receives is the explicit null
    // component.
    DataBindingUtil.getDefaultComponent();
    // With a null second argument this resolves to the Object-component overload, which inflates
    // with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAddpmSatispayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component is passed along with the caller's root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddpmSatispayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal producing a binding for activity_addpm_satispay, since
    // that layout id is what is passed.
    return (ActivityAddpmSatispayBinding) ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_addpm_satispay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddpmSatispayBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing a null root and false means no parent layout params are applied to the inflated
    // view's root.
    return (ActivityAddpmSatispayBinding) ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_addpm_satispay, null, false, component);
  }

  public static ActivityAddpmSatispayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddpmSatispayBinding bind(@NonNull View view, Object component) {
    // Uses the inherited ViewDataBinding.bind to get the binding for a view already inflated from
    // activity_addpm_satispay.
    return (ActivityAddpmSatispayBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.activity_addpm_satispay);
  }
}
