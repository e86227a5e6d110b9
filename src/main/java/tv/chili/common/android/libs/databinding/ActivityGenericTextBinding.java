/*
 * Data-binding class for the activity_generic_text layout, exposing its one SupportTTextView child
 * as textContent. Every inflate and bind overload leads to ViewDataBinding's inflateInternal or
 * bind with that layout id. Overloads without a component argument fill in DataBindingUtil's
 * default component. The class is abstract, so the object returned is a subclass instance built
 * through the data-binding library's lookup for this layout.
 */
package tv.chili.common.android.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

@SuppressWarnings("deprecation")
public abstract class ActivityGenericTextBinding extends ViewDataBinding {
  @NonNull
  public final SupportTTextView textContent;

  protected ActivityGenericTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupportTTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // textContent is final and set once here, so the view reference stays fixed for the life of
    // the binding.
    this.textContent = textContent;
  }

  @NonNull
  public static ActivityGenericTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated view and, when attachToRoot is true,
    // becomes the parent it is added to.
    return ViewDataBinding.<ActivityGenericTextBinding>inflateInternal(inflater, R.layout.activity_generic_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenericTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation runs with a null root and without attaching, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityGenericTextBinding>inflateInternal(inflater, R.layout.activity_generic_text, null, false, component);
  }

  @NonNull
  public static ActivityGenericTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is then
    // cast to this type.
    return (ActivityGenericTextBinding)bind(component, view, R.layout.activity_generic_text);
  }
}
