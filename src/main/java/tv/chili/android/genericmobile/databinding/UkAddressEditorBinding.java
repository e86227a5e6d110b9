/*
 * Declares the binding type for the UK address editor layout. It holds the form's input views as
 * final fields and keeps the three bound variables: address, labels and handler. Subclasses store
 * these variables through the abstract setters, and the getters read them back. The static inflate
 * and bind methods create an instance from R.layout.uk_address_editor, either by inflating it or
 * by attaching to an existing view.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.address.databinding.UKAddressHandler;
import tv.chili.android.apps.address.databinding.UKAddressLabelObservable;
import tv.chili.android.apps.address.databinding.UKAddressObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.common.android.libs.widgets.SupportTAutocompleteTextView;

public abstract class UkAddressEditorBinding extends ViewDataBinding {

  @NonNull
  public final SupportTAutocompleteTextView address1;

  @NonNull
  public final TEditText address2;

  @NonNull
  public final TEditText careOf;

  @NonNull
  public final CheckBox checkDefault;

  @NonNull
  public final TEditText city;

  @NonNull
  public final TEditText country;

  @NonNull
  public final TEditText firstName;

  @NonNull
  public final TEditText lastName;

  @NonNull
  public final TEditText notes;

  @NonNull
  public final TEditText phoneNumber;

  @NonNull
  public final AppCompatSpinner phonePrefix;

  @NonNull
  public final TTextButton proceedButton;

  @NonNull
  public final TEditText state;

  @NonNull
  public final TEditText titleName;

  @NonNull
  public final TEditText zipCode;

  /**
   * These are written by the subclass setters and read by the getters, so each getter returns null
   * until its setter has run.
   */
  protected UKAddressObservable mAddress;

  protected UKAddressLabelObservable mAddressLabels;

  protected UKAddressHandler mHandler;

  /**
   * The subclass passes views it has already looked up in the inflated layout. _localFieldCount is
   * how many observable variables the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected UkAddressEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupportTAutocompleteTextView address1, TEditText address2, TEditText careOf,
      CheckBox checkDefault, TEditText city, TEditText country, TEditText firstName,
      TEditText lastName, TEditText notes, TEditText phoneNumber, AppCompatSpinner phonePrefix,
      TTextButton proceedButton, TEditText state, TEditText titleName, TEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.careOf = careOf;
    this.checkDefault = checkDefault;
    this.city = city;
    this.country = country;
    this.firstName = firstName;
    this.lastName = lastName;
    this.notes = notes;
    this.phoneNumber = phoneNumber;
    this.phonePrefix = phonePrefix;
    this.proceedButton = proceedButton;
    this.state = state;
    this.titleName = titleName;
    this.zipCode = zipCode;
  }

  public abstract void setAddress(UKAddressObservable address);

  public UKAddressObservable getAddress() {
    return mAddress;
  }

  public abstract void setAddressLabels(UKAddressLabelObservable addressLabels);

  public UKAddressLabelObservable getAddressLabels() {
    return mAddressLabels;
  }

  public abstract void setHandler(UKAddressHandler handler);

  public UKAddressHandler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static UkAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UkAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new view is not attached anywhere and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UkAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the inflated layout maps to a subclass of this type. Otherwise it
    // throws ClassCastException.
    return (UkAddressEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.uk_address_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UkAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false mean no parent layout parameters are applied to the root view.
    return (UkAddressEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.uk_address_editor, null, false, component);
  }

  public static UkAddressEditorBinding bind(@NonNull View view) {
    // Use this for a view already inflated from uk_address_editor without data binding. It wraps
    // the view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UkAddressEditorBinding bind(@NonNull View view, Object component) {
    // Passing R.layout.uk_address_editor selects the binding class for that layout. The result is
    // cast to this base type.
    return (UkAddressEditorBinding)ViewDataBinding.bind(component, view, R.layout.uk_address_editor);
  }
}
