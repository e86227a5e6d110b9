/*
 * Abstract binding for the franchise placeholder layout that exposes its single text view as
 * searchFranchise. Static factories inflate or bind
 * R.layout.viewholder_merchandise_franchise_placeholder. The non-deprecated factories pass a null
 * component to deprecated overloads, which cast the binding created for that layout id to this
 * type.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ViewholderMerchandiseFranchisePlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TTextView searchFranchise;

  /**
   * _localFieldCount is the number of observed fields for ViewDataBinding, and the concrete
   * binding passes 0.
   */
  protected ViewholderMerchandiseFranchisePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView searchFranchise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchFranchise = searchFranchise;
  }

  @NonNull
  public static ViewholderMerchandiseFranchisePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component and no parent, so the view is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseFranchisePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // Throws ClassCastException if the binding created for this layout is not a subclass of this
    // type.
    return (ViewholderMerchandiseFranchisePlaceholderBinding)inflateInternal(inflater, R.layout.viewholder_merchandise_franchise_placeholder, null, false, component);
  }

  @NonNull
  public static ViewholderMerchandiseFranchisePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseFranchisePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies the layout parameters whether or not the view is attached.
    return (ViewholderMerchandiseFranchisePlaceholderBinding)inflateInternal(inflater, R.layout.viewholder_merchandise_franchise_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMerchandiseFranchisePlaceholderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from this layout for the cast in the overload to succeed.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseFranchisePlaceholderBinding bind(@NonNull View view,
      Object component) {
    // Reuses an existing view of this layout instead of inflating a new one.
    return (ViewholderMerchandiseFranchisePlaceholderBinding)bind(component, view, R.layout.viewholder_merchandise_franchise_placeholder);
  }
}
