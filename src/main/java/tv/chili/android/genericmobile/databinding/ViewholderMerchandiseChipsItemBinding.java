/*
 * Abstract binding for a single chip item that exposes the ChipView filterChip and the
 * MerchandiseFilter last given to it. A subclass implements setFilterModel to store the model and
 * schedule a rebind, and getFilterModel reads the stored value back. Static factories inflate or
 * bind R.layout.viewholder_merchandise_chips_item and cast the resulting binding to this type.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.ChipView;
import tv.chili.catalog.android.merchandise.models.MerchandiseFilter;

public abstract class ViewholderMerchandiseChipsItemBinding extends ViewDataBinding {
  @NonNull
  public final ChipView filterChip;

  /**
   * Written by the subclass's setFilterModel. It is read by getFilterModel and by the subclass
   * when it copies the label onto the chip.
   */
  protected MerchandiseFilter mFilterModel;

  protected ViewholderMerchandiseChipsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipView filterChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterChip = filterChip;
  }

  /**
   * The implementation stores the value in mFilterModel so that getFilterModel reflects it. Null
   * is accepted.
   */
  public abstract void setFilterModel(@Nullable MerchandiseFilter filterModel);

  @Nullable
  public MerchandiseFilter getFilterModel() {
    // Returns null before any model is set, or after null is set.
    return mFilterModel;
  }

  @NonNull
  public static ViewholderMerchandiseChipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component and no parent, so the view is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseChipsItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Throws ClassCastException if the binding created for this layout is not a subclass of this
    // type.
    return (ViewholderMerchandiseChipsItemBinding)inflateInternal(inflater, R.layout.viewholder_merchandise_chips_item, null, false, component);
  }

  @NonNull
  public static ViewholderMerchandiseChipsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true the view is added to root, so root must not be null in that case.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseChipsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root also supplies the layout parameters, even when attachToRoot is false.
    return (ViewholderMerchandiseChipsItemBinding)inflateInternal(inflater, R.layout.viewholder_merchandise_chips_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMerchandiseChipsItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from this layout for the cast in the overload to succeed.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseChipsItemBinding bind(@NonNull View view, Object component) {
    // Reuses an existing view of this layout instead of inflating a new one.
    return (ViewholderMerchandiseChipsItemBinding)bind(component, view, R.layout.viewholder_merchandise_chips_item);
  }
}
