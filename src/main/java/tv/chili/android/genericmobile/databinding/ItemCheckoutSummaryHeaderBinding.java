/*
 * Declares the binding type for the checkout summary header card of item_checkout_summary_header.
 * It exposes four views as final fields, keeps the boolean variable foo in mFoo, and offers static
 * factories. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id, the
 * bind overloads reach ViewDataBinding.bind, and those without a component pass null. The concrete
 * subclass supplies setFoo.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemCheckoutSummaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkoutCompleteIcon;

  @NonNull
  public final TTextView description;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TTextView title;

  /**
   * This field is primitive, so it reads false until setFoo stores a value; getFoo returns it as
   * it is.
   */
  protected boolean mFoo;

  /**
   * The header RelativeLayout is kept apart from the root, which the base class receives as _root.
   */
  protected ItemCheckoutSummaryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkoutCompleteIcon, TTextView description,
      RelativeLayout header, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutCompleteIcon = checkoutCompleteIcon;
    this.description = description;
    this.header = header;
    this.title = title;
  }

  public abstract void setFoo(boolean foo);

  public boolean getFoo() {
    return mFoo;
  }

  @NonNull
  public static ItemCheckoutSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCheckoutSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses the component overload with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemCheckoutSummaryHeaderBinding>inflateInternal(inflater, R.layout.item_checkout_summary_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCheckoutSummaryHeaderBinding>inflateInternal(inflater, R.layout.item_checkout_summary_header, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from item_checkout_summary_header instead of
   * inflating one.
   */
  public static ItemCheckoutSummaryHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutSummaryHeaderBinding bind(@NonNull View view,
      Object component) {
    return (ItemCheckoutSummaryHeaderBinding)bind(component, view, R.layout.item_checkout_summary_header);
  }
}
