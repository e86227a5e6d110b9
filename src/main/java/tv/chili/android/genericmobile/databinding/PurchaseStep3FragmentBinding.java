/*
 * Provides typed access to the purchase_step3_fragment layout, whose single captured view is the
 * FrameLayout held in addressesScreenContainer. The binding has no variables, so callers use it
 * only to reach that container after a static factory inflates the layout or wraps an existing
 * view. Every factory ends in inflateInternal or bind with the same layout id, taking the default
 * component unless one is passed.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class PurchaseStep3FragmentBinding extends ViewDataBinding {
  /**
   * Assigned once by the concrete constructor from the root slot of the mapped views.
   */
  @NonNull
  public final FrameLayout addressesScreenContainer;

  protected PurchaseStep3FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addressesScreenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesScreenContainer = addressesScreenContainer;
  }

  /**
   * A non-null root with attachToRoot false applies the parent's layout parameters without adding
   * the view.
   */
  @NonNull
  public static PurchaseStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the returned view gets no layout parameters from a container until one adds it.
   */
  @NonNull
  public static PurchaseStep3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already-inflated view of this layout using the default component.
   */
  public static PurchaseStep3FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseStep3FragmentBinding>inflateInternal(inflater, R.layout.purchase_step3_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PurchaseStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseStep3FragmentBinding>inflateInternal(inflater, R.layout.purchase_step3_fragment, null, false, component);
  }

  /**
   * Casts whatever binding the library returns for this view and layout id.
   */
  @Deprecated
  public static PurchaseStep3FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PurchaseStep3FragmentBinding)bind(component, view, R.layout.purchase_step3_fragment);
  }
}
