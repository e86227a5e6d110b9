/*
 * Binds the item_addpayment_header layout: an icon and a title view in final fields, plus a
 * nullable Boolean variable foo. The subclass writes foo through the abstract setter, and getFoo
 * reads it back from the protected field. The static factories inflate the layout or wrap an
 * existing root, and each passes the layout id to the data binding runtime. The runtime then
 * returns the concrete subclass.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public abstract class ItemAddpaymentHeaderBinding extends ViewDataBinding {
  /**
   * Last value given to setFoo, or null if none has been given; subclasses write it and getFoo
   * reads it.
   */
  protected Boolean mFoo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TTextView title;

  /**
   * Subclasses supply both views once mapBindings has found them.
   */
  protected ItemAddpaymentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * The concrete subclass decides what storing foo involves; setVariable with BR.foo routes here.
   */
  public abstract void setFoo(@Nullable Boolean foo);

  @Nullable
  public Boolean getFoo() {
    return mFoo;
  }

  @NonNull
  public static ItemAddpaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemAddpaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout under root; a non-null root also gives the top element its
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_addpayment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddpaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemAddpaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the caller attaches the returned root where needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_addpayment_header, null, false, component);
  }

  public static ItemAddpaymentHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemAddpaymentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_addpayment_header layout, because the runtime resolves
    // the binding class from that layout id.
    return (ItemAddpaymentHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_addpayment_header);
  }
}
