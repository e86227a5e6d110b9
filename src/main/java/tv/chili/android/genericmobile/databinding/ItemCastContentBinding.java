/*
 * Holds typed references to the views of the item_cast_content layout: a cover image, a gradient
 * view, a card, and title and subtitle text views. It also offers static factories that either
 * inflate that layout or bind a view already inflated from it. The plain overloads fill in
 * DataBindingUtil's default component and pass to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_cast_content. A subclass supplies
 * the located views through the protected constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.common.android.libs.widgets.ChiliImageView;

/**
 * The suppression covers this class's own plain overloads, which call its deprecated
 * component-taking overloads.
 */
@SuppressWarnings("DeprecatedIsStillUsed")
public abstract class ItemCastContentBinding extends ViewDataBinding {
  @NonNull
  public final ChiliImageView cover;

  @NonNull
  public final View gradient;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  /**
   * Stores the five views the subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemCastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChiliImageView cover, View gradient, CardView itemCard, TTextView subtitle, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.gradient = gradient;
    this.itemCard = itemCard;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * For a view inflated elsewhere; it must come from item_cast_content, because the layout id
   * passed below decides the binding's type.
   */
  public static ItemCastContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCastContentBinding bind(@NonNull View view, Object component) {
    return (ItemCastContentBinding) bind(component, view, R.layout.item_cast_content);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemCastContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * params.
   */
  @NonNull
  public static ItemCastContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCastContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return inflateInternal(inflater, R.layout.item_cast_content, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCastContentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return inflateInternal(inflater, R.layout.item_cast_content, null, false, component);
  }
}
