/*
 * Base binding for the item_chilling_filter_emptyrow layout, whose only bound view is a label text
 * view, plus one FilterEntity variable. Static factories inflate that layout or bind a view
 * already inflated from it. The plain overloads add DataBindingUtil's default component before
 * calling the deprecated ones. A subclass implements setFilterentity so that the entity's label
 * fills the text view.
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
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.catalog.android.chilling.FilterEntity;

public abstract class ItemChillingFilterEmptyrowBinding extends ViewDataBinding {
  @NonNull
  public final TTextView label;

  /**
   * Set through the subclass setter and read on each binding pass; may be null.
   */
  protected FilterEntity mFilterentity;

  /**
   * Stores the label view that the subclass located as the layout root.
   */
  protected ItemChillingFilterEmptyrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public static ItemChillingFilterEmptyrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChillingFilterEmptyrowBinding bind(@NonNull View view, Object component) {
    // The view must come from item_chilling_filter_emptyrow for this binding type to apply.
    return (ItemChillingFilterEmptyrowBinding) bind(component, view, R.layout.item_chilling_filter_emptyrow);
  }

  @NonNull
  public static ItemChillingFilterEmptyrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout params.
   */
  @NonNull
  public static ItemChillingFilterEmptyrowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChillingFilterEmptyrowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The new binding has no entity yet, so the label is empty until setFilterentity is called.
    return inflateInternal(inflater, R.layout.item_chilling_filter_emptyrow, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChillingFilterEmptyrowBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.item_chilling_filter_emptyrow, null, false, component);
  }

  /**
   * Implementations store the entity and request a rebind instead of writing the view directly.
   */
  public abstract void setFilterentity(@Nullable FilterEntity filterentity);

  /**
   * Returns the last entity set, or null before any call.
   */
  @Nullable
  public FilterEntity getFilterentity() {
    return mFilterentity;
  }
}
