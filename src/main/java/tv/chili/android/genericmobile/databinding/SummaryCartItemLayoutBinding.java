/*
 * Declares the twelve views of a cart summary card and two bound variables, a ShippingInfoHandler
 * and a CartSummaryItemObservable, whose setters a concrete subclass implements. The getters only
 * return the stored protected fields. The inflate and bind overloads pass a null component to the
 * deprecated forms, which go through ViewDataBinding with R.layout.summary_cart_item_layout and
 * cast the result to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import tv.chili.android.apps.cart.databinding.CartSummaryItemObservable;
import tv.chili.android.apps.cart.databinding.ShippingInfoHandler;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class SummaryCartItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final TTextView overallTotalValue;

  @NonNull
  public final TTextView promocodeInfoText;

  @NonNull
  public final TTextView promocodeTitle;

  @NonNull
  public final TTextView shippingLabel;

  @NonNull
  public final TTextView shippingPriceToFreeLabel;

  @NonNull
  public final TTextView shippingValue;

  @NonNull
  public final TTextView subTotalLabel;

  @NonNull
  public final TTextView subTotalValue;

  @NonNull
  public final TTextView title;

  @NonNull
  public final TTextView totalLabel;

  /**
   * Protected so the subclass setter can store it; getHandler returns it as is.
   */
  protected ShippingInfoHandler mHandler;

  protected CartSummaryItemObservable mSummaryItem;

  /**
   * All twelve views are resolved before this constructor runs and are stored in final fields, so
   * they stay fixed for the binding's life; _localFieldCount sets the number of observable slots.
   */
  protected SummaryCartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView infoButton, TTextView overallTotalValue,
      TTextView promocodeInfoText, TTextView promocodeTitle, TTextView shippingLabel,
      TTextView shippingPriceToFreeLabel, TTextView shippingValue, TTextView subTotalLabel,
      TTextView subTotalValue, TTextView title, TTextView totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.infoButton = infoButton;
    this.overallTotalValue = overallTotalValue;
    this.promocodeInfoText = promocodeInfoText;
    this.promocodeTitle = promocodeTitle;
    this.shippingLabel = shippingLabel;
    this.shippingPriceToFreeLabel = shippingPriceToFreeLabel;
    this.shippingValue = shippingValue;
    this.subTotalLabel = subTotalLabel;
    this.subTotalValue = subTotalValue;
    this.title = title;
    this.totalLabel = totalLabel;
  }

  public abstract void setHandler(@Nullable ShippingInfoHandler handler);

  @Nullable
  public ShippingInfoHandler getHandler() {
    return mHandler;
  }

  public abstract void setSummaryItem(@Nullable CartSummaryItemObservable summaryItem);

  @Nullable
  public CartSummaryItemObservable getSummaryItem() {
    return mSummaryItem;
  }

  @NonNull
  public static SummaryCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SummaryCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With parent null and attachToParent false, the inflated root is returned detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static SummaryCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static SummaryCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (SummaryCartItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.summary_cart_item_layout, parent, attachToParent, bindingComponent);
  }

  public static SummaryCartItemLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SummaryCartItemLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects a view inflated from summary_cart_item_layout; the cast assumes the binding for that
    // layout is of this type.
    return (SummaryCartItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.summary_cart_item_layout);
  }
}
