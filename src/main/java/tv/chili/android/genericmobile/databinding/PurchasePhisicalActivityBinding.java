/*
 * Typed holder for the purchase_phisical_activity layout, whose root is a DrawerLayout containing
 * a nested navigation view binding, a CoordinatorLayout and a FrameLayout container. inflate
 * builds the tree and passes it to bind. bind casts the root, then looks up nav, parentLayout and
 * the container in that order, wrapping nav in its own binding as soon as it is found. The first
 * absent child ends the lookups and raises NullPointerException with its resource name.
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

public final class PurchasePhisicalActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A child binding, so the nav view's own children are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final NavigationViewLayoutBinding nav;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final FrameLayout purchasePhisicalContainer;

  private PurchasePhisicalActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationViewLayoutBinding nav,
      @NonNull CoordinatorLayout parentLayout, @NonNull FrameLayout purchasePhisicalContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.nav = nav;
    this.parentLayout = parentLayout;
    this.purchasePhisicalContainer = purchasePhisicalContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePhisicalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePhisicalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.purchase_phisical_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePhisicalActivityBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the exception below with its id.
    int id;
    missingId: {
      // The root is the drawer itself; a root of any other type throws ClassCastException here,
      // before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav;
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so nav's own bind runs even when a later child turns
      // out to be missing.
      NavigationViewLayoutBinding binding_nav = NavigationViewLayoutBinding.bind(nav);

      id = R.id.parentLayout;
      CoordinatorLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.purchase_phisical_container;
      FrameLayout purchasePhisicalContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchasePhisicalContainer == null) {
        break missingId;
      }

      return new PurchasePhisicalActivityBinding((DrawerLayout) rootView, drawerLayout,
          binding_nav, parentLayout, purchasePhisicalContainer);
    }
    // If nav and parentLayout exist but purchase_phisical_container does not, id holds that last
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
