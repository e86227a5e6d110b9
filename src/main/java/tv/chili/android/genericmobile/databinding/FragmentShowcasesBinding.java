/*
 * Declares the binding for the showcases layout. It exposes a single RelativeLayout and has no
 * binding variables. The static inflate and bind overloads pass the layout id to ViewDataBinding,
 * which creates the concrete subclass. The overloads that take an explicit binding component are
 * deprecated; the others pass null for it.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;

public abstract class FragmentShowcasesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentContainer;

  /**
   * Pass attachToRoot false when the caller adds the view to root later.
   */
  @NonNull
  public static FragmentShowcasesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShowcasesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentShowcasesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_showcases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowcasesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShowcasesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentShowcasesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_showcases, null, false, component);
  }

  /**
   * Wraps an already inflated showcases view rather than creating a new one.
   */
  public static FragmentShowcasesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentShowcasesBinding bind(@NonNull View view, Object component) {
    return (FragmentShowcasesBinding)bind(component, view, R.layout.fragment_showcases);
  }

  protected FragmentShowcasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
