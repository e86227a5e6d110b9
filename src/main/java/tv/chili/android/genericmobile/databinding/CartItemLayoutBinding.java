/*
 * Holds typed view references for cart_item_layout and its single bound CartItemObservable, and
 * offers static factories to inflate or bind that layout. The overloads without a component
 * argument call DataBindingUtil.getDefaultComponent() and delegate with a null component to the
 * deprecated overloads. Those pass cart_item_layout to ViewDataBinding.inflateInternal or to the
 * inherited bind. A concrete subclass implements setCartItem and passes already-resolved views
 * into the protected constructor.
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

import tv.chili.android.apps.cart.databinding.CartItemObservable;
import tv.chili.android.apps.widgets.ChiliImageView;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class CartItemLayoutBinding extends ViewDataBinding {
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
  public final TTextView purchaseType;

  @NonNull
  public final TTextView quality;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  /**
   * Written only by the subclass's setCartItem and returned unchanged by getCartItem; it is null
   * until set.
   */
  protected CartItemObservable mCartItem;

  /**
   * The subclass passes 1 as _localFieldCount, one observable slot for the cart item.
   */
  protected CartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView buttonRemove, Guideline guideline, AppCompatImageView iconCartRemove,
      ChiliImageView picture, PriceWidget price, TTextView purchaseType, TTextView quality,
      TTextView subtitle, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRemove = buttonRemove;
    this.guideline = guideline;
    this.iconCartRemove = iconCartRemove;
    this.picture = picture;
    this.price = price;
    this.purchaseType = purchaseType;
    this.quality = quality;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations must register the item for change notifications and request a rebind, not just
   * store it.
   */
  public abstract void setCartItem(CartItemObservable cartItem);

  public CartItemObservable getCartItem() {
    return mCartItem;
  }

  @NonNull
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object-component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The caller's root and attachToRoot are passed through with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal producing a binding for cart_item_layout, the id passed
    // here.
    return (CartItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.cart_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false means no parent layout params apply to the root view.
    return (CartItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.cart_item_layout, null, false, component);
  }

  public static CartItemLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static CartItemLayoutBinding bind(@NonNull View view, Object component) {
    // Gets the binding for a view already inflated from cart_item_layout through the inherited
    // ViewDataBinding.bind.
    return (CartItemLayoutBinding)bind(component, view, tv.chili.android.genericmobile.R.layout.cart_item_layout);
  }
}
