/*
 * Binds the cart_item_variant_layout resource, whose only exposed view is a TTextView held in
 * variant. The inflate overloads inflate the layout and wrap it in a binding, while bind wraps a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated ones, which hand the
 * layout id to ViewDataBinding. CartItemVariantLayoutBindingImpl extends this class and supplies
 * the dirty-flag handling.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class CartItemVariantLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TTextView variant;

  /**
   * Receives the variant view already located in the inflated tree; _localFieldCount is how many
   * observables the subclass tracks, and CartItemVariantLayoutBindingImpl passes 0.
   */
  protected CartItemVariantLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView variant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.variant = variant;
  }

  @NonNull
  public static CartItemVariantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartItemVariantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartItemVariantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemVariantLayoutBinding>inflateInternal(inflater, R.layout.cart_item_variant_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CartItemVariantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<CartItemVariantLayoutBinding>inflateInternal(inflater, R.layout.cart_item_variant_layout, null, false, component);
  }

  public static CartItemVariantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartItemVariantLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from cart_item_variant_layout.
    return (CartItemVariantLayoutBinding)bind(component, view, R.layout.cart_item_variant_layout);
  }
}
