/*
 * View binding for the custom_dialog_title layout. It holds the root LinearLayout plus the
 * alertTitle text view and titleDivider view found under it. inflate creates the view tree and
 * passes its root to bind, which looks up each child by id and throws if any is absent. A returned
 * binding therefore has all fields non-null.
 */
package tv.chili.common.android.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public final class CustomDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SupportTTextView alertTitle;

  @NonNull
  public final View titleDivider;

  private CustomDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull SupportTTextView alertTitle, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only provides
    // layout parameters and the attach happens in the explicit addView below. With attachToParent
    // true and a null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // holding the last id searched. For example, if alertTitle exists but titleDivider does not,
    // the message names titleDivider.
    missingId: {
      id = R.id.alertTitle;
      SupportTTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root view type throws
      // ClassCastException.
      return new CustomDialogTitleBinding((LinearLayout) rootView, alertTitle, titleDivider);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
