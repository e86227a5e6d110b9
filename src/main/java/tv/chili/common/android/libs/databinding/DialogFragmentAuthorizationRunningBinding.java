/*
 * Wraps the dialog_fragment_authorization_running layout and gives typed access to its ProgressBar
 * and TextView. The public overloads without a component pass null to their deprecated
 * counterparts. Those hand the layout id to ViewDataBinding, which builds the concrete binding.
 * The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding and stores the two child views in final fields.
 */
package tv.chili.common.android.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.common.android.libs.R;

public abstract class DialogFragmentAuthorizationRunningBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  public DialogFragmentAuthorizationRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public static DialogFragmentAuthorizationRunningBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAuthorizationRunningBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<DialogFragmentAuthorizationRunningBinding>inflateInternal(inflater, R.layout.dialog_fragment_authorization_running, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAuthorizationRunningBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAuthorizationRunningBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogFragmentAuthorizationRunningBinding>inflateInternal(inflater, R.layout.dialog_fragment_authorization_running, null, false, component);
  }

  public static DialogFragmentAuthorizationRunningBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentAuthorizationRunningBinding bind(@NonNull View view, Object component) {
    // This does not inflate anything: it maps an existing view tree from this layout onto the
    // binding, and the cast narrows the general result to this type.
    return (DialogFragmentAuthorizationRunningBinding)bind(component, view, R.layout.dialog_fragment_authorization_running);
  }
}
