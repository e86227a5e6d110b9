/*
 * Declares the typed holder for the purchase option item layout on top of the data binding
 * runtime, with five public view fields that a subclass fills through the protected constructor.
 * Every static entry point ends in ViewDataBinding: inflateInternal to build and bind a fresh
 * tree, or bind to wrap an existing view. Overloads without a component fill in the default
 * component. Callers see only this abstract type, while the runtime picks the concrete subclass
 * from the layout id.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.PriceWidget;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class PurchaseOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TTextView offerView;

  @NonNull
  public final LinearLayout optionButton;

  @NonNull
  public final TTextView priceLabel;

  @NonNull
  public final PriceWidget priceWidget;

  @NonNull
  public final LinearLayout purchaseOptionContainer;

  protected PurchaseOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView offerView, LinearLayout optionButton, TTextView priceLabel, PriceWidget priceWidget,
      LinearLayout purchaseOptionContainer) {
    // _localFieldCount is the number of observable fields the runtime tracks for this binding; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.offerView = offerView;
    this.optionButton = optionButton;
    this.priceLabel = priceLabel;
    this.priceWidget = priceWidget;
    this.purchaseOptionContainer = purchaseOptionContainer;
  }

  @NonNull
  public static PurchaseOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with a null root, so the tree is built detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot reach the runtime unchanged; the generic parameter gives the result
    // this type.
    return ViewDataBinding.<PurchaseOptionItemBinding>inflateInternal(inflater, R.layout.purchase_option_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurchaseOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseOptionItemBinding>inflateInternal(inflater, R.layout.purchase_option_item, null, false, component);
  }

  public static PurchaseOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from purchase_option_item, since the runtime
    // builds the binding from the layout id passed here.
    return (PurchaseOptionItemBinding)bind(component, view, R.layout.purchase_option_item);
  }
}
