/*
 * Binds a row layout that holds a radio button and a text view, wrapping the LinearLayout root and
 * its two required children. Either inflate overload inflates the layout unattached, adds it to
 * the parent if asked, and hands the root to bind. bind looks up the children by id and builds the
 * immutable holder.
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

public final class PromoSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TTextView title;

  @NonNull
  public static PromoSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and the explicit
    // addView then attaches the view. For that reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in order, radio then title, so when both are missing the exception names
   * the radio id. A root that is not a LinearLayout fails the cast with a ClassCastException.
   */
  @NonNull
  public static PromoSpinnerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radio;
      RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.title;
      TTextView title = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PromoSpinnerRowBinding((LinearLayout) rootView, radio, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PromoSpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio,
      @NonNull TTextView title) {
    this.rootView = rootView;
    this.radio = radio;
    this.title = title;
  }
}
