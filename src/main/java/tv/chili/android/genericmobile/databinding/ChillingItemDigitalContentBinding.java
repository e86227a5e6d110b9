/*
 * Abstract data binding for the chilling_item_digital_content layout that exposes a CardView and a
 * ChiliImageView cover. The plain inflate and bind overloads fetch and discard the default
 * component, then pass null to the deprecated overloads. Those give the layout ID to
 * ViewDataBinding.inflateInternal or bind and cast the binding that comes back.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.ChiliImageView;

public abstract class ChillingItemDigitalContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ChiliImageView cover;

  /**
   * ChillingItemDigitalContentBindingImpl passes its root as card and the view mapped to slot 1 as
   * cover, with 0 local fields.
   */
  protected ChillingItemDigitalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ChiliImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cover = cover;
  }

  @NonNull
  public static ChillingItemDigitalContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ChillingItemDigitalContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With a non-null parent and attachToParent true, inflation also adds the root to parent.
    return ViewDataBinding.<ChillingItemDigitalContentBinding>inflateInternal(inflater, R.layout.chilling_item_digital_content, parent, attachToParent, component);
  }

  @NonNull
  public static ChillingItemDigitalContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ChillingItemDigitalContentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChillingItemDigitalContentBinding>inflateInternal(inflater, R.layout.chilling_item_digital_content, null, false, component);
  }

  public static ChillingItemDigitalContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChillingItemDigitalContentBinding bind(@NonNull View view,
      Object component) {
    // The cast holds only if the binding made for this layout ID is a
    // ChillingItemDigitalContentBinding.
    return (ChillingItemDigitalContentBinding)bind(component, view, R.layout.chilling_item_digital_content);
  }
}
