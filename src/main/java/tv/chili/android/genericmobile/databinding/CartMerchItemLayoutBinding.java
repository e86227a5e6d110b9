/*
 * Abstract binding for cart_merch_item_layout: one field per view with an id in that layout, plus
 * a CartMerchItemObservable variable named cartItem. The constructor receives the views already
 * found in the inflated tree and stores them, and a subclass implements setCartItem to record the
 * item and schedule a rebind. The inflate and bind overloads without a component pass the default
 * binding component and delegate to the @Deprecated ones, which call ViewDataBinding with the
 * layout id. getCartItem returns whatever the last setCartItem stored.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.cart.databinding.CartMerchItemObservable;
import tv.chili.android.apps.widgets.ChiliImageView;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.AutoMeasureListView;
import tv.chili.android.genericmobile.widget.ChiliSpinner;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class CartMerchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TTextView buttonRemove;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconCartRemove;

  @NonNull
  public final ChiliImageView picture;

  @NonNull
  public final PriceWidget price;

  @NonNull
  public final TTextView quantity;

  @NonNull
  public final ChiliSpinner quantityChoiceList;

  @NonNull
  public final TTextView saleStatus;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  @NonNull
  public final AutoMeasureListView variantsList;

  @Bindable
  protected CartMerchItemObservable mCartItem;

  /**
   * Views arrive by position in this order, so the subclass constructor must cast its bindings
   * array entries to these exact types in the same order.
   */
  protected CartMerchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView buttonRemove, Guideline guideline, AppCompatImageView iconCartRemove,
      ChiliImageView picture, PriceWidget price, TTextView quantity,
      ChiliSpinner quantityChoiceList, TTextView saleStatus, TTextView subtitle,
      TTextView title, AutoMeasureListView variantsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRemove = buttonRemove;
    this.guideline = guideline;
    this.iconCartRemove = iconCartRemove;
    this.picture = picture;
    this.price = price;
    this.quantity = quantity;
    this.quantityChoiceList = quantityChoiceList;
    this.saleStatus = saleStatus;
    this.subtitle = subtitle;
    this.title = title;
    this.variantsList = variantsList;
  }

  /**
   * Left abstract so the implementation can register the observable for change callbacks as well
   * as storing it in mCartItem.
   */
  public abstract void setCartItem(@Nullable CartMerchItemObservable cartItem);

  @Nullable
  public CartMerchItemObservable getCartItem() {
    return mCartItem;
  }

  @NonNull
  public static CartMerchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartMerchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartMerchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when root is given and attachToRoot is true, adds the resulting
    // view to root.
    return ViewDataBinding.<CartMerchItemLayoutBinding>inflateInternal(inflater, R.layout.cart_merch_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CartMerchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartMerchItemLayoutBinding>inflateInternal(inflater, R.layout.cart_merch_item_layout, null, false, component);
  }

  public static CartMerchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartMerchItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from
    // cart_merch_item_layout.
    return (CartMerchItemLayoutBinding)bind(component, view, R.layout.cart_merch_item_layout);
  }
}
