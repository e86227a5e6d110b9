/*
 * Typed handle on the help screen layout, exposing only its root DrawerLayout and the nav binding
 * for the included navigation layout. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the activity_help layout id, and the overloads that
 * take a binding component are deprecated.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import tv.chili.android.genericmobile.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationViewLayoutBinding nav;

  /**
   * Both fields are set once; nav is a nested binding, not a view.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationViewLayoutBinding nav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.nav = nav;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and discarded; a null component goes on to the
    // four-argument inflate.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view tree already inflated from activity_help instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
  }
}
