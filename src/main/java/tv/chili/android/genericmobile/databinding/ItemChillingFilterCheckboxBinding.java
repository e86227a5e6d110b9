/*
 * Base binding for the item_chilling_filter_checkbox layout, holding its checkbox and label plus
 * one FilterEntity variable. Static factories inflate that layout or bind an already inflated view
 * of it. The plain overloads add DataBindingUtil's default component and route to the deprecated
 * ones. A subclass implements setFilterentity, which stores the entity and makes it drive the
 * checkbox state and label text.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.catalog.android.chilling.FilterEntity;

public abstract class ItemChillingFilterCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TTextView label;

  /**
   * Written by the subclass setter and read during each binding pass; null is allowed.
   */
  protected FilterEntity mFilterentity;

  /**
   * Receives the two child views already located and cast by the subclass.
   */
  protected ItemChillingFilterCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, TTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.label = label;
  }

  public static ItemChillingFilterCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChillingFilterCheckboxBinding bind(@NonNull View view, Object component) {
    // Only views from item_chilling_filter_checkbox should be passed, since that layout id decides
    // the binding type.
    return (ItemChillingFilterCheckboxBinding) bind(component, view, R.layout.item_chilling_filter_checkbox);
  }

  @NonNull
  public static ItemChillingFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout params.
   */
  @NonNull
  public static ItemChillingFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChillingFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Returns the binding without a variable set; call setFilterentity before the views show
    // anything.
    return inflateInternal(inflater, R.layout.item_chilling_filter_checkbox, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChillingFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.item_chilling_filter_checkbox, null, false, component);
  }

  /**
   * Implementations store the entity and schedule a rebind rather than updating views at once.
   */
  public abstract void setFilterentity(@Nullable FilterEntity filterentity);

  /**
   * Returns the last entity set, or null if none has been set.
   */
  @Nullable
  public FilterEntity getFilterentity() {
    return mFilterentity;
  }
}
