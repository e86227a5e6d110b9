/*
 * Holds typed references to the views of the fragment_help layout: two text buttons and a plain
 * separator view, which a concrete subclass passes to the protected constructor. The static
 * inflate overloads create a new hierarchy from the layout, and bind wraps an existing one. Each
 * overload reaches ViewDataBinding's inflateInternal or bind with the fragment_help layout id.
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
import tv.chili.android.genericmobile.widget.TTextButton;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final TTextButton buttonContact;

  @NonNull
  public final TTextButton buttonFaq;

  @NonNull
  public final View separatorLine;

  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextButton buttonContact, TTextButton buttonFaq, View separatorLine) {
    // The references are final and assigned once here, so each one keeps pointing at the same view
    // for as long as the binding lives.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContact = buttonContact;
    this.buttonFaq = buttonFaq;
    this.separatorLine = separatorLine;
  }

  /**
   * Inflates under root; with a null root, attachToRoot has no parent to add the new view to.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must place the returned root into a
   * hierarchy.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  /**
   * Wraps an already-inflated fragment_help view and passes a null component on to the
   * two-argument overload.
   */
  public static FragmentHelpBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
