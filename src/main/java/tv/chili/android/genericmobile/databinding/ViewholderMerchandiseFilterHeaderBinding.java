/*
 * View binding for the filter header layout that holds direct references to its root
 * ConstraintLayout, an icon and a title. inflate creates the view and passes it to bind. bind
 * checks that both children with the expected ids exist before building the binding, and throws
 * NullPointerException naming the first missing id. The root doubles as filterHeader, so rootView
 * and filterHeader hold the same object.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public final class ViewholderMerchandiseFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterHeader;

  @NonNull
  public final AppCompatImageView filterHeaderIcon;

  @NonNull
  public final SupportTTextView filterHeaderTitle;

  private ViewholderMerchandiseFilterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterHeader, @NonNull AppCompatImageView filterHeaderIcon,
      @NonNull SupportTTextView filterHeaderTitle) {
    this.rootView = rootView;
    this.filterHeader = filterHeader;
    this.filterHeaderIcon = filterHeaderIcon;
    this.filterHeaderTitle = filterHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMerchandiseFilterHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMerchandiseFilterHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with parent supplying layout parameters, and adds the view only
    // when asked. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_merchandise_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMerchandiseFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out with id still holding the last id searched, and
    // the code after the block turns that id into the error message.
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout filterHeader = (ConstraintLayout) rootView;

      id = R.id.filter_header_icon;
      // Returns null when no view with this id exists under the root, which triggers the break.
      AppCompatImageView filterHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderIcon == null) {
        break missingId;
      }

      id = R.id.filter_header_title;
      SupportTTextView filterHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as filterHeader.
      return new ViewholderMerchandiseFilterHeaderBinding((ConstraintLayout) rootView, filterHeader,
          filterHeaderIcon, filterHeaderTitle);
    }
    // Example: if the title is absent, id holds R.id.filter_header_title here, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
