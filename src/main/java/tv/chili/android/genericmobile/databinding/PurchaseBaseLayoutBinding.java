/*
 * Binds the purchase base layout: a LinearLayout root with a NestedScrollView and a
 * ChiliLoaderView as required children. inflate builds the view tree unattached and, when asked,
 * adds it to the parent. bind then resolves the two children by id and stores all three views in
 * final fields.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

public final class PurchaseBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView chiliRootView;

  @NonNull
  public final ChiliLoaderView loader;

  @NonNull
  public static PurchaseBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only provides layout params.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.purchase_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run chili_root_view first and loader second, so the exception names the first id that
   * is absent from the tree. The root must be a LinearLayout, or the cast in the constructor call
   * fails.
   */
  @NonNull
  public static PurchaseBaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chili_root_view;
      NestedScrollView chiliRootView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chiliRootView == null) {
        break missingId;
      }

      id = R.id.loader;
      ChiliLoaderView loader = (ChiliLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new PurchaseBaseLayoutBinding((LinearLayout) rootView, chiliRootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PurchaseBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView chiliRootView, @NonNull ChiliLoaderView loader) {
    this.rootView = rootView;
    this.chiliRootView = chiliRootView;
    this.loader = loader;
  }
}
