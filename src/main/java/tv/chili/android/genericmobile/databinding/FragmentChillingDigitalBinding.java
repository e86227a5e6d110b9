/*
 * Holds typed references to the views of the fragment_chilling_digital layout: an error view, a
 * spinner, a RecyclerView and a text view. A concrete subclass finds these views and passes them
 * to the protected constructor. Callers get an instance from the static inflate overloads, which
 * inflate the layout and return its binding, or from bind, which wraps a view that already holds
 * the layout. Every overload ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id. The object returned is therefore the subclass the data-binding library matches to
 * that layout.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.ChiliErrorView;
import tv.chili.android.genericmobile.widget.ChiliSpinner;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class FragmentChillingDigitalBinding extends ViewDataBinding {
  @NonNull
  public final ChiliErrorView emptyView;

  @NonNull
  public final ChiliSpinner filterSortButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TTextView totalResults;

  protected FragmentChillingDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChiliErrorView emptyView, ChiliSpinner filterSortButton, RecyclerView list,
      TTextView totalResults) {
    // The view references are final and set only here, so each one stays fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.filterSortButton = filterSortButton;
    this.list = list;
    this.totalResults = totalResults;
  }

  /**
   * Inflates the layout under root. With a null root there is no parent to attach to or to size
   * the new views from, whatever attachToRoot says.
   */
  @NonNull
  public static FragmentChillingDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentChillingDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChillingDigitalBinding>inflateInternal(inflater, R.layout.fragment_chilling_digital, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentChillingDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentChillingDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChillingDigitalBinding>inflateInternal(inflater, R.layout.fragment_chilling_digital, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of building a new hierarchy, and delegates
   * with a null component.
   */
  public static FragmentChillingDigitalBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChillingDigitalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChillingDigitalBinding)bind(component, view, R.layout.fragment_chilling_digital);
  }
}
