/*
 * Wraps the carousel placeholder layout, holding its RelativeLayout root and three child views:
 * placeholder_list, placeholder_see_more and placeholder_title. inflate creates the layout
 * detached, adds it to the parent only on request and hands it to bind. bind looks up the children
 * in that order and throws a NullPointerException carrying the resource name of the first one that
 * is absent. ShowcaseCarouselLayoutBindingImpl obtains its placeholderGroup through this bind.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;

/**
 * A view binding class for the R.layout.showcase_carousel_placeholder layout file.
 */
public final class ShowcaseCarouselPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View placeholderList;

  @NonNull
  public final View placeholderSeeMore;

  @NonNull
  public final View placeholderTitle;

  @NonNull
  public static ShowcaseCarouselPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseCarouselPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so addView below is the single attach point; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.showcase_carousel_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseCarouselPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.placeholder_list;
      View placeholderList = ViewBindings.findChildViewById(rootView, id);
      if (placeholderList == null) {
        break missingId;
      }

      id = R.id.placeholder_see_more;
      View placeholderSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSeeMore == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      View placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ShowcaseCarouselPlaceholderBinding((RelativeLayout) rootView, placeholderList,
          placeholderSeeMore, placeholderTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, replacing the
    // intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ShowcaseCarouselPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull View placeholderList, @NonNull View placeholderSeeMore, @NonNull View placeholderTitle) {
    this.rootView = rootView;
    this.placeholderList = placeholderList;
    this.placeholderSeeMore = placeholderSeeMore;
    this.placeholderTitle = placeholderTitle;
  }
}
