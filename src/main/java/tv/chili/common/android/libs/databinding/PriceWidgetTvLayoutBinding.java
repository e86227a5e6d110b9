/*
 * Abstract data-binding class for price_widget_tv_layout. It exposes a LinearLayout price
 * container and three SupportTTextViews for the price, a stroked price and a free label. Inflate
 * and bind overloads pass the layout id to ViewDataBinding, filling in DataBindingUtil's default
 * component when none is given. The concrete instance the library creates for this layout sets the
 * four fields through the protected constructor.
 */
package tv.chili.common.android.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

@SuppressWarnings("deprecation")
public abstract class PriceWidgetTvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SupportTTextView freeView;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final SupportTTextView priceView;

  @NonNull
  public final SupportTTextView strokedPriceView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * PriceWidgetTvLayoutBindingImpl passes 0.
   */
  protected PriceWidgetTvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupportTTextView freeView, LinearLayout layoutPrice, SupportTTextView priceView,
      SupportTTextView strokedPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeView = freeView;
    this.layoutPrice = layoutPrice;
    this.priceView = priceView;
    this.strokedPriceView = strokedPriceView;
  }

  @NonNull
  public static PriceWidgetTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceWidgetTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return ViewDataBinding.<PriceWidgetTvLayoutBinding>inflateInternal(inflater, R.layout.price_widget_tv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PriceWidgetTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceWidgetTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation runs with a null root and without attaching, so the caller places the returned
    // root view itself.
    return ViewDataBinding.<PriceWidgetTvLayoutBinding>inflateInternal(inflater, R.layout.price_widget_tv_layout, null, false, component);
  }

  @NonNull
  public static PriceWidgetTvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceWidgetTvLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the result is then
    // cast to this type.
    return (PriceWidgetTvLayoutBinding)bind(component, view, R.layout.price_widget_tv_layout);
  }
}
