/*
 * Wraps the view_parental_control_pin layout, whose root LinearLayoutCompat is also exposed as
 * pinContainer, so both fields refer to the same view. inflate builds the tree and passes it to
 * bind, which checks for null and casts without looking up any children.
 */
package tv.chili.common.android.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import tv.chili.common.android.libs.R;

public final class ViewParentalControlPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat pinContainer;

  private ViewParentalControlPinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat pinContainer) {
    this.rootView = rootView;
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
    // Inflates without attaching. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_parental_control_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParentalControlPinBinding bind(@NonNull View rootView) {
    // Rejects a null root here, because the casts below would let null through and produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
    LinearLayoutCompat pinContainer = (LinearLayoutCompat) rootView;

    return new ViewParentalControlPinBinding((LinearLayoutCompat) rootView, pinContainer);
  }
}
