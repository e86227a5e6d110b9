/*
 * Declares the data-binding type for the content_options_bottomsheet_dialog_layout layout,
 * exposing its title text, a separator view and an AutoMeasureListView of options. The overloads
 * without a component touch the default binding component and then call the deprecated overloads
 * with a null component. Those overloads pass the layout id to ViewDataBinding, which inflates or
 * binds the view and returns the concrete binding cast to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.AutoMeasureListView;

public abstract class ContentOptionsBottomsheetDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoMeasureListView optionsList;

  @NonNull
  public final AppCompatTextView purchaseOptionsDialogTitle;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View separator;

  /**
   * Subclasses supply the three views already cast. The parameter order here is list, title,
   * separator, which differs from the order of their mapping indices.
   */
  protected ContentOptionsBottomsheetDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoMeasureListView optionsList,
      AppCompatTextView purchaseOptionsDialogTitle, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsList = optionsList;
    this.purchaseOptionsDialogTitle = purchaseOptionsDialogTitle;
    this.separator = separator;
  }

  @NonNull
  public static ContentOptionsBottomsheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContentOptionsBottomsheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContentOptionsBottomsheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_options_bottomsheet_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentOptionsBottomsheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_options_bottomsheet_dialog_layout, null, false, component);
  }

  public static ContentOptionsBottomsheetDialogLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ContentOptionsBottomsheetDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentOptionsBottomsheetDialogLayoutBinding)bind(component, view, R.layout.content_options_bottomsheet_dialog_layout);
  }
}
