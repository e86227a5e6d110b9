/*
 * Pairs the LinearLayout root of item_merchandising_variant with its variant spinner and label
 * through lookup by id, with no bindable variables. inflate inflates without attaching, adds the
 * view to the parent itself when asked, and then hands the root to bind. bind looks up each
 * required child in turn and builds the holder only when both are present. Otherwise it throws
 * with the resource name of the first id it could not find.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.CustomSpinner;
import tv.chili.android.genericmobile.widget.TTextView;

public final class ItemMerchandisingVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSpinner spinnerVariants;

  @NonNull
  public final TTextView txtVariant;

  private ItemMerchandisingVariantBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinner spinnerVariants, @NonNull TTextView txtVariant) {
    this.rootView = rootView;
    this.spinnerVariants = spinnerVariants;
    this.txtVariant = txtVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchandisingVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchandisingVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_merchandising_variant, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchandisingVariantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The spinner is checked before the label, so when both are missing the message names
    // spinner_variants.
    missingId: {
      id = R.id.spinner_variants;
      CustomSpinner spinnerVariants = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVariants == null) {
        break missingId;
      }

      id = R.id.txt_variant;
      TTextView txtVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMerchandisingVariantBinding((LinearLayout) rootView, spinnerVariants,
          txtVariant);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
