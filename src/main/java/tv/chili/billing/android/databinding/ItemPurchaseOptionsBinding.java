/*
 * Typed binding for one purchase-option row: it exposes the row box and three text views, and
 * holds the quality, price and discount-price strings bound to them. The setters are abstract; the
 * generated subclass implements them by storing the value, marking a dirty bit and scheduling a
 * rebind, while the getters here just return the last value stored, which is null until set. The
 * static inflate and bind methods route to ViewDataBinding with R.layout.item_purchase_options,
 * filling in DataBindingUtil's default component when none is given.
 */
package tv.chili.billing.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.billing.android.R;

public abstract class ItemPurchaseOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout purchaseOptionBox;

  @NonNull
  public final TextView purchaseOptionDiscountPrice;

  @NonNull
  public final TextView purchaseOptionPrice;

  @NonNull
  public final TextView purchaseOptionQuality;

  /**
   * Written by the subclass setters and read in its executeBindings; null until a setter runs.
   */
  protected String mDiscountPrice;

  protected String mPrice;

  protected String mQuality;

  protected ItemPurchaseOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout purchaseOptionBox, TextView purchaseOptionDiscountPrice, TextView purchaseOptionPrice,
      TextView purchaseOptionQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseOptionBox = purchaseOptionBox;
    this.purchaseOptionDiscountPrice = purchaseOptionDiscountPrice;
    this.purchaseOptionPrice = purchaseOptionPrice;
    this.purchaseOptionQuality = purchaseOptionQuality;
  }

  public abstract void setDiscountPrice(@Nullable String discountPrice);

  @Nullable
  public String getDiscountPrice() {
    // Returns the stored value directly, so a value set but not yet bound is already visible here.
    return mDiscountPrice;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setQuality(@Nullable String quality);

  @Nullable
  public String getQuality() {
    return mQuality;
  }

  @NonNull
  public static ItemPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates item_purchase_options under root and wraps it in the generated
    // binding.
    return ViewDataBinding.<ItemPurchaseOptionsBinding>inflateInternal(inflater, R.layout.item_purchase_options, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ItemPurchaseOptionsBinding>inflateInternal(inflater, R.layout.item_purchase_options, null, false, bindingComponent);
  }

  public static ItemPurchaseOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOptionsBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes view was inflated from item_purchase_options.
    return (ItemPurchaseOptionsBinding)bind(bindingComponent, view, R.layout.item_purchase_options);
  }
}
