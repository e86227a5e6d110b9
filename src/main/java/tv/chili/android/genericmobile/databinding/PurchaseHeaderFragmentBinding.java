/*
 * Wraps the purchase header layout so callers get typed references to its six named children
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and stops at the first absent one,
 * throwing with that id's resource name. The object only holds references, and each call to bind
 * or inflate constructs a new holder.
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

public final class PurchaseHeaderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView leftParenthesis;

  @NonNull
  public final TTextView rightParenthesis;

  @NonNull
  public final LinearLayout temporaryTotalLine;

  @NonNull
  public final TTextView totLabel;

  @NonNull
  public final TTextView totQty;

  @NonNull
  public final TTextView totValue;

  private PurchaseHeaderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TTextView leftParenthesis, @NonNull TTextView rightParenthesis,
      @NonNull LinearLayout temporaryTotalLine, @NonNull TTextView totLabel,
      @NonNull TTextView totQty, @NonNull TTextView totValue) {
    this.rootView = rootView;
    this.leftParenthesis = leftParenthesis;
    this.rightParenthesis = rightParenthesis;
    this.temporaryTotalLine = temporaryTotalLine;
    this.totLabel = totLabel;
    this.totQty = totQty;
    this.totValue = totValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving attachment to the branch below; if attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.purchase_header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the child lookups, so inflate and bind report a missing view the same way.
    return bind(root);
  }

  @NonNull
  public static PurchaseHeaderFragmentBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.left_parenthesis;
      TTextView leftParenthesis = ViewBindings.findChildViewById(rootView, id);
      if (leftParenthesis == null) {
        break missingId;
      }

      id = R.id.right_parenthesis;
      TTextView rightParenthesis = ViewBindings.findChildViewById(rootView, id);
      if (rightParenthesis == null) {
        break missingId;
      }

      id = R.id.temporary_total_line;
      LinearLayout temporaryTotalLine = ViewBindings.findChildViewById(rootView, id);
      if (temporaryTotalLine == null) {
        break missingId;
      }

      id = R.id.tot_label;
      TTextView totLabel = ViewBindings.findChildViewById(rootView, id);
      if (totLabel == null) {
        break missingId;
      }

      id = R.id.tot_qty;
      TTextView totQty = ViewBindings.findChildViewById(rootView, id);
      if (totQty == null) {
        break missingId;
      }

      id = R.id.tot_value;
      TTextView totValue = ViewBindings.findChildViewById(rootView, id);
      if (totValue == null) {
        break missingId;
      }

      return new PurchaseHeaderFragmentBinding((LinearLayout) rootView, leftParenthesis,
          rightParenthesis, temporaryTotalLine, totLabel, totQty, totValue);
    }
    // id still holds the last id tried, so the message names the first missing view; e.g. if
    // left_parenthesis is found but right_parenthesis is not, id equals R.id.right_parenthesis
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
