/*
 * Binds the purchase digital activity layout, whose root is a DrawerLayout holding an included
 * navigation layout, a CoordinatorLayout and a FrameLayout container. bind checks the required
 * children one after another. It hands the included layout to NavigationViewLayoutBinding.bind, so
 * nav holds a nested binding rather than a raw view. inflate never attaches during inflation and
 * adds the root to the parent only when asked.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;

public final class PurchaseDigitalActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, since both fields hold the root cast to DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the included layout, built from the view found under id nav.
   */
  @NonNull
  public final NavigationViewLayoutBinding nav;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final FrameLayout purchaseVariantContainer;

  @NonNull
  public static PurchaseDigitalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDigitalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_digital_activity, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDigitalActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is itself the drawer, so it needs no lookup and can never be the missing id. A
      // root that is not a DrawerLayout throws a ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav;
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      // The included layout is bound before parentLayout is looked up, so anything the nested bind
      // throws comes first.
      NavigationViewLayoutBinding binding_nav = NavigationViewLayoutBinding.bind(nav);

      id = R.id.parentLayout;
      CoordinatorLayout parentLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.purchase_variant_container;
      FrameLayout purchaseVariantContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (purchaseVariantContainer == null) {
        break missingId;
      }

      return new PurchaseDigitalActivityBinding((DrawerLayout) rootView, drawerLayout, binding_nav,
          parentLayout, purchaseVariantContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PurchaseDigitalActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationViewLayoutBinding nav,
      @NonNull CoordinatorLayout parentLayout, @NonNull FrameLayout purchaseVariantContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.nav = nav;
    this.parentLayout = parentLayout;
    this.purchaseVariantContainer = purchaseVariantContainer;
  }
}
