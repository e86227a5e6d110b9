/*
 * Exposes the drawer root and the binding of the included navigation view for the chili wishlist
 * layout. Its inflate and bind factories all reach ViewDataBinding with the
 * activity_chili_wishlist layout id. The overloads not marked deprecated pass a null component,
 * and a subclass fills both fields through the protected constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import tv.chili.android.genericmobile.R;

public abstract class ActivityChiliWishlistBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Child binding for the included navigation layout, so its views are reached through nav rather
   * than as fields of this class.
   */
  @NonNull
  public final NavigationViewLayoutBinding nav;

  protected ActivityChiliWishlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, NavigationViewLayoutBinding nav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.nav = nav;
  }

  @NonNull
  public static ActivityChiliWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so attachToRoot alone decides attachment.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityChiliWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChiliWishlistBinding>inflateInternal(inflater, R.layout.activity_chili_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChiliWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the component overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityChiliWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChiliWishlistBinding>inflateInternal(inflater, R.layout.activity_chili_wishlist, null, false, component);
  }

  public static ActivityChiliWishlistBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChiliWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast assumes it was.
    return (ActivityChiliWishlistBinding)bind(component, view, R.layout.activity_chili_wishlist);
  }
}
