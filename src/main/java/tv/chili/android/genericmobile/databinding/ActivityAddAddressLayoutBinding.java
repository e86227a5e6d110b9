/*
 * Declares the typed view handles for the activity_add_address_layout layout, along with the
 * static entry points that create them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass fills the four final fields once, in this
 * constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ActivityAddAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarTitle;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding unchanged,
   * then stores the views the subclass looked up.
   */
  protected ActivityAddAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CoordinatorLayout mainContent, Toolbar toolbar,
      TTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityAddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root. root may be null, as the
    // two-argument form shows by passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddAddressLayoutBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_add_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the layout root gets no parent-derived layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityAddAddressLayoutBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_add_address_layout, null, false, component);
  }

  public static ActivityAddAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressLayoutBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the view was inflated from activity_add_address_layout.
    return (ActivityAddAddressLayoutBinding)ViewDataBinding.bind(component, view, tv.chili.android.genericmobile.R.layout.activity_add_address_layout);
  }
}
