/*
 * Wraps a LinearLayout row from prefix_spinner_row holding two text views, code and number, which
 * are looked up by id. inflate always inflates without attaching, adds the view to the parent
 * itself when asked, and then hands the root to bind. bind throws a NullPointerException naming
 * the first id it cannot find, so a layout missing either view never yields a binding.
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
import tv.chili.android.genericmobile.widget.TTextView;

public final class PrefixSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView code;

  @NonNull
  public final TTextView number;

  private PrefixSpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull TTextView code,
      @NonNull TTextView number) {
    this.rootView = rootView;
    this.code = code;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefixSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefixSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout parameters.
    // Whether the view is attached is then decided by the flag below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.prefix_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefixSpinnerRowBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the missing view. For example, if code is found but number is not, the message carries
    // the resource name of R.id.number.
    missingId: {
      id = R.id.code;
      TTextView code = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.number;
      TTextView number = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new PrefixSpinnerRowBinding((LinearLayout) rootView, code, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
