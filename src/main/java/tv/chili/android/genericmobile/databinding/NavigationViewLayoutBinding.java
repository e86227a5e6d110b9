/*
 * Gives typed access to the NavigationView and RecyclerView of the navigation_view_layout layout,
 * plus an int variable named foo. The variable's storage and getter live here, while its setter is
 * left to the subclass. The bind and inflate overloads without a component use the default binding
 * component. They forward to the overloads that name this layout and cast the library's result to
 * this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import tv.chili.android.genericmobile.R;

public abstract class NavigationViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Backs foo and holds 0 until a value is set.
   */
  protected int mFoo;

  protected NavigationViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView navView, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
    this.rvMenu = rvMenu;
  }

  /**
   * setVariable with the foo id also ends up here.
   */
  public abstract void setFoo(int foo);

  public int getFoo() {
    return mFoo;
  }

  public static NavigationViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationViewLayoutBinding bind(@NonNull View view, Object component) {
    // The cast only holds for a view whose layout maps to this binding type.
    return (NavigationViewLayoutBinding)bind(component, view, R.layout.navigation_view_layout);
  }

  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NavigationViewLayoutBinding)inflateInternal(inflater, R.layout.navigation_view_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the result is unattached and the XML root's layout parameters
    // are not resolved against any container.
    return (NavigationViewLayoutBinding)inflateInternal(inflater, R.layout.navigation_view_layout, null, false, component);
  }
}
