/*
 * Typed handle on the My Chili screen layout. It exposes the app bar, collapsing toolbar and its
 * title, a tab strip, a ViewPager container, a DrawerLayout, the main CoordinatorLayout and the
 * included navigation layout's nav binding. Unlike the help and gift card template bases, the
 * short inflate and bind overloads here pass DataBindingUtil.getDefaultComponent() through as the
 * binding component instead of discarding it. Every path ends in ViewDataBinding.inflateInternal
 * or bind with the activity_my_chili layout id.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ActivityMyChiliBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as ViewPager, so paging code can use it without casting.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NavigationViewLayoutBinding nav;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarTitle;

  /**
   * Fields are set once, in constructor argument order; nav is a nested binding, not a view.
   */
  protected ActivityMyChiliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, ViewPager container,
      DrawerLayout drawerLayout, CoordinatorLayout mainContent, NavigationViewLayoutBinding nav,
      TabLayout tabs, Toolbar toolbar, TTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.nav = nav;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityMyChiliBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards whatever default component is set into the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChiliBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyChiliBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same forwarding of the default component, but with the caller's parent and attach choice
    // kept.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChiliBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here; the cast relies on the activity_my_chili layout id selecting
    // this binding's implementation.
    return (ActivityMyChiliBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_chili, root, attachToRoot, bindingComponent);
  }

  public static ActivityMyChiliBinding bind(@NonNull View view) {
    // Binds an existing activity_my_chili view tree, passing the default component, instead of
    // inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyChiliBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityMyChiliBinding)bind(bindingComponent, view, R.layout.activity_my_chili);
  }
}
