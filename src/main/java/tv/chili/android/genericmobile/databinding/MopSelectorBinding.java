/*
 * Holds typed references to the address spinner and to the create and edit address containers of
 * the mop_selector layout, plus an int variable, mFoo. Static factories inflate that layout or
 * build a binding over an existing view. They pass DataBindingUtil's default component on when
 * none is given, and they hand R.layout.mop_selector to ViewDataBinding to build the concrete
 * binding.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class MopSelectorBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatSpinner addressesSpinner;

  @NonNull
  public final LinearLayout createAddress;

  @NonNull
  public final LinearLayout editAddress;

  /**
   * Last value passed to setFoo; it is 0 until then, and getFoo returns it.
   */
  protected int mFoo;

  /**
   * The views arrive already resolved. The Impl passes 0 for _localFieldCount, since an int is not
   * an observable object.
   */
  protected MopSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner addressesSpinner, LinearLayout createAddress, LinearLayout editAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesSpinner = addressesSpinner;
    this.createAddress = createAddress;
    this.editAddress = editAddress;
  }

  /**
   * An implementation must store the value in mFoo so that getFoo reflects it.
   */
  public abstract void setFoo(int foo);

  public int getFoo() {
    return mFoo;
  }

  @NonNull
  public static MopSelectorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MopSelectorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MopSelectorBinding>inflateInternal(inflater, R.layout.mop_selector, root, attachToRoot, component);
  }

  @NonNull
  public static MopSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MopSelectorBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent the result stays detached until the caller adds its root somewhere.
    return ViewDataBinding.<MopSelectorBinding>inflateInternal(inflater, R.layout.mop_selector, null, false, component);
  }

  public static MopSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MopSelectorBinding bind(@NonNull View view, Object component) {
    // Maps an already inflated mop_selector tree; the cast assumes the binding produced for that
    // layout is of this type.
    return (MopSelectorBinding)bind(component, view, R.layout.mop_selector);
  }
}
