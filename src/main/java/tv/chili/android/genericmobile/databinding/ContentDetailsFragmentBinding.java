/*
 * Declares the data-binding type for the content_details_fragment layout, giving direct access to
 * its loading ProgressBar and its RecyclerView list. The overloads without a component touch the
 * default binding component and delegate to the deprecated component overloads, which let
 * ViewDataBinding inflate or bind the layout by id. The card layout's binding holds this type as
 * its included binding.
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
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;

public abstract class ContentDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar contentsLoader;

  @NonNull
  public final RecyclerView fullList;

  /**
   * The concrete subclass has already looked up and cast the views; this constructor only stores
   * them.
   */
  protected ContentDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar contentsLoader, RecyclerView fullList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsLoader = contentsLoader;
    this.fullList = fullList;
  }

  @NonNull
  public static ContentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root gets no layout params from a parent
    // until the caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_details_fragment, null, false, component);
  }

  public static ContentDetailsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ContentDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentDetailsFragmentBinding)bind(component, view, R.layout.content_details_fragment);
  }
}
