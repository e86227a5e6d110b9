/*
 * View binding for a spinner row layout: it holds the root linear layout and four required
 * children, and has no data variables. bind looks up each child by id in a fixed order and builds
 * the holder, or throws with the resource name of the first child it cannot find. inflate never
 * lets the inflater attach the view; it adds the view to the parent itself when asked.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class AddressSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView defaultAddress;

  @NonNull
  public final TTextView description;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TTextView title;

  private AddressSpinnerRowBinding(@NonNull LinearLayout rootView,
      @NonNull TTextView defaultAddress, @NonNull TTextView description,
      @NonNull RadioButton radio, @NonNull TTextView title) {
    this.rootView = rootView;
    this.defaultAddress = defaultAddress;
    this.description = description;
    this.radio = radio;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root instead of the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.address_spinner_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSpinnerRowBinding bind(@NonNull View rootView) {
    // The first required child that is not found leaves the block with its id
    int id;
    missingId: {
      id = R.id.default_address;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      TTextView defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      id = R.id.description;
      TTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.title;
      TTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new AddressSpinnerRowBinding((LinearLayout) rootView, defaultAddress, description,
          radio, title);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
