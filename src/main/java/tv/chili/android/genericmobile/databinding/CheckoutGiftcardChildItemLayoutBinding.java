/*
 * Declares the views and variables of the checkout gift card row: four child views plus a gift
 * card observable and an info handler. The setters are implemented by the subclass, which marks
 * what changed and rebinds; the getters here return the stored fields. Overloads without a
 * component fetch the default data binding component and forward to the deprecated overloads,
 * which pass this layout resource to ViewDataBinding's shared inflate and bind logic.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.billing.android.giftcards.databinding.GiftcardInfoHandler;
import tv.chili.billing.android.giftcards.databinding.GiftcardObservable;

public abstract class CheckoutGiftcardChildItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TTextView balance;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TTextView name;

  @NonNull
  public final TTextView origBalance;

  /**
   * Set only through setGiftcard; while it is null the row texts are bound to null and the info
   * icon stays visible.
   */
  protected GiftcardObservable mGiftcard;

  /**
   * Receives info icon clicks; a click does nothing while it is null.
   */
  protected GiftcardInfoHandler mHandler;

  protected CheckoutGiftcardChildItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView balance, AppCompatImageView infoIcon, TTextView name,
      TTextView origBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.infoIcon = infoIcon;
    this.name = name;
    this.origBalance = origBalance;
  }

  public abstract void setGiftcard(GiftcardObservable giftcard);

  public GiftcardObservable getGiftcard() {
    return mGiftcard;
  }

  public abstract void setHandler(GiftcardInfoHandler handler);

  public GiftcardInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static CheckoutGiftcardChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so no custom DataBindingComponent is involved.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CheckoutGiftcardChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static CheckoutGiftcardChildItemLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static CheckoutGiftcardChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater's meaning, so root must be non-null when it is true.
    return ViewDataBinding.<CheckoutGiftcardChildItemLayoutBinding>inflateInternal(inflater, R.layout.checkout_giftcard_child_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutGiftcardChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CheckoutGiftcardChildItemLayoutBinding>inflateInternal(inflater, R.layout.checkout_giftcard_child_item_layout, null, false, component);
  }

  @Deprecated
  public static CheckoutGiftcardChildItemLayoutBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the view having been inflated from the gift card row layout, whose id is
    // passed to ViewDataBinding's lookup.
    return (CheckoutGiftcardChildItemLayoutBinding)bind(component, view, R.layout.checkout_giftcard_child_item_layout);
  }
}
