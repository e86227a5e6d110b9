/*
 * Declares the view references and the bound PaymentMethodPlayObservable for the phone-number
 * add-payment layout, plus static entry points that inflate that layout or attach to an existing
 * view. The constructor fills the fields once, from views that a concrete subclass has already
 * located. setAddPaymentMethod is left to that subclass, which turns the object into view updates.
 * Callers use inflate or bind, then supply the object through setAddPaymentMethod.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.apps.checkout.databinding.PaymentMethodPlayObservable;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

/**
 * Abstract so that the concrete binding supplies the setter and the binding logic. Every view
 * field below is final and is set once in the constructor.
 */
@SuppressWarnings("unused")
public abstract class ActivityAddpmPlayBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TTextButton addPaymentButton;

  @NonNull
  public final ChiliLoaderView contentsLoader;

  @NonNull
  public final TTextView desc;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TTextView stepNumber1;

  @NonNull
  public final TTextView stepNumber2;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TTextView termsCheckboxLabel;

  @NonNull
  public final TTextView termsLabel;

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

  @Bindable
  protected PaymentMethodPlayObservable mAddPaymentMethod;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already cast, in this parameter order.
   */
  protected ActivityAddpmPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextButton addPaymentButton, ChiliLoaderView contentsLoader, TTextView desc,
      Guideline guidelineLeft, Guideline guidelineRight, CoordinatorLayout mainContent,
      ConstraintLayout parentLayout, TTextView stepNumber1, TTextView stepNumber2,
      CheckBox termsCheckbox, TTextView termsCheckboxLabel, TTextView termsLabel, TTextView title,
      Toolbar toolbar, TTextView toolbarTitle, TEditText txtSatispayPhone,
      AppCompatSpinner txtSatispayPhonePrefix, TextInputLayout txtSatispayPhoneWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.contentsLoader = contentsLoader;
    this.desc = desc;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mainContent = mainContent;
    this.parentLayout = parentLayout;
    this.stepNumber1 = stepNumber1;
    this.stepNumber2 = stepNumber2;
    this.termsCheckbox = termsCheckbox;
    this.termsCheckboxLabel = termsCheckboxLabel;
    this.termsLabel = termsLabel;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtSatispayPhone = txtSatispayPhone;
    this.txtSatispayPhonePrefix = txtSatispayPhonePrefix;
    this.txtSatispayPhoneWrapper = txtSatispayPhoneWrapper;
  }

  /**
   * The subclass implementation stores the object, registers for its property changes and
   * schedules a rebind; null is accepted.
   */
  public abstract void setAddPaymentMethod(@Nullable PaymentMethodPlayObservable addPaymentMethod);

  @Nullable
  public PaymentMethodPlayObservable getAddPaymentMethod() {
    return mAddPaymentMethod;
  }

  @NonNull
  public static ActivityAddpmPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddpmPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_addpm_play. With attachToRoot true the new views are added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddpmPlayBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_addpm_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddpmPlayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddpmPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned views belong to no container.
    return ViewDataBinding.<ActivityAddpmPlayBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_addpm_play, null, false, component);
  }

  public static ActivityAddpmPlayBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddpmPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view from this layout id. The cast holds only when the
    // view was inflated from activity_addpm_play.
    return (ActivityAddpmPlayBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.activity_addpm_play);
  }
}
