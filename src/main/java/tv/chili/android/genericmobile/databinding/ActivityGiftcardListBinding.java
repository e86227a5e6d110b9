/*
 * Exposes the gift card list layout as typed fields: an AppBarLayout with a collapsing toolbar and
 * its title, a CoordinatorLayout main content, and a FrameLayout container. It has no variables
 * and no included bindings, so after inflation it only exposes views. Every static factory ends in
 * inflateInternal or bind with R.layout.activity_giftcard_list, so the object returned is the
 * binding the library maps to that layout.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ActivityGiftcardListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout giftcardContainer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarTitle;

  /**
   * All six views arrive already found in the inflated tree and stay fixed for the life of the
   * binding.
   */
  protected ActivityGiftcardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, FrameLayout giftcardContainer,
      CoordinatorLayout mainContent, Toolbar toolbar, TTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.giftcardContainer = giftcardContainer;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityGiftcardListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityGiftcardListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the root is inflated detached, and the caller must add getRoot() to the
    // screen.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftcardListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ActivityGiftcardListBinding>inflateInternal(inflater, R.layout.activity_giftcard_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGiftcardListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGiftcardListBinding>inflateInternal(inflater, R.layout.activity_giftcard_list, null, false, component);
  }

  public static ActivityGiftcardListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the overload that performs the lookup.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGiftcardListBinding bind(@NonNull View view, Object component) {
    // view must be the root of an R.layout.activity_giftcard_list inflation, because the library
    // resolves the binding by this layout id before the cast.
    return (ActivityGiftcardListBinding)bind(component, view, R.layout.activity_giftcard_list);
  }
}
