/*
 * Typed binding for the dialog_purchase layout, exposing its content container, info text, loader
 * and purchase list as fields set once by the generated subclass. Every inflate and bind overload
 * routes into ViewDataBinding with R.layout.dialog_purchase; those without a component argument
 * substitute DataBindingUtil's default component before delegating.
 */
package tv.chili.billing.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.billing.android.R;

public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView purchaseRecyclerView;

  protected DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, TextView info, ProgressBar loader, RecyclerView purchaseRecyclerView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass here
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.info = info;
    this.loader = loader;
    this.purchaseRecyclerView = purchaseRecyclerView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, null, false, bindingComponent);
  }

  public static DialogPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on view having been inflated from dialog_purchase.
    return (DialogPurchaseBinding)bind(bindingComponent, view, R.layout.dialog_purchase);
  }
}
