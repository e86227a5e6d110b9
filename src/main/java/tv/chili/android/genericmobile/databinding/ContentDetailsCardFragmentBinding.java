/*
 * Declares the data-binding type for the content_details_card_fragment layout and exposes the
 * binding of its included content details layout as contentDetailsContainer. The overloads without
 * a component touch the default binding component and then forward to the deprecated overloads
 * that take one. Those overloads hand the layout id to ViewDataBinding, which inflates or binds
 * the view and returns the concrete binding cast to this type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class ContentDetailsCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContentDetailsFragmentBinding contentDetailsContainer;

  protected ContentDetailsCardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentDetailsFragmentBinding contentDetailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailsContainer = contentDetailsContainer;
  }

  @NonNull
  public static ContentDetailsCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of this call is discarded, and the component passed on below is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContentDetailsCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContentDetailsCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_details_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentDetailsCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_details_card_fragment, null, false, component);
  }

  public static ContentDetailsCardFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ContentDetailsCardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding chooses the binding class from the layout id, so the cast holds only for
    // views inflated from content_details_card_fragment.
    return (ContentDetailsCardFragmentBinding)bind(component, view, R.layout.content_details_card_fragment);
  }
}
