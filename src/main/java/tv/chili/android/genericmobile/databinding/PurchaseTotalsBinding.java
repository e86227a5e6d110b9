/*
 * Declares the views for the purchase_totals layout and one int variable. Three LinearLayout
 * sections group the totals: products and gifts each have a label, a quantity and an amount, and
 * shipping has a label, a stroke amount and an amount. The overall total has a label, a stroke
 * amount and an amount outside those sections. The constructor stores the views it receives from a
 * subclass, and the static inflate and bind methods create or attach an instance for
 * R.layout.purchase_totals.
 */
package tv.chili.android.genericmobile.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class PurchaseTotalsBinding extends ViewDataBinding {
  @NonNull
  public final TTextView giftTotalAmount;

  @NonNull
  public final TTextView giftTotalLabel;

  @NonNull
  public final TTextView giftTotalQty;

  @NonNull
  public final TTextView overallTotalAmount;

  @NonNull
  public final TTextView overallTotalLabel;

  @NonNull
  public final TTextView overallTotalStrokeAmount;

  @NonNull
  public final TTextView productTotalAmount;

  @NonNull
  public final TTextView productTotalLabel;

  @NonNull
  public final TTextView productTotalQty;

  @NonNull
  public final TTextView shippingStrokeAmount;

  @NonNull
  public final TTextView shippingTotalAmount;

  @NonNull
  public final TTextView shippingTotalLabel;

  @NonNull
  public final LinearLayout totalGiftsSection;

  @NonNull
  public final LinearLayout totalProductsSection;

  @NonNull
  public final LinearLayout totalShippingSection;

  /**
   * Bindable int read by getFoo; its value comes only from a subclass's setFoo.
   */
  @Bindable
  protected int mFoo;

  protected PurchaseTotalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView giftTotalAmount, TTextView giftTotalLabel, TTextView giftTotalQty,
      TTextView overallTotalAmount, TTextView overallTotalLabel, TTextView overallTotalStrokeAmount,
      TTextView productTotalAmount, TTextView productTotalLabel, TTextView productTotalQty,
      TTextView shippingStrokeAmount, TTextView shippingTotalAmount, TTextView shippingTotalLabel,
      LinearLayout totalGiftsSection, LinearLayout totalProductsSection,
      LinearLayout totalShippingSection) {
    // The fifteen view references are final and assigned once here in parameter order, so a
    // subclass must pass the views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftTotalAmount = giftTotalAmount;
    this.giftTotalLabel = giftTotalLabel;
    this.giftTotalQty = giftTotalQty;
    this.overallTotalAmount = overallTotalAmount;
    this.overallTotalLabel = overallTotalLabel;
    this.overallTotalStrokeAmount = overallTotalStrokeAmount;
    this.productTotalAmount = productTotalAmount;
    this.productTotalLabel = productTotalLabel;
    this.productTotalQty = productTotalQty;
    this.shippingStrokeAmount = shippingStrokeAmount;
    this.shippingTotalAmount = shippingTotalAmount;
    this.shippingTotalLabel = shippingTotalLabel;
    this.totalGiftsSection = totalGiftsSection;
    this.totalProductsSection = totalProductsSection;
    this.totalShippingSection = totalShippingSection;
  }

  /**
   * Abstract, so the subclass decides whether a new value causes any view update.
   */
  public abstract void setFoo(int foo);

  public int getFoo() {
    return mFoo;
  }

  @NonNull
  public static PurchaseTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<PurchaseTotalsBinding>inflateInternal(inflater, R.layout.purchase_totals, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PurchaseTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload below, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached layout that the caller must place
    // itself.
    return ViewDataBinding.<PurchaseTotalsBinding>inflateInternal(inflater, R.layout.purchase_totals, null, false, bindingComponent);
  }

  public static PurchaseTotalsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseTotalsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in is expected to come from the purchase_totals layout.
    return (PurchaseTotalsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.purchase_totals);
  }
}
