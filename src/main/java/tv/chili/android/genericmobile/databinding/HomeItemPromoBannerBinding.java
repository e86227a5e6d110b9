/*
 * Exposes the home_item_promo_banner layout through two final fields: a call-to-action button and
 * a text label. The static inflate and bind factories create or wrap the layout and hand it to the
 * data binding runtime under that one layout id. The runtime builds the concrete subclass, which
 * finds both views and passes them to the protected constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.CallToActionButton;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class HomeItemPromoBannerBinding extends ViewDataBinding {
  @NonNull
  public final CallToActionButton action;

  @NonNull
  public final TTextView label;

  /**
   * Subclasses pass in views they have already found; the parent keeps the root and the count of
   * observed fields.
   */
  protected HomeItemPromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallToActionButton action, TTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.label = label;
  }

  @NonNull
  public static HomeItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HomeItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added under root; otherwise root only provides
    // layout params, if it is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_promo_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HomeItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no layout params come from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_promo_banner, null, false, component);
  }

  public static HomeItemPromoBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HomeItemPromoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of a home_item_promo_banner layout; the runtime chooses the
    // binding class by layout id, and this cast depends on it.
    return (HomeItemPromoBannerBinding)ViewDataBinding.bind(component, view, R.layout.home_item_promo_banner);
  }
}
