/*
 * Exposes the nav_header layout's logo image, three text views and a plain view as typed fields,
 * along with a userName variable. The variable's storage and getter live here, while its setter is
 * left to the subclass. The bind and inflate overloads without a component use the default binding
 * component. They forward to the overloads that name nav_header and cast the library's result to
 * this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaultLogo;

  @NonNull
  public final TTextView login;

  @NonNull
  public final TTextView myAccountLabel;

  @NonNull
  public final TTextView userWelcome;

  @NonNull
  public final View view2;

  /**
   * Backs the userName variable and stays null until setUserName, or setVariable with the userName
   * id, assigns it.
   */
  protected String mUserName;

  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaultLogo, TTextView login, TTextView myAccountLabel, TTextView userWelcome,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLogo = defaultLogo;
    this.login = login;
    this.myAccountLabel = myAccountLabel;
    this.userWelcome = userWelcome;
    this.view2 = view2;
  }

  /**
   * Typed entry point for the variable; setVariable with the matching id also ends up here.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view, Object component) {
    // The cast only holds for a view whose layout maps to this binding type.
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When a root is given and attachToRoot is false, the root only supplies layout parameters.
    // When it is true, the inflated view is also added to the root.
    return (NavHeaderBinding)inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (NavHeaderBinding)inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }
}
