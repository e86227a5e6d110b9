/*
 * Declares typed fields for the views of the vouchers layout and routes every static bind and
 * inflate overload to ViewDataBinding with the activity_vouchers layout ID, in the same way as the
 * splash binding. Two fields differ from plain views: nav is the binding of an included layout,
 * and viewStubMiniController wraps a ViewStub whose content exists only once the stub is inflated.
 * Overloads without a component call getDefaultComponent, discard the result and pass null, while
 * the deprecated ones take a component explicitly.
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
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public abstract class ActivityVouchersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChiliImageView backdrop;

  @NonNull
  public final TTextButton buyVouchersButton;

  @NonNull
  public final ChiliImageView cinemaLogo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * Binding object of an included layout, so its views are reached as nav's own fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding nav;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Before the stub is inflated, only getViewStub on the proxy is useful. getRoot and getBinding
   * stay null until then.
   */
  @NonNull
  public final ViewStubProxy viewStubMiniController;

  public static ActivityVouchersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ActivityVouchersBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_vouchers, so that bind yields a binding
    // of this type.
    return (ActivityVouchersBinding)bind(component, view, R.layout.activity_vouchers);
  }

  @Deprecated
  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (ActivityVouchersBinding)inflateInternal(inflater, R.layout.activity_vouchers, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ActivityVouchersBinding)inflateInternal(inflater, R.layout.activity_vouchers, null, false, component);
  }

  /**
   * Subclasses supply the views already located, plus the count of observable fields to track.
   * Each field is final and set only here.
   */
  protected ActivityVouchersBinding(Object component, View root, int localFieldCount,
      AppBarLayout appbar, ChiliImageView backdrop, TTextButton buyVouchersButton,
      ChiliImageView cinemaLogo, CollapsingToolbarLayout collapsingToolbar,
      DrawerLayout drawerLayout, FrameLayout mainContent, NavigationViewLayoutBinding nav,
      CoordinatorLayout parentLayout, TTextView subtitle, TTextView title, Toolbar toolbar,
      ViewStubProxy viewStubMiniController) {
    super(component, root, localFieldCount);
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.buyVouchersButton = buyVouchersButton;
    this.cinemaLogo = cinemaLogo;
    this.collapsingToolbar = collapsingToolbar;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.nav = nav;
    this.parentLayout = parentLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.viewStubMiniController = viewStubMiniController;
  }
}
