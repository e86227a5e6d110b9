/*
 * Abstract data binding for the collapsing_app_bar_chili layout that exposes six views: a
 * CoordinatorLayout mainContent, its AppBarLayout, a CollapsingToolbarLayout, a backdrop
 * ImageView, a Toolbar and a FrameLayout container. The plain inflate and bind overloads fetch and
 * discard the default component, then pass null to the deprecated overloads. Those pass the layout
 * ID to ViewDataBinding.inflateInternal or bind and cast the returned binding.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.chili.android.genericmobile.R;

public abstract class CollapsingAppBarChiliBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FrameLayout showcasesFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in alphabetical field order, and CollapsingAppBarChiliBindingImpl reorders its
   * bindings slots to match. Adding a view means keeping both orders in step.
   */
  protected CollapsingAppBarChiliBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView backdrop,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout mainContent,
      FrameLayout showcasesFragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.showcasesFragmentContainer = showcasesFragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CollapsingAppBarChiliBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static CollapsingAppBarChiliBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With a non-null parent and attachToParent true, inflation also adds the root to parent.
    return ViewDataBinding.<CollapsingAppBarChiliBinding>inflateInternal(inflater, R.layout.collapsing_app_bar_chili, parent, attachToParent, component);
  }

  @NonNull
  public static CollapsingAppBarChiliBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CollapsingAppBarChiliBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root is not attached to anything.
    return ViewDataBinding.<CollapsingAppBarChiliBinding>inflateInternal(inflater, R.layout.collapsing_app_bar_chili, null, false, component);
  }

  public static CollapsingAppBarChiliBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CollapsingAppBarChiliBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the binding made for this layout ID is a
    // CollapsingAppBarChiliBinding.
    return (CollapsingAppBarChiliBinding)bind(component, view, R.layout.collapsing_app_bar_chili);
  }
}
