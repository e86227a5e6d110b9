/*
 * Base binding for the item_chilling_filter_header layout, which exposes no view fields and
 * carries one FilterEntity variable. Static factories inflate that layout or bind an existing view
 * from it. The plain overloads add DataBindingUtil's default component and go to the deprecated
 * overloads, which pass R.layout.item_chilling_filter_header to ViewDataBinding. Setting the
 * entity through the subclass is what puts its label on screen.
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
import tv.chili.catalog.android.chilling.FilterEntity;

public abstract class ItemChillingFilterHeaderBinding extends ViewDataBinding {
  /**
   * Holds the entity given to setFilterentity; read on each binding pass, null allowed.
   */
  protected FilterEntity mFilterentity;

  /**
   * No view fields here; the subclass keeps the root text view privately.
   */
  protected ItemChillingFilterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds a view already inflated from the header layout using the default component.
   */
  public static ItemChillingFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChillingFilterHeaderBinding bind(@NonNull View view, Object component) {
    // The layout id decides the binding type, so the view must be from
    // item_chilling_filter_header.
    return (ItemChillingFilterHeaderBinding) bind(component, view, R.layout.item_chilling_filter_header);
  }

  @NonNull
  public static ItemChillingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout params.
   */
  @NonNull
  public static ItemChillingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChillingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Returns without an entity set; the header text stays empty until setFilterentity.
    return inflateInternal(inflater, R.layout.item_chilling_filter_header, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChillingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.item_chilling_filter_header, null, false, component);
  }

  /**
   * Implementations store the entity and schedule a rebind, not an immediate view update.
   */
  public abstract void setFilterentity(@Nullable FilterEntity filterentity);

  /**
   * Returns the stored entity, or null if none has been set.
   */
  @Nullable
  public FilterEntity getFilterentity() {
    return mFilterentity;
  }
}
