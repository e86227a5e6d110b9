/*
 * Typed binding for the dialog_fragment_authorization_running layout, exposing its progress bar
 * and text view as fields. The static inflate and bind methods all end in ViewDataBinding, which
 * inflates or wraps the layout and returns the matching generated subclass; the overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package tv.chili.billing.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.billing.android.R;

public abstract class DialogFragmentAuthorizationRunningBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  protected DialogFragmentAuthorizationRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are passed in by the generated subclass, which finds them in the inflated tree.
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @NonNull
  public static DialogFragmentAuthorizationRunningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: this goes through the component overload below, which passes a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentAuthorizationRunningBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAuthorizationRunningBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The layout id tells inflateInternal which generated binding class to create.
    return ViewDataBinding.<DialogFragmentAuthorizationRunningBinding>inflateInternal(inflater, R.layout.dialog_fragment_authorization_running, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAuthorizationRunningBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<DialogFragmentAuthorizationRunningBinding>inflateInternal(inflater, R.layout.dialog_fragment_authorization_running, null, false, bindingComponent);
  }

  public static DialogFragmentAuthorizationRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAuthorizationRunningBinding bind(@NonNull View view,
      Object bindingComponent) {
    // bind wraps a view already inflated; the cast assumes that view came from this layout.
    return (DialogFragmentAuthorizationRunningBinding)bind(bindingComponent, view, R.layout.dialog_fragment_authorization_running);
  }
}
