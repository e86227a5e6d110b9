/*
 * Holds typed references to the eight views of the checkout summary layout and provides the static
 * factories that build such a binding. The views are an app bar with toolbar and title, a checkout
 * list, two guidelines, a button leading to the user's area and a loader. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the activity_checkout_summary
 * layout id. The overloads not marked deprecated pass a null component. A subclass fills the
 * fields once through the protected constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliLoaderView;

public abstract class ActivityCheckoutSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView checkoutList;

  @NonNull
  public final ChiliLoaderView contentsLoader;

  @NonNull
  public final TTextButton goToMyChiliButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarTitle;

  /**
   * Arguments after _localFieldCount follow the alphabetical order of the field names. A subclass
   * must keep that order, since both Guideline parameters share a type and a swap would still
   * compile.
   */
  protected ActivityCheckoutSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RecyclerView checkoutList,
      ChiliLoaderView contentsLoader, TTextButton goToMyChiliButton, Guideline guidelineLeft,
      Guideline guidelineRight, Toolbar toolbar, TTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.checkoutList = checkoutList;
    this.contentsLoader = contentsLoader;
    this.goToMyChiliButton = goToMyChiliButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands on a null component, leaving attachToRoot to decide whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the summary
    // layout.
    return ViewDataBinding.<ActivityCheckoutSummaryBinding>inflateInternal(inflater, R.layout.activity_checkout_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the overload taking a component, so the tree is inflated without a parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutSummaryBinding>inflateInternal(inflater, R.layout.activity_checkout_summary, null, false, component);
  }

  public static ActivityCheckoutSummaryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCheckoutSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_checkout_summary, and the cast
    // relies on that.
    return (ActivityCheckoutSummaryBinding)bind(component, view, R.layout.activity_checkout_summary);
  }
}
