/*
 * Declares the four bound text views and the single int variable foo for the shipping spinner view
 * layout, and leaves setFoo to the concrete binding. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.shipping_spinner_view and
 * a binding component. The non-deprecated overloads pass a null component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ShippingSpinnerViewBinding extends ViewDataBinding {
  @NonNull
  public final TTextView description;

  @NonNull
  public final TTextView price;

  @NonNull
  public final TTextView strokePrice;

  @NonNull
  public final TTextView title;

  /**
   * Backing value for foo, written by the subclass's setFoo and returned unchanged by getFoo.
   */
  protected int mFoo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ShippingSpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView description, TTextView price, TTextView strokePrice, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.strokePrice = strokePrice;
    this.title = title;
  }

  public int getFoo() {
    return mFoo;
  }

  public abstract void setFoo(int foo);

  @NonNull
  public static ShippingSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ShippingSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ShippingSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ShippingSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The result is cast to this type, so the layout id must resolve to a binding of this class.
    return (ShippingSpinnerViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.shipping_spinner_view, parent, attachToParent, bindingComponent);
  }

  public static ShippingSpinnerViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ShippingSpinnerViewBinding bind(@NonNull View view, Object bindingComponent) {
    // Same cast as in inflate, applied to a view that has already been inflated.
    return (ShippingSpinnerViewBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.shipping_spinner_view);
  }
}
