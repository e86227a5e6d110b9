/*
 * Binds a promocode card whose views include the name, the description/showcase text, the showcase
 * button, an add action text, a title and two guidelines. It holds two variables: an observable
 * promocode item that supplies the texts and visibility, and a handler that receives the showcase
 * click. Instances come from inflating R.layout.item_checkout_promocodes or binding an existing
 * view. The subclass implements both setters and reacts to property changes of the item.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.checkout.databinding.CheckoutPromocodeItemObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.checkout.databinding.CheckoutPromocodeHandler;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutPromocodesBinding extends ViewDataBinding {
  @NonNull
  public final TTextView addAddressAction;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TTextView name;

  @NonNull
  public final TTextView promoInfoShowcase;

  @NonNull
  public final TTextView promoInfoShowcaseButton;

  @NonNull
  public final TTextView title;

  /**
   * Replaced only through setPromocode; getPromocode returns null before the first call.
   */
  protected CheckoutPromocodeItemObservable mPromocode;

  /**
   * Read by the subclass at click time, not at bind time.
   */
  protected CheckoutPromocodeHandler mHandler;

  protected ItemCheckoutPromocodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView addAddressAction, Guideline guideLeft, Guideline guideRight,
      TTextView name, TTextView promoInfoShowcase, TTextView promoInfoShowcaseButton,
      TTextView title) {
    super( _bindingComponent, _root, _localFieldCount);
    this.addAddressAction = addAddressAction;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.name = name;
    this.promoInfoShowcase = promoInfoShowcase;
    this.promoInfoShowcaseButton = promoInfoShowcaseButton;
    this.title = title;
  }

  /**
   * The subclass also registers the new item for property-change events and drops the previous
   * one.
   */
  public abstract void setPromocode(CheckoutPromocodeItemObservable promocode);

  public CheckoutPromocodeItemObservable getPromocode() {
    return mPromocode;
  }

  /**
   * The subclass stores the handler and marks it dirty.
   */
  public abstract void setHandler(CheckoutPromocodeHandler handler);

  public CheckoutPromocodeHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemCheckoutPromocodesBinding inflate(@NonNull LayoutInflater inflater) {
     // The result of getDefaultComponent is not used; the null passed on is the component that
     // reaches inflateInternal.
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemCheckoutPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if the binding built for this layout id is not of this
    // type.
    return (ItemCheckoutPromocodesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_promocodes, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemCheckoutPromocodesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_promocodes, null, false, bindingComponent);
  }

  public static ItemCheckoutPromocodesBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    // Passes a null component on to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutPromocodesBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id lets the protected ViewDataBinding.bind tie the view to this layout's binding.
    return (ItemCheckoutPromocodesBinding)bind(bindingComponent, view, R.layout.item_checkout_promocodes);
  }
}
