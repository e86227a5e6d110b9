/*
 * Holds direct references to the five child views of a shipping spinner row whose root is a
 * LinearLayout. bind looks up each required child by id and fails fast with the missing view's
 * resource name. Both inflate overloads end by calling bind on the freshly inflated root.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class ShippingSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView description;

  @NonNull
  public final TTextView price;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TTextView strokePrice;

  @NonNull
  public final TTextView title;

  @NonNull
  public static ShippingSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the root is added to parent afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shipping_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ShippingSpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull TTextView description,
      @NonNull TTextView price, @NonNull RadioButton radio, @NonNull TTextView strokePrice,
      @NonNull TTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
    this.radio = radio;
    this.strokePrice = strokePrice;
    this.title = title;
  }

  @NonNull
  public static ShippingSpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the id of the child that
    // was missing. For example, with no stroke_price view the first three lookups succeed, and the
    // message names the resource of stroke_price.
    missingId: {
      id = R.id.description;
      TTextView description = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TTextView price = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.stroke_price;
      TTextView strokePrice = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (strokePrice == null) {
        break missingId;
      }

      id = R.id.title;
      TTextView title = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ShippingSpinnerRowBinding((LinearLayout) rootView, description, price, radio,
          strokePrice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
