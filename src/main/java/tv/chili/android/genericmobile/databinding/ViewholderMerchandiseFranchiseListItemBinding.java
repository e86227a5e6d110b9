/*
 * Abstract binding for a franchise list item that exposes four views: the counter and label text
 * views, the filterContainer layout and the selected icon. It declares no data variables and
 * offers only view references. Static factories inflate or bind
 * R.layout.viewholder_merchandise_franchise_list_item and cast the binding returned for that
 * layout to this type.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ViewholderMerchandiseFranchiseListItemBinding extends ViewDataBinding {
  @NonNull
  public final TTextView counter;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final TTextView label;

  @NonNull
  public final AppCompatImageView selected;

  /**
   * Parameters come in field-name order (counter, filterContainer, label, selected), not slot
   * order, and the subclass must pass its array entries to match.
   */
  protected ViewholderMerchandiseFranchiseListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView counter, ConstraintLayout filterContainer, TTextView label,
      AppCompatImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.filterContainer = filterContainer;
    this.label = label;
    this.selected = selected;
  }

  @NonNull
  public static ViewholderMerchandiseFranchiseListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component and no parent, so the view is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseFranchiseListItemBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // Throws ClassCastException if the binding created for this layout is not a subclass of this
    // type.
    return (ViewholderMerchandiseFranchiseListItemBinding)inflateInternal(inflater, R.layout.viewholder_merchandise_franchise_list_item, null, false, component);
  }

  @NonNull
  public static ViewholderMerchandiseFranchiseListItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseFranchiseListItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies the layout parameters whether or not the view is attached to it.
    return (ViewholderMerchandiseFranchiseListItemBinding)inflateInternal(inflater, R.layout.viewholder_merchandise_franchise_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMerchandiseFranchiseListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from this layout for the cast in the overload to succeed.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseFranchiseListItemBinding bind(@NonNull View view,
      Object component) {
    // Reuses an existing view of this layout instead of inflating a new one.
    return (ViewholderMerchandiseFranchiseListItemBinding)bind(component, view, R.layout.viewholder_merchandise_franchise_list_item);
  }
}
