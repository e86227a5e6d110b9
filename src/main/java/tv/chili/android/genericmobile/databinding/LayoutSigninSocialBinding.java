/*
 * Holds the views of the social sign-in layout: a LinearLayout root that doubles as the button
 * container, with facebook and google buttons inside it. inflate builds the layout and hands the
 * root to bind, which finds both buttons by ID and throws if either is absent.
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
import tv.chili.common.android.libs.widgets.SupportTTextButton;

public final class LayoutSigninSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cilSocialbuttonContainer;

  @NonNull
  public final SupportTTextButton facebook;

  @NonNull
  public final SupportTTextButton google;

  @NonNull
  public static LayoutSigninSocialBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the explicit addView below decides; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_signin_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSigninSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutSigninSocialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cilSocialbuttonContainer, @NonNull SupportTTextButton facebook,
      @NonNull SupportTTextButton google) {
    this.rootView = rootView;
    this.cilSocialbuttonContainer = cilSocialbuttonContainer;
    this.facebook = facebook;
    this.google = google;
  }

  @NonNull
  public static LayoutSigninSocialBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID tried last, so the error names the missing button; facebook is checked
    // first, so if both are missing the message names facebook.
    missingId: {
      id = R.id.facebook;

      SupportTTextButton facebook = (SupportTTextButton) ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.google;

      SupportTTextButton google = (SupportTTextButton) ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      // The container is the root itself, so cilSocialbuttonContainer and getRoot give the same
      // view; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout cilSocialbuttonContainer = (LinearLayout) rootView;

      return new LayoutSigninSocialBinding((LinearLayout) rootView, cilSocialbuttonContainer,
          facebook, google);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
