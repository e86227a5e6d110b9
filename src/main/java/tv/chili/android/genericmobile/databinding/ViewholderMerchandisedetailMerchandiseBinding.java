/*
 * Declares the binding for a layout holding a list and a section title, exposing both views as
 * fields and offering static ways to obtain an instance. The inflate overloads inflate the layout
 * resource and build the binding in one step, while bind wraps a view that has already been
 * inflated. The overloads without a component argument delegate with a null component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ViewholderMerchandisedetailMerchandiseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TTextView sectionTitle;

  /**
   * Subclasses pass in the views they mapped from the layout, together with their count of
   * observable fields.
   */
  protected ViewholderMerchandisedetailMerchandiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static ViewholderMerchandisedetailMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded; the overload then delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandisedetailMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot has the usual LayoutInflater meaning: when it is true and root is non-null, the
    // inflated view is added to root.
    return ViewDataBinding.<ViewholderMerchandisedetailMerchandiseBinding>inflateInternal(inflater, R.layout.viewholder_merchandisedetail_merchandise, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewholderMerchandisedetailMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null parent, so the layout is inflated without being attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewholderMerchandisedetailMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, attachToRoot is fixed to false.
    return ViewDataBinding.<ViewholderMerchandisedetailMerchandiseBinding>inflateInternal(inflater, R.layout.viewholder_merchandisedetail_merchandise, null, false, bindingComponent);
  }

  public static ViewholderMerchandisedetailMerchandiseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewholderMerchandisedetailMerchandiseBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ViewholderMerchandisedetailMerchandiseBinding)bind(bindingComponent, view, R.layout.viewholder_merchandisedetail_merchandise);
  }
}
