/*
 * Inflates the checkout error landing layout and keeps direct references to its message text and
 * return button, with a LinearLayout as root. Both inflate overloads end in bind, which looks up
 * each required child by id and throws if one is absent, so a constructed instance always holds
 * all three views.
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
import tv.chili.android.genericmobile.widget.TTextButton;
import tv.chili.android.genericmobile.widget.TTextView;

public final class CheckoutErrorLandingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView errorMessage;

  @NonNull
  public final TTextButton returnButton;

  @NonNull
  public static CheckoutErrorLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutErrorLandingPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the layout
    // root itself rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.checkout_error_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CheckoutErrorLandingPageBinding(@NonNull LinearLayout rootView,
      @NonNull TTextView errorMessage, @NonNull TTextButton returnButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.returnButton = returnButton;
  }

  @NonNull
  public static CheckoutErrorLandingPageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set to the missing view.
    missingId: {
      id = R.id.error_message;
      TTextView errorMessage = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.return_button;
      TTextButton returnButton = (TTextButton) ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new CheckoutErrorLandingPageBinding((LinearLayout) rootView, errorMessage,
          returnButton);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
