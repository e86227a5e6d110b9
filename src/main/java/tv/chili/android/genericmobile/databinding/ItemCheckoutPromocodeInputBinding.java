/*
 * Binds the promocode input item layout by exposing its text field, submit button and wrapping
 * input layout as final fields, and holds one String variable, input, whose setter the concrete
 * subclass supplies. An instance comes either from inflating
 * R.layout.item_checkout_promocode_input through an inflate overload or from attaching to an
 * already inflated view with bind. The non-deprecated overloads pass a null binding component on
 * to the deprecated ones, which do the work through ViewDataBinding.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TEditText;
import tv.chili.android.genericmobile.widget.TTextButton;

public abstract class ItemCheckoutPromocodeInputBinding extends ViewDataBinding {
  @NonNull
  public final TEditText checkoutPromocodeInputText;

  @NonNull
  public final TTextButton checkoutPromocodeSubmit;

  @NonNull
  public final TextInputLayout txtFullNameWrapper;

  /**
   * Written only by the subclass's setInput; getInput returns it as last set, or null before any
   * call.
   */
  protected String mInput;

  protected ItemCheckoutPromocodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TEditText checkoutPromocodeInputText, TTextButton checkoutPromocodeSubmit,
      TextInputLayout txtFullNameWrapper) {
    super( _bindingComponent, _root, _localFieldCount);
    this.checkoutPromocodeInputText = checkoutPromocodeInputText;
    this.checkoutPromocodeSubmit = checkoutPromocodeSubmit;
    this.txtFullNameWrapper = txtFullNameWrapper;
  }

  /**
   * Abstract so the concrete binding decides whether a new input value sets dirty bits or requests
   * a rebind.
   */
  public abstract void setInput(String input);

  public String getInput() {
    return mInput;
  }

  @NonNull
  public static ItemCheckoutPromocodeInputBinding inflate(@NonNull LayoutInflater inflater) {
     // The result of getDefaultComponent is not used; the binding component that reaches
     // inflateInternal is the null passed on the next line.
     DataBindingUtil.getDefaultComponent();
    // The null argument selects the Object-typed overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemCheckoutPromocodeInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPromocodeInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // If the binding built for this layout id is not of this type, the cast throws
    // ClassCastException.
    return (ItemCheckoutPromocodeInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_promocode_input, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPromocodeInputBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemCheckoutPromocodeInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_promocode_input, null, false, bindingComponent);
  }

  public static ItemCheckoutPromocodeInputBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    // Same chain as inflate: the null component goes on to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutPromocodeInputBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The protected ViewDataBinding.bind takes the layout id, so the view is matched to this
    // layout's binding.
    return (ItemCheckoutPromocodeInputBinding)bind(bindingComponent, view, R.layout.item_checkout_promocode_input);
  }
}
