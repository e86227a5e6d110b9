/*
 * Wraps the inflated showcase banner placeholder layout, holding its RelativeLayout root and two
 * child views with ids placeholder_list and placeholder_title. Both inflate overloads inflate the
 * layout detached, add it to the parent only on request, then pass it to bind. bind looks up each
 * child in turn and throws a NullPointerException naming the first id it cannot find.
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
 * A view binding class for the R.layout.showcase_banner_placeholder layout file.
 */
public final class ShowcaseBannerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View placeholderList;

  @NonNull
  public final View placeholderTitle;

  @NonNull
  public static ShowcaseBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseBannerPlaceholderBinding inflate(@NonNull
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so addView below is the only place the root gets attached; with
    // attachToParent true and a null parent, that addView call throws.
    View root = inflater.inflate(R.layout.showcase_banner_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseBannerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id holding the lookup that failed, so the message
    // after it names the right view; the list is looked up before the title.
    missingId: {
      id = R.id.placeholder_list;
      View placeholderList = ViewBindings.findChildViewById(rootView, id);
      if (placeholderList == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      View placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ShowcaseBannerPlaceholderBinding((RelativeLayout) rootView, placeholderList,
          placeholderTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ShowcaseBannerPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull View placeholderList, @NonNull View placeholderTitle) {
    this.rootView = rootView;
    this.placeholderList = placeholderList;
    this.placeholderTitle = placeholderTitle;
  }
}
