/*
 * Declares the typed holder for the purchase options box layout as twelve public view references,
 * filled by a subclass through the protected constructor. The static methods send every inflate to
 * ViewDataBinding.inflateInternal with R.layout.purchase_options_box and every bind to the
 * runtime's bind. They fill in the default component when the caller passes none. Instances come
 * only from a subclass, since the class is abstract.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.android.apps.widgets.ChiliImageView;

public abstract class PurchaseOptionsBoxBinding extends ViewDataBinding {
  @NonNull
  public final TTextView offerBadge;

  @NonNull
  public final PriceWidget price;

  @NonNull
  public final TTextView priceText;

  @NonNull
  public final ChiliImageView productImage;

  @NonNull
  public final ConstraintLayout promotionBaloon;

  @NonNull
  public final TTextView promotionText;

  /**
   * Declared as plain View, so the layout may use any widget type for this id.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TTextView spinnerLabel;

  @NonNull
  public final TTextView subtitle;

  @NonNull
  public final TTextView title;

  @NonNull
  public final ImageView wishlistButton;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass its
   * views in exactly this sequence.
   */
  protected PurchaseOptionsBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView offerBadge, PriceWidget price, TTextView priceText, ChiliImageView productImage,
      ConstraintLayout promotionBaloon, TTextView promotionText, View separatorLine,
      AppCompatSpinner spinner, TTextView spinnerLabel, TTextView subtitle, TTextView title,
      ImageView wishlistButton) {
    // The count is how many observable fields the runtime tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.offerBadge = offerBadge;
    this.price = price;
    this.priceText = priceText;
    this.productImage = productImage;
    this.promotionBaloon = promotionBaloon;
    this.promotionText = promotionText;
    this.separatorLine = separatorLine;
    this.spinner = spinner;
    this.spinnerLabel = spinnerLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.wishlistButton = wishlistButton;
  }

  @NonNull
  public static PurchaseOptionsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root: the view is built detached and its XML layout params are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseOptionsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseOptionsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated; the runtime's result is returned as this
    // type.
    return ViewDataBinding.<PurchaseOptionsBoxBinding>inflateInternal(inflater, R.layout.purchase_options_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurchaseOptionsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseOptionsBoxBinding>inflateInternal(inflater, R.layout.purchase_options_box, null, false, component);
  }

  public static PurchaseOptionsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseOptionsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from purchase_options_box, since the cast relies on the
    // runtime picking the binding for that layout id.
    return (PurchaseOptionsBoxBinding)bind(component, view, R.layout.purchase_options_box);
  }
}
