/*
 * Abstract binding for checkout_cart_preview_cartitem_layout: seven views, among them a Guideline
 * and a ChiliImageView, plus a CartPreviewCartItemObservable variable named cartItem. The views
 * are handed to the constructor already located and kept in final fields. setCartItem is left to a
 * subclass, and getCartItem returns mCartItem as that subclass last stored it. The inflate and
 * bind overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the @Deprecated ones, which pass the layout id to ViewDataBinding.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.cart_preview.CartPreviewCartItemObservable;
import tv.chili.android.apps.widgets.ChiliImageView;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class CheckoutCartPreviewCartitemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TTextView discountPrice;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ChiliImageView picture;

  @NonNull
  public final TTextView price;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  @NonNull
  public final TTextView variants;

  @Bindable
  protected CartPreviewCartItemObservable mCartItem;

  /**
   * _localFieldCount is how many observables the subclass will track, and the views must be passed
   * in the declared order.
   */
  protected CheckoutCartPreviewCartitemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView discountPrice, Guideline guideline,
      ChiliImageView picture, TTextView price, TTextView subtitle, TTextView title,
      TTextView variants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountPrice = discountPrice;
    this.guideline = guideline;
    this.picture = picture;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
    this.variants = variants;
  }

  public abstract void setCartItem(@Nullable CartPreviewCartItemObservable cartItem);

  @Nullable
  public CartPreviewCartItemObservable getCartItem() {
    return mCartItem;
  }

  @NonNull
  public static CheckoutCartPreviewCartitemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form of the four-argument inflate that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutCartPreviewCartitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutCartPreviewCartitemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutCartPreviewCartitemLayoutBinding>inflateInternal(inflater, R.layout.checkout_cart_preview_cartitem_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutCartPreviewCartitemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // attach it.
    return ViewDataBinding.<CheckoutCartPreviewCartitemLayoutBinding>inflateInternal(inflater, R.layout.checkout_cart_preview_cartitem_layout, null, false, component);
  }

  public static CheckoutCartPreviewCartitemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutCartPreviewCartitemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from checkout_cart_preview_cartitem_layout.
    return (CheckoutCartPreviewCartitemLayoutBinding)bind(component, view, R.layout.checkout_cart_preview_cartitem_layout);
  }
}
