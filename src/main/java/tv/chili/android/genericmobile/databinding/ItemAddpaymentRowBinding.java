/*
 * Binds the item_addpayment_row layout, holding four views in final fields: a card, a payment
 * icon, a title and an expand icon. It also carries a nullable Boolean variable foo that the
 * concrete subclass stores and getFoo reads back. The static factories inflate the layout or wrap
 * an existing root, and each passes the layout id to the data binding runtime. The runtime then
 * builds the subclass, which finds the four views and supplies them to the constructor.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemAddpaymentRowBinding extends ViewDataBinding {
  /**
   * Holds the most recent value passed to setFoo, and stays null until one is passed.
   */
  protected Boolean mFoo;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final TTextView title;

  /**
   * The parameter order (card, expand icon, payment icon, title) differs from the slot order
   * mapBindings uses, so a subclass must match views to parameters by type and id.
   */
  protected ItemAddpaymentRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView expandIcon, AppCompatImageView paymentIcon,
      TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.expandIcon = expandIcon;
    this.paymentIcon = paymentIcon;
    this.title = title;
  }

  /**
   * The BR.foo branch of setVariable reaches this method.
   */
  public abstract void setFoo(@Nullable Boolean foo);

  @Nullable
  public Boolean getFoo() {
    return mFoo;
  }

  @NonNull
  public static ItemAddpaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemAddpaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added under root; root, when non-null, also sets the
    // top element's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_addpayment_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddpaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemAddpaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_addpayment_row, null, false, component);
  }

  public static ItemAddpaymentRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemAddpaymentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of an item_addpayment_row layout works here, because the runtime picks
    // the binding class by that layout id.
    return (ItemAddpaymentRowBinding)ViewDataBinding.bind(component, view, R.layout.item_addpayment_row);
  }
}
