/*
 * Gives typed access to the text view of the activity_terms_and_conditions_text layout. There are
 * four ways to get a binding: inflate into an optional parent, inflate detached, or bind an
 * existing view, each with or without a binding component. The overloads without a component fill
 * in DataBindingUtil's default component and forward, so the deprecated component-taking methods
 * do all the work through ViewDataBinding.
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
import tv.chili.android.generictv.widget.TTextView;

/**
 * Binding for activity_terms_and_conditions_text. textContent is set in the constructor and never reassigned.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityTermsAndConditionsTextBinding extends ViewDataBinding {
  @NonNull
  public final TTextView textContent;

  /**
   * The subclass passes the view it found under the text_content id, and 0 observed fields.
   */
  protected ActivityTermsAndConditionsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
  }

  @NonNull
  public static ActivityTermsAndConditionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding tied to its root; a non-null root supplies
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityTermsAndConditionsTextBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndConditionsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one and is not attached.
    return ViewDataBinding.<ActivityTermsAndConditionsTextBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions_text, null, false, component);
  }

  @NonNull
  public static ActivityTermsAndConditionsTextBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_terms_and_conditions_text.
    return (ActivityTermsAndConditionsTextBinding)bind(component, view, R.layout.activity_terms_and_conditions_text);
  }
}
