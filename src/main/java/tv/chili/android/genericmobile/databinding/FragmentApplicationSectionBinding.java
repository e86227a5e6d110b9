/*
 * Declares the data binding type for fragment_application_section, exposing a single RecyclerView
 * of application sections as a final field. Every bind and inflate overload forwards to
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_application_section and casts
 * the result. Overloads lacking a component supply null.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.chili.android.genericmobile.R;

public abstract class FragmentApplicationSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chiliAppSectionsList;

  /**
   * Stores the list once, after the parent constructor has received the component, root and local
   * field count.
   */
  protected FragmentApplicationSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chiliAppSectionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chiliAppSectionsList = chiliAppSectionsList;
  }

  public static FragmentApplicationSectionBinding bind(@NonNull View view) {
    // The default component's return value is ignored, and the call proceeds with null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentApplicationSectionBinding bind(@NonNull View view, Object component) {
    // The cast narrows the base ViewDataBinding to this layout's type.
    return (FragmentApplicationSectionBinding)bind(component, view, R.layout.fragment_application_section);
  }

  @NonNull
  public static FragmentApplicationSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentApplicationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationSectionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Uses a null parent and false, so the new root is not attached and gets no parent layout
    // params.
    return (FragmentApplicationSectionBinding)inflateInternal(inflater, R.layout.fragment_application_section, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentApplicationSectionBinding)inflateInternal(inflater, R.layout.fragment_application_section, root, attachToRoot, component);
  }
}
