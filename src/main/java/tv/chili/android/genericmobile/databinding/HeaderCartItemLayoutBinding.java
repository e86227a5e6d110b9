/*
 * Declares the typed view holder for the cart header card, exposing its three text views and the
 * CartHeaderItemObservable that feeds them. Callers get an instance from an inflate overload, or
 * from bind on a view already inflated from header_cart_item_layout. They then pass the item in
 * with setHeaderItem. The concrete subclass handles listening and text updates, while this class
 * keeps the view references and the last item.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.cart.databinding.CartHeaderItemObservable;
import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class HeaderCartItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TTextView numCartItemsText;

  @NonNull
  public final TTextView price;

  @NonNull
  public final TTextView title;

  /**
   * Item last assigned by the subclass; getHeaderItem returns it as is, and it is null before any
   * assignment.
   */
  protected CartHeaderItemObservable mHeaderItem;

  protected HeaderCartItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView numCartItemsText, TTextView price, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numCartItemsText = numCartItemsText;
    this.price = price;
    this.title = title;
  }

  public abstract void setHeaderItem(CartHeaderItemObservable headerItem);

  public CartHeaderItemObservable getHeaderItem() {
    return mHeaderItem;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with a null binding component.
   */
  @NonNull
  public static HeaderCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HeaderCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeaderCartItemLayoutBinding>inflateInternal(inflater, R.layout.header_cart_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root itself.
   */
  @NonNull
  public static HeaderCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HeaderCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HeaderCartItemLayoutBinding>inflateInternal(inflater, R.layout.header_cart_item_layout, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  public static HeaderCartItemLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HeaderCartItemLayoutBinding bind(@NonNull View view, Object component) {
    return (HeaderCartItemLayoutBinding)bind(component, view, R.layout.header_cart_item_layout);
  }
}
