/*
 * Declares the eight views of the checkout item card: image, title, subtitle, promotion name,
 * three price fields and an error text. The layout has no binding variables, so callers fill the
 * views directly through these fields. Overloads without a component fetch the default component
 * and forward with a null component to the deprecated overloads, which pass this layout resource
 * to ViewDataBinding's shared inflate and bind.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class CheckoutItemCardBinding extends ViewDataBinding {
  @NonNull
  public final TTextView errorText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TTextView price;

  @NonNull
  public final TTextView priceLabel;

  @NonNull
  public final TTextView priceStroke;

  @NonNull
  public final TTextView promoName;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the implementing class
   * passes 0.
   */
  protected CheckoutItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView errorText, ImageView image, TTextView price, TTextView priceLabel,
      TTextView priceStroke, TTextView promoName, TTextView subtitle, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.image = image;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceStroke = priceStroke;
    this.promoName = promoName;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static CheckoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CheckoutItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static CheckoutItemCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static CheckoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated card is added to root, as LayoutInflater does, so root
    // must be non-null in that case.
    return ViewDataBinding.<CheckoutItemCardBinding>inflateInternal(inflater, R.layout.checkout_item_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached with no parent, so layout attributes on the card's root element get no
    // parent to resolve against.
    return ViewDataBinding.<CheckoutItemCardBinding>inflateInternal(inflater, R.layout.checkout_item_card, null, false, component);
  }

  @Deprecated
  public static CheckoutItemCardBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view came from the item card layout.
    return (CheckoutItemCardBinding)bind(component, view, R.layout.checkout_item_card);
  }
}
