/*
 * Declares typed handles for the nine views of the activity_cart layout, among them the cart list,
 * the checkout button, two guidelines and a loader, along with static factories. The inflate
 * overloads create the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Variants without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the subclass
 * constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final ChiliLoaderView contentsLoader;

  @NonNull
  public final TTextButton goToCheckoutButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout snackbarContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarTitle;

  /**
   * The int count goes to ViewDataBinding unchanged. The nine views follow in the same order as
   * the field declarations.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChiliLoaderView contentsLoader, TTextButton goToCheckoutButton, Guideline guidelineLeft,
      Guideline guidelineRight, RecyclerView list, CoordinatorLayout mainContent,
      LinearLayout snackbarContainer, Toolbar toolbar, TTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsLoader = contentsLoader;
    this.goToCheckoutButton = goToCheckoutButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.list = list;
    this.mainContent = mainContent;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_cart.
    return (ActivityCartBinding)ViewDataBinding.bind(component, view, tv.chili.android.genericmobile.R.layout.activity_cart);
  }
}
