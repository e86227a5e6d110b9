/*
 * Exposes the single RecyclerView of the item_chillest layout and provides static factories to
 * inflate that layout or bind an existing view of it. The plain overloads add DataBindingUtil's
 * default component and hand off to the deprecated overloads, which pass R.layout.item_chillest to
 * ViewDataBinding's bind or inflateInternal. A subclass supplies the list through the protected
 * constructor.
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

/**
 * The plain overloads call the deprecated component-taking ones, which this suppression allows.
 */
@SuppressWarnings("DeprecatedIsStillUsed")
public abstract class ItemChillestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chillestSectionsList;

  /**
   * Keeps the list view that the subclass found as the layout's root.
   */
  protected ItemChillestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chillestSectionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chillestSectionsList = chillestSectionsList;
  }

  public static ItemChillestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChillestBinding bind(@NonNull View view, Object component) {
    // The view must have been inflated from item_chillest for the cast to this type to hold.
    return (ItemChillestBinding) bind(component, view, R.layout.item_chillest);
  }

  /**
   * No parent is given, so the list's root gets no container layout params.
   */
  @NonNull
  public static ItemChillestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout params.
   */
  @NonNull
  public static ItemChillestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChillestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return inflateInternal(inflater, R.layout.item_chillest, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChillestBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return inflateInternal(inflater, R.layout.item_chillest, null, false, component);
  }
}
