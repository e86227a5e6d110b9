/*
 * Binds a radio-button row that shows one PromocodeModel, exposing the description text and the
 * radio button as final fields and holding the model as the single variable. The subclass
 * implements setPromocode and the rebinding. Instances come from inflating
 * R.layout.item_checkout_promocode_radio or binding an existing view, and the non-deprecated
 * overloads funnel into the deprecated ones with a null binding component.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;
import tv.chili.billing.android.promocodes.PromocodeModel;

public abstract class ItemCheckoutPromocodeRadioBinding extends ViewDataBinding {
  @NonNull
  public final TTextView promotionDescription;

  @NonNull
  public final AppCompatRadioButton promotionSelection;

  /**
   * Set only through the subclass's setPromocode; getPromocode returns null before the first call.
   */
  protected PromocodeModel mPromocode;

  protected ItemCheckoutPromocodeRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView promotionDescription,
      AppCompatRadioButton promotionSelection) {
    super( _bindingComponent, _root, _localFieldCount);
    this.promotionDescription = promotionDescription;
    this.promotionSelection = promotionSelection;
  }

  /**
   * The subclass both stores the model and schedules a rebind that copies its values into the two
   * views.
   */
  public abstract void setPromocode(PromocodeModel promocode);

  public PromocodeModel getPromocode() {
    return mPromocode;
  }

  @NonNull
  public static ItemCheckoutPromocodeRadioBinding inflate(@NonNull LayoutInflater inflater) {
     // The result of getDefaultComponent is not used; the null passed on is the component that
     // reaches inflateInternal.
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemCheckoutPromocodeRadioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
     DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPromocodeRadioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; the cast throws
    // ClassCastException if that binding is not of this type.
    return (ItemCheckoutPromocodeRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_promocode_radio, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutPromocodeRadioBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemCheckoutPromocodeRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_promocode_radio, null, false, bindingComponent);
  }

  public static ItemCheckoutPromocodeRadioBinding bind(@NonNull View view) {
     DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCheckoutPromocodeRadioBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The layout id lets the protected ViewDataBinding.bind tie the view to this layout's binding.
    return (ItemCheckoutPromocodeRadioBinding)bind(bindingComponent, view, R.layout.item_checkout_promocode_radio);
  }
}
