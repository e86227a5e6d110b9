/*
 * Provides typed access to the purchase_proceed_button layout: one button field and one int
 * variable held in mFoo. setFoo is left abstract, so each concrete variant supplies its own
 * setter, while getFoo reads the protected field directly. Every static factory ends in
 * inflateInternal or bind with the same layout id, using the default component unless one is
 * passed.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;

public abstract class PurchaseProceedButtonBinding extends ViewDataBinding {
  @NonNull
  public final TTextButton proceedButton;

  /**
   * Protected so the subclasses' setFoo can write it. It is 0 until the first set, and getFoo
   * returns the last stored value.
   */
  protected int mFoo;

  protected PurchaseProceedButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextButton proceedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedButton = proceedButton;
  }

  /**
   * Has a body in each concrete variant, and setVariable reaches it there when given the foo id.
   */
  public abstract void setFoo(int foo);

  public int getFoo() {
    return mFoo;
  }

  /**
   * Follows LayoutInflater's parent and attach rules and fills in the default component.
   */
  @NonNull
  public static PurchaseProceedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseProceedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view that holds this layout instead of inflating a new one.
   */
  public static PurchaseProceedButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseProceedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseProceedButtonBinding>inflateInternal(inflater, R.layout.purchase_proceed_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PurchaseProceedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseProceedButtonBinding>inflateInternal(inflater, R.layout.purchase_proceed_button, null, false, component);
  }

  /**
   * Casts whatever binding the library returns for this view and layout id.
   */
  @Deprecated
  public static PurchaseProceedButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PurchaseProceedButtonBinding)bind(component, view, R.layout.purchase_proceed_button);
  }
}
