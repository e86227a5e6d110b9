/*
 * Holds typed references to the views of the content_details_more_info layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind, which looks up each child by
 * id. bind either returns a binding holding all of them or throws, naming the first required id
 * that is absent. seeMoreScroll is stored without a check, so it is the one field callers must
 * null-check.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class ContentDetailsMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeMoreInfo;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout detailsMoreInfo;

  @NonNull
  public final FrameLayout fullContentDetailsFragment;

  @NonNull
  public final LinearLayout seeMoreBox;

  @Nullable
  public final NestedScrollView seeMoreScroll;

  @NonNull
  public final LinearLayout storylineBox;

  @NonNull
  public final TTextView synopsis;

  @NonNull
  public final TTextView synopsisTitle;

  @NonNull
  public final TTextView titleMoreinfo;

  @NonNull
  public static ContentDetailsMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailsMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView; when a parent is given, inflating
    // unattached still applies its layout params.
    View root = inflater.inflate(R.layout.content_details_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ContentDetailsMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeMoreInfo, @NonNull LinearLayout detailsMoreInfo,
      @NonNull FrameLayout fullContentDetailsFragment, @NonNull LinearLayout seeMoreBox,
      @Nullable NestedScrollView seeMoreScroll, @NonNull LinearLayout storylineBox,
      @NonNull TTextView synopsis, @NonNull TTextView synopsisTitle,
      @NonNull TTextView titleMoreinfo) {
    this.rootView = rootView;
    this.closeMoreInfo = closeMoreInfo;
    this.detailsMoreInfo = detailsMoreInfo;
    this.fullContentDetailsFragment = fullContentDetailsFragment;
    this.seeMoreBox = seeMoreBox;
    this.seeMoreScroll = seeMoreScroll;
    this.storylineBox = storylineBox;
    this.synopsis = synopsis;
    this.synopsisTitle = synopsisTitle;
    this.titleMoreinfo = titleMoreinfo;
  }

  @NonNull
  public static ContentDetailsMoreInfoBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id just tried. The order of the checks decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.close_more_info;
      // Searches below rootView, not the root itself, for a view with this id.
      ImageView closeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeMoreInfo == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself serves as detailsMoreInfo, and a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout detailsMoreInfo = (LinearLayout) rootView;

      id = R.id.full_content_details_fragment;
      FrameLayout fullContentDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (fullContentDetailsFragment == null) {
        break missingId;
      }

      id = R.id.see_more_box;
      LinearLayout seeMoreBox = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBox == null) {
        break missingId;
      }

      id = R.id.see_more_scroll;
      // No null check follows, so a layout without this id still binds, and seeMoreScroll is left
      // null.
      NestedScrollView seeMoreScroll = ViewBindings.findChildViewById(rootView, id);

      id = R.id.storyline_box;
      LinearLayout storylineBox = ViewBindings.findChildViewById(rootView, id);
      if (storylineBox == null) {
        break missingId;
      }

      id = R.id.synopsis;
      TTextView synopsis = ViewBindings.findChildViewById(rootView, id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.synopsis_title;
      TTextView synopsisTitle = ViewBindings.findChildViewById(rootView, id);
      if (synopsisTitle == null) {
        break missingId;
      }

      id = R.id.title_moreinfo;
      TTextView titleMoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreinfo == null) {
        break missingId;
      }

      return new ContentDetailsMoreInfoBinding((LinearLayout) rootView, closeMoreInfo,
          detailsMoreInfo, fullContentDetailsFragment, seeMoreBox, seeMoreScroll, storylineBox,
          synopsis, synopsisTitle, titleMoreinfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing synopsis, for example, yields a message ending in the
    // synopsis resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
