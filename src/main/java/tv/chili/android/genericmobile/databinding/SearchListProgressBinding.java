/*
 * Declares the holder for search_list_progress, whose root is a single ProgressBar exposed as
 * progressBar. With no bound variables, the holder only carries that reference. The factories
 * inflate or bind the layout and cast the binding made for it.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

@SuppressWarnings("unchecked")
public abstract class SearchListProgressBinding extends ViewDataBinding {
  /**
   * The layout's root view, so it is also what getRoot returns.
   */
  @NonNull
  public final ProgressBar progressBar;

  protected SearchListProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static SearchListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is discarded, and null goes to the four-argument
    // overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SearchListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true; the cast narrows the binding created for
    // search_list_progress.
    return (SearchListProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_list_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SearchListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always unattached: the root is null and attachToRoot is false.
    return (SearchListProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_list_progress, null, false, bindingComponent);
  }

  public static SearchListProgressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SearchListProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of search_list_progress, because the layout id selects the binding
    // class.
    return (SearchListProgressBinding)bind(bindingComponent, view, R.layout.search_list_progress);
  }
}
