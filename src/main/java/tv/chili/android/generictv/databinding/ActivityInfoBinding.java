/*
 * Gives typed access to the activity_info layout's back button. A binding can be had by inflating
 * into an optional parent, by inflating detached, or by binding a view already inflated. Each
 * overload without a component fills in DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which does the work through ViewDataBinding.
 */
package tv.chili.android.generictv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.generictv.R;
import tv.chili.android.generictv.widget.TTextButton;

/**
 * Binding for activity_info. backButton is set in the constructor and never reassigned.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TTextButton backButton;

  /**
   * The implementation passes the view it found under the back_button id, and 0 as
   * _localFieldCount because it observes no fields.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; a non-null root also supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one and is attached nowhere.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_info, for example through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_info.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
