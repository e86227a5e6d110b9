/*
 * Declares the data binding type for empty_screen_layout and exposes its call-to-action button and
 * image as final fields. Each static method ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.empty_screen_layout, and the result is cast to this type. Overloads without a component
 * parameter pass null for it.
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
import tv.chili.android.genericmobile.widget.CallToActionButton;

public abstract class EmptyScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CallToActionButton emptyScreenCta;

  @NonNull
  public final AppCompatImageView emptyScreenImg;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; the subclass decides its value.
   */
  protected EmptyScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallToActionButton emptyScreenCta, AppCompatImageView emptyScreenImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScreenCta = emptyScreenCta;
    this.emptyScreenImg = emptyScreenImg;
  }

  public static EmptyScreenLayoutBinding bind(@NonNull View view) {
    // The returned default component is discarded, and binding proceeds with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EmptyScreenLayoutBinding bind(@NonNull View view, Object component) {
    // The cast is needed because the base method returns a general ViewDataBinding.
    return (EmptyScreenLayoutBinding)bind(component, view, R.layout.empty_screen_layout);
  }

  @NonNull
  public static EmptyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EmptyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EmptyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return (EmptyScreenLayoutBinding)inflateInternal(inflater, R.layout.empty_screen_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EmptyScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return (EmptyScreenLayoutBinding)inflateInternal(inflater, R.layout.empty_screen_layout, root, attachToRoot, component);
  }
}
