/*
 * Binds the activity_chili_web_view layout and exposes its WebView child as a final field. Callers
 * either inflate the layout through one of the inflate overloads or attach to an already inflated
 * view through bind. The non-deprecated overloads forward to the deprecated ones with a null
 * component. Those end in ViewDataBinding.inflateInternal or its bind method, using the same
 * layout id. The class is abstract, so the returned object is a concrete subclass that the data
 * binding library provides for this layout.
 */
package tv.chili.common.android.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.common.android.libs.R;

public abstract class ActivityChiliWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  public ActivityChiliWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityChiliWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityChiliWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChiliWebViewBinding>inflateInternal(inflater, R.layout.activity_chili_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChiliWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityChiliWebViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityChiliWebViewBinding>inflateInternal(inflater, R.layout.activity_chili_web_view, null, false, component);
  }

  public static ActivityChiliWebViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChiliWebViewBinding bind(@NonNull View view, Object component) {
    return (ActivityChiliWebViewBinding)bind(component, view, R.layout.activity_chili_web_view);
  }
}
