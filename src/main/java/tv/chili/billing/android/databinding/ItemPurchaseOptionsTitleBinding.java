/*
 * Typed binding for the purchase-options title row, exposing a title text view and a channel text
 * view plus the channel and title strings held for binding. The setters are abstract for a
 * generated subclass to implement, and the getters return the last stored value, null before any
 * set. Static inflate and bind overloads pass R.layout.item_purchase_options_title to
 * ViewDataBinding, supplying DataBindingUtil's default component where none is given.
 */
package tv.chili.billing.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.billing.android.R;

public abstract class ItemPurchaseOptionsTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView purchaseChannelTitle;

  @NonNull
  public final TextView purchaseTitle;

  /**
   * Written by the subclass setter; getChannel returns it without triggering a rebind.
   */
  protected String mChannel;

  protected String mTitle;

  protected ItemPurchaseOptionsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView purchaseChannelTitle, TextView purchaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseChannelTitle = purchaseChannelTitle;
    this.purchaseTitle = purchaseTitle;
  }

  public abstract void setChannel(@Nullable String channel);

  @Nullable
  public String getChannel() {
    return mChannel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemPurchaseOptionsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseOptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the tree is
    // added to it.
    return ViewDataBinding.<ItemPurchaseOptionsTitleBinding>inflateInternal(inflater, R.layout.item_purchase_options_title, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseOptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ItemPurchaseOptionsTitleBinding>inflateInternal(inflater, R.layout.item_purchase_options_title, null, false, bindingComponent);
  }

  public static ItemPurchaseOptionsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOptionsTitleBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes view was inflated from item_purchase_options_title.
    return (ItemPurchaseOptionsTitleBinding)bind(bindingComponent, view, R.layout.item_purchase_options_title);
  }
}
