/*
 * Holds the views of the payment option summary row, a LinearLayout root with label and amount
 * text views found by ID. inflate builds the layout and passes its root to bind, which looks up
 * both children and throws if one is absent.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class ItemPaymentOptionSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView productOptionAmount;

  @NonNull
  public final TTextView productOptionLabel;

  @NonNull
  public static ItemPaymentOptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params and the explicit addView
    // does the attaching; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_option_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemPaymentOptionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TTextView productOptionAmount, @NonNull TTextView productOptionLabel) {
    this.rootView = rootView;
    this.productOptionAmount = productOptionAmount;
    this.productOptionLabel = productOptionLabel;
  }

  @NonNull
  public static ItemPaymentOptionSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so leaving the block early lets the message name the view that
    // was not found; amount is checked before label.
    missingId: {
      id = R.id.product_option_amount;

      TTextView productOptionAmount = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (productOptionAmount == null) {
        break missingId;
      }

      id = R.id.product_option_label;

      TTextView productOptionLabel = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (productOptionLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs the root of this layout, not a child.
      return new ItemPaymentOptionSummaryBinding((LinearLayout) rootView, productOptionAmount, productOptionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
