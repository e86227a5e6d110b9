/*
 * Declares the views and bindable variables for the main_address_editor layout. Fifteen fields
 * hold the name, address, phone, notes and default-checkbox widgets plus a proceed button. Three
 * variables carry the address data, its labels and a handler. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, and the getters only return the
 * protected fields. The static inflate and bind methods create or attach an instance for that
 * layout; the shorter overloads pass the default binding component to the longer ones.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import tv.chili.android.apps.address.databinding.AddressHandler;
import tv.chili.android.apps.address.databinding.AddressLabelObservable;
import tv.chili.android.apps.address.databinding.AddressObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;

public abstract class MainAddressEditorBinding extends ViewDataBinding {
  @NonNull
  public final TEditText address1;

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
   * Stays null until a subclass assigns it; getAddress returns it as is.
   */
  @Bindable
  protected AddressObservable mAddress;

  @Bindable
  protected AddressLabelObservable mAddressLabels;

  @Bindable
  protected AddressHandler mHandler;

  protected MainAddressEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TEditText address1, TEditText address2, TEditText careOf, CheckBox checkDefault,
      TEditText city, TEditText country, TEditText firstName, TEditText lastName, TEditText notes,
      TEditText phoneNumber, AppCompatSpinner phonePrefix, TTextButton proceedButton,
      TEditText state, TEditText titleName, TEditText zipCode) {
    // _localFieldCount tells the base class how many observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    // All fifteen references are final and assigned once here in parameter order, so a subclass
    // must pass the views in exactly this order.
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

  /**
   * Abstract, so the subclass decides how a new address reaches the views; null is permitted by
   * the annotation.
   */
  public abstract void setAddress(@Nullable AddressObservable address);

  @Nullable
  public AddressObservable getAddress() {
    return mAddress;
  }

  public abstract void setAddressLabels(@Nullable AddressLabelObservable addressLabels);

  @Nullable
  public AddressLabelObservable getAddressLabels() {
    return mAddressLabels;
  }

  public abstract void setHandler(@Nullable AddressHandler handler);

  @Nullable
  public AddressHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static MainAddressEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAddressEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.main_address_editor under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<MainAddressEditorBinding>inflateInternal(inflater, R.layout.main_address_editor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MainAddressEditorBinding>inflateInternal(inflater, R.layout.main_address_editor, null, false, bindingComponent);
  }

  public static MainAddressEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAddressEditorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an already inflated main_address_editor view rather than inflating a new one.
    return (MainAddressEditorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.main_address_editor);
  }
}
