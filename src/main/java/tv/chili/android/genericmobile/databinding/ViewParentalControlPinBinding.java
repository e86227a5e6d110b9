/*
 * Turns the PIN entry layout into typed references to its four edit fields, which bind looks up by
 * ID under a LinearLayoutCompat root. The root is returned by getRoot and also stored as
 * pinContainer, so both name the same object.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTEditText;

public final class ViewParentalControlPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * pin1 through pin4 come from the IDs pin_1 through pin_4, in that order.
   */
  @NonNull
  public final SupportTEditText pin1;

  @NonNull
  public final SupportTEditText pin2;

  @NonNull
  public final SupportTEditText pin3;

  @NonNull
  public final SupportTEditText pin4;

  @NonNull
  public final LinearLayoutCompat pinContainer;

  private ViewParentalControlPinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SupportTEditText pin1, @NonNull SupportTEditText pin2,
      @NonNull SupportTEditText pin3, @NonNull SupportTEditText pin4,
      @NonNull LinearLayoutCompat pinContainer) {
    this.rootView = rootView;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinContainer = pinContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentalControlPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParentalControlPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_parental_control_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParentalControlPinBinding bind(@NonNull View rootView) {
    int id;
    // Each missing field breaks out with id set to its ID, so the exception names the first absent
    // field from pin_1 onward; fields after it are not checked.
    missingId: {
      id = R.id.pin_1;
      SupportTEditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin_2;
      SupportTEditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin_3;
      SupportTEditText pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin_4;
      SupportTEditText pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      LinearLayoutCompat pinContainer = (LinearLayoutCompat) rootView;

      return new ViewParentalControlPinBinding((LinearLayoutCompat) rootView, pin1, pin2, pin3,
          pin4, pinContainer);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
