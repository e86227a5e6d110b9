/*
 * Abstract binding for the chips layout that exposes its single RecyclerView as chipsList, with
 * static factories to inflate or bind R.layout.viewholder_merchandise_chips. The non-deprecated
 * factories pass a null component to deprecated overloads, which cast the binding built for that
 * layout id to this type.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;

public abstract class ViewholderMerchandiseChipsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chipsList;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding, and the concrete
   * binding passes 0.
   */
  protected ViewholderMerchandiseChipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chipsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsList = chipsList;
  }

  @NonNull
  public static ViewholderMerchandiseChipsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and unattached by delegating with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseChipsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Casts the binding that inflateInternal returns for this layout. If the layout's binding is
    // not a subclass of this type, the cast throws ClassCastException.
    return (ViewholderMerchandiseChipsBinding)inflateInternal(inflater, R.layout.viewholder_merchandise_chips, null, false, component);
  }

  @NonNull
  public static ViewholderMerchandiseChipsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseChipsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Same cast rule as the parentless overload. Here root also supplies the layout parameters.
    return (ViewholderMerchandiseChipsBinding)inflateInternal(inflater, R.layout.viewholder_merchandise_chips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMerchandiseChipsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must have been inflated from this layout for the cast in the overload to succeed.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandiseChipsBinding bind(@NonNull View view, Object component) {
    return (ViewholderMerchandiseChipsBinding)bind(component, view, R.layout.viewholder_merchandise_chips);
  }
}
