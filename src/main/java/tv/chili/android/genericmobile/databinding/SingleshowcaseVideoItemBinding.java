/*
 * Abstract binding for singleshowcase_video_item, whose layout exposes no child view fields, so
 * the type mainly gives a typed handle on the inflated root. The inflate overloads pass the layout
 * id to ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. The default
 * component is filled in when none is given.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SingleshowcaseVideoItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, only the component, the root and the count of observed fields for the
   * superclass.
   */
  protected SingleshowcaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SingleshowcaseVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleshowcaseVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<SingleshowcaseVideoItemBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.singleshowcase_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleshowcaseVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleshowcaseVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SingleshowcaseVideoItemBinding>inflateInternal(inflater, tv.chili.android.genericmobile.R.layout.singleshowcase_video_item, null, false, component);
  }

  public static SingleshowcaseVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleshowcaseVideoItemBinding bind(@NonNull View view, Object component) {
    return (SingleshowcaseVideoItemBinding)ViewDataBinding.bind(component, view, tv.chili.android.genericmobile.R.layout.singleshowcase_video_item);
  }
}
