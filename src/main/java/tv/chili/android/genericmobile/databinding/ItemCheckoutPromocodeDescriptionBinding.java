/*
 * Base type for the item_checkout_promocode_description layout. It holds one nullable Boolean
 * variable named foo, behind an abstract setter and a plain getter, and declares no view fields.
 * The static factories inflate or bind through ViewDataBinding with that layout id and cast the
 * result. The overloads without a component delegate with null.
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

public abstract class ItemCheckoutPromocodeDescriptionBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setFoo and returned as-is by getFoo. It stays null until a
   * value is set.
   */
  protected Boolean mFoo;

  protected ItemCheckoutPromocodeDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides what setting foo does beyond storing it.
   */
  public abstract void setFoo(@Nullable Boolean foo);

  /**
   * Returns null when foo was never set or was set to null.
   */
  public Boolean getFoo() {
    return mFoo;
  }

  @NonNull
  public static ItemCheckoutPromocodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCheckoutPromocodeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The deprecated overloads carry out every inflate, passing
   * R.layout.item_checkout_promocode_description.
   */
  @Deprecated
  @NonNull
  public static ItemCheckoutPromocodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCheckoutPromocodeDescriptionBinding)inflateInternal(inflater, R.layout.item_checkout_promocode_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCheckoutPromocodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCheckoutPromocodeDescriptionBinding)inflateInternal(inflater, R.layout.item_checkout_promocode_description, null, false, component);
  }

  /**
   * The view must be this layout's root so that the cast in the two-argument bind succeeds.
   */
  public static ItemCheckoutPromocodeDescriptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutPromocodeDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCheckoutPromocodeDescriptionBinding)bind(component, view, R.layout.item_checkout_promocode_description);
  }
}
