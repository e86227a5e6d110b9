/*
 * Declares the data binding type for fragment_account, whose only exposed view is the RecyclerView
 * of settings cards. The bind and inflate overloads all reach ViewDataBinding with
 * R.layout.fragment_account and cast the result back to this type. Those without a component pass
 * null.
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

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsCardList;

  /**
   * Stores the list after ViewDataBinding is initialised with the component, root and field count.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingsCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsCardList = settingsCardList;
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // The default component is fetched but not used.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent and detached.
    return (FragmentAccountBinding)inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Attachment to root happens only when attachToRoot is true.
    return (FragmentAccountBinding)inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }
}
