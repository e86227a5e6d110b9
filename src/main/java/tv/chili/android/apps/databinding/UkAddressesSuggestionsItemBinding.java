/*
 * Gives typed access to the single SupportTTextView, addressInfo, of the
 * uk_addresses_suggestions_item layout. Static methods either inflate that layout or attach to a
 * view already built from it. The short overloads forward a null component to the deprecated ones,
 * which pass the layout id to ViewDataBinding's bind or inflateInternal and return the binding
 * those calls create.
 */
package tv.chili.android.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.apps.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public abstract class UkAddressesSuggestionsItemBinding extends ViewDataBinding {
  @NonNull
  public final SupportTTextView addressInfo;

  /**
   * addressInfo comes from the subclass that mapped the views. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected UkAddressesSuggestionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupportTTextView addressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfo = addressInfo;
  }

  /**
   * Attaches to a view already inflated from uk_addresses_suggestions_item, with no component.
   */
  public static UkAddressesSuggestionsItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static UkAddressesSuggestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static UkAddressesSuggestionsItemBinding bind(@NonNull View view, Object component) {
    // The cast makes the caller receive this binding type.
    return (UkAddressesSuggestionsItemBinding)ViewDataBinding.<UkAddressesSuggestionsItemBinding>bind(component, view, R.layout.uk_addresses_suggestions_item);
  }

  @NonNull
  @Deprecated
  public static UkAddressesSuggestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UkAddressesSuggestionsItemBinding>inflateInternal(inflater, R.layout.uk_addresses_suggestions_item, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the new view stays detached.
   */
  @NonNull
  public static UkAddressesSuggestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static UkAddressesSuggestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false gives a detached view.
    return ViewDataBinding.<UkAddressesSuggestionsItemBinding>inflateInternal(inflater, R.layout.uk_addresses_suggestions_item, null, false, component);
  }
}
