/*
 * Exposes typed handles to the views of the showcases screen, with a drawer layout as root. The
 * screen holds a collapsing app bar with backdrop, header title and subtitle and a toolbar, a list
 * with a progress loader and a filter button, and the nested binding of an included navigation
 * layout. Three concrete subclasses in this document extend it and differ only in how many view
 * slots they map. The static methods inflate or bind by one layout id and leave the library to
 * pick the subclass. Non-deprecated overloads delegate to deprecated ones with a null component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public abstract class CollapsingAppBarChiliShowcasesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChiliImageView backdrop;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar contentsLoader;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton filterActionButton;

  @NonNull
  public final RecyclerView fullList;

  @NonNull
  public final TTextView headerSubtitle;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * This holds a nested binding for the included navigation layout, not a view. The subclasses
   * forward invalidation, pending checks, binding passes and the lifecycle owner to it.
   */
  @NonNull
  public final NavigationViewLayoutBinding nav;

  @NonNull
  public final TTextView showcaseHeaderTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other fields, this may be null. Only the subclass that maps a view3 id passes a
   * view here, and the other two pass null, so callers must check before using it.
   */
  public final View view3;

  /**
   * Fields are assigned once in parameter order. Each subclass passes 1 for _localFieldCount, and
   * that single tracked slot belongs to nav.
   */
  protected CollapsingAppBarChiliShowcasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ChiliImageView backdrop,
      ConstraintLayout bannerContainer, CollapsingToolbarLayout collapsingToolbar,
      ProgressBar contentsLoader, DrawerLayout drawerLayout,
      FloatingActionButton filterActionButton, RecyclerView fullList, TTextView headerSubtitle,
      CoordinatorLayout mainContent, NavigationViewLayoutBinding nav,
      TTextView showcaseHeaderTitle, Toolbar toolbar, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.bannerContainer = bannerContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.contentsLoader = contentsLoader;
    this.drawerLayout = drawerLayout;
    this.filterActionButton = filterActionButton;
    this.fullList = fullList;
    this.headerSubtitle = headerSubtitle;
    this.mainContent = mainContent;
    this.nav = nav;
    this.showcaseHeaderTitle = showcaseHeaderTitle;
    this.toolbar = toolbar;
    this.view3 = view3;
  }

  @NonNull
  public static CollapsingAppBarChiliShowcasesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload taking an Object component, with that component null.
    return inflate(inflater, null);
  }

  @NonNull
  public static CollapsingAppBarChiliShowcasesBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Here root may be null and attachToRoot false, giving a view not yet placed in any parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CollapsingAppBarChiliShowcasesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CollapsingAppBarChiliShowcasesBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast targets this abstract type. Which subclass comes back depends on the layout
    // resource the inflater resolves for the current configuration.
    return (CollapsingAppBarChiliShowcasesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collapsing_app_bar_chili_showcases, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollapsingAppBarChiliShowcasesBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    return (CollapsingAppBarChiliShowcasesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collapsing_app_bar_chili_showcases, null, false, bindingComponent);
  }

  @Deprecated
  public static CollapsingAppBarChiliShowcasesBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The component goes first in the inherited ViewDataBinding.bind, followed by the view and the
    // layout id.
    return (CollapsingAppBarChiliShowcasesBinding)bind(bindingComponent, view, R.layout.collapsing_app_bar_chili_showcases);
  }
}
