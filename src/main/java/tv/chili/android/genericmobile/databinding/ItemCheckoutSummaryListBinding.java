/*
 * Holds typed references to the views of the item_checkout_summary_list layout and to the one
 * CartPreviewCartItemObservable that feeds them. The layout has a title, subtitle, variants,
 * price, discount price, picture, play icon and watch-now label. The static inflate and bind
 * methods pass that layout id to the data binding library and cast its result to this abstract
 * type, so callers never name the concrete class. Once a binding exists, callers hand over an item
 * through setCartItem, and the subclass writes the item's values into these view fields.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable;
import tv.chili.android.apps.widgets.ChiliImageView;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutSummaryListBinding extends ViewDataBinding {
  @NonNull
  public final TTextView discountPrice;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ChiliImageView picture;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final TTextView price;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  @NonNull
  public final TTextView variants;

  @NonNull
  public final TTextView watchNow;

  /**
   * Last item passed to setCartItem. getCartItem returns it and the subclass reads it on each
   * rebind; it stays null until an item is set.
   */
  protected CartPreviewCartItemObservable mCartItem;

  protected ItemCheckoutSummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView discountPrice, Guideline guideline, ChiliImageView picture,
      AppCompatImageView play, TTextView price, TTextView subtitle, TTextView title,
      TTextView variants, TTextView watchNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountPrice = discountPrice;
    this.guideline = guideline;
    this.picture = picture;
    this.play = play;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
    this.variants = variants;
    this.watchNow = watchNow;
  }

  /**
   * The concrete binding registers for the item's change events here and schedules a rebind, so
   * the views follow later changes to the item.
   */
  public abstract void setCartItem(CartPreviewCartItemObservable cartItem);

  public CartPreviewCartItemObservable getCartItem() {
    return mCartItem;
  }

  /**
   * With attachToRoot true the inflated card is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCheckoutSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because the layout id passed is item_checkout_summary_list.
    return ((ItemCheckoutSummaryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_summary_list, root, attachToRoot, bindingComponent));
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ItemCheckoutSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ((ItemCheckoutSummaryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_summary_list, null, false, bindingComponent));
  }

  /**
   * Wraps a view already inflated from item_checkout_summary_list instead of inflating a new one.
   */
  public static ItemCheckoutSummaryListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutSummaryListBinding bind(@NonNull View view, Object bindingComponent) {
    return (ItemCheckoutSummaryListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_checkout_summary_list);
  }
}
