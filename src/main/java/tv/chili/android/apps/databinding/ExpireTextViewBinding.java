/*
 * Exposes the two SupportTTextView children of the expire_text_view layout as typed fields, and
 * offers static entry points that either inflate that layout or bind to a view already inflated
 * from it. The one- and three-argument variants pass a null component on to the deprecated
 * overloads. Those overloads hand R.layout.expire_text_view to ViewDataBinding's bind or
 * inflateInternal, which create the binding object that is returned.
 */
package tv.chili.android.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public abstract class ExpireTextViewBinding extends ViewDataBinding {
  @NonNull
  public final SupportTTextView expireTextBig;

  @NonNull
  public final SupportTTextView expireTextLabel;

  /**
   * Subclasses pass in the child views they have already located. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ExpireTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupportTTextView expireTextBig, SupportTTextView expireTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireTextBig = expireTextBig;
    this.expireTextLabel = expireTextLabel;
  }

  /**
   * Binds an existing hierarchy inflated from expire_text_view, with no component.
   */
  public static ExpireTextViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true, the new layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ExpireTextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ExpireTextViewBinding bind(@NonNull View view, Object component) {
    // The result is cast to ExpireTextViewBinding, so a view from another layout does not pass
    // through as this type.
    return (ExpireTextViewBinding)ViewDataBinding.<ExpireTextViewBinding>bind(component, view, R.layout.expire_text_view);
  }

  @NonNull
  @Deprecated
  public static ExpireTextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExpireTextViewBinding>inflateInternal(inflater, R.layout.expire_text_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ExpireTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ExpireTextViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ExpireTextViewBinding>inflateInternal(inflater, R.layout.expire_text_view, null, false, component);
  }
}
