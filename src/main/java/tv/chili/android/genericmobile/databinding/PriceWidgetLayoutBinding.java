/*
 * Gives typed access to the price_widget_layout views: a LinearLayout named layoutPrice and three
 * text views for the free, price and stroked price slots. The layout declares no variables, so
 * callers fill these views directly. The bind and inflate overloads without a component forward
 * with the default binding component. They go to the overloads that name this layout and cast the
 * library's result to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class PriceWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TTextView freeView;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TTextView priceView;

  @NonNull
  public final TTextView strokedPriceView;

  /**
   * Receives views that the subclass has already mapped, in this parameter order, and keeps them
   * for the life of the binding.
   */
  protected PriceWidgetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView freeView, LinearLayout layoutPrice, TTextView priceView,
      TTextView strokedPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeView = freeView;
    this.layoutPrice = layoutPrice;
    this.priceView = priceView;
    this.strokedPriceView = strokedPriceView;
  }

  public static PriceWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceWidgetLayoutBinding bind(@NonNull View view, Object component) {
    // The cast only holds for a view whose layout maps to this binding type.
    return (PriceWidgetLayoutBinding)bind(component, view, R.layout.price_widget_layout);
  }

  @NonNull
  public static PriceWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When a root is given and attachToRoot is false, the root only supplies layout parameters.
    // With a null root, the flag has no effect.
    return (PriceWidgetLayoutBinding)inflateInternal(inflater, R.layout.price_widget_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (PriceWidgetLayoutBinding)inflateInternal(inflater, R.layout.price_widget_layout, null, false, component);
  }
}
