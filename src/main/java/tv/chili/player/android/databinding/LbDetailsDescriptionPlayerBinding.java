/*
 * Binds the details description layout, a LinearLayout holding title, subtitle and body TextViews,
 * and exposes each as a typed field. inflate creates the tree unattached, optionally adds it to
 * the parent, then calls bind. bind looks up the three children in turn and builds the binding
 * only when all are present; otherwise it throws with the resource name of the first missing id.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.player.android.R;

public final class LbDetailsDescriptionPlayerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbDetailsDescriptionBody;

  @NonNull
  public final TextView lbDetailsDescriptionSubtitle;

  @NonNull
  public final TextView lbDetailsDescriptionTitle;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private LbDetailsDescriptionPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lbDetailsDescriptionBody, @NonNull TextView lbDetailsDescriptionSubtitle,
      @NonNull TextView lbDetailsDescriptionTitle) {
    this.rootView = rootView;
    this.lbDetailsDescriptionBody = lbDetailsDescriptionBody;
    this.lbDetailsDescriptionSubtitle = lbDetailsDescriptionSubtitle;
    this.lbDetailsDescriptionTitle = lbDetailsDescriptionTitle;
  }

  @NonNull
  public static LbDetailsDescriptionPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbDetailsDescriptionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.lb_details_description_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbDetailsDescriptionPlayerBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path; reaching the
    // return means all three views exist.
    missingId: {
      id = R.id.lb_details_description_body;
      // Lookups run body, subtitle, title, so with several missing the message names the earliest:
      // missing subtitle and title reports the subtitle id.
      TextView lbDetailsDescriptionBody = ViewBindings.findChildViewById(rootView, id);
      if (lbDetailsDescriptionBody == null) {
        break missingId;
      }

      id = R.id.lb_details_description_subtitle;
      TextView lbDetailsDescriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lbDetailsDescriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.lb_details_description_title;
      TextView lbDetailsDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbDetailsDescriptionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new LbDetailsDescriptionPlayerBinding((LinearLayout) rootView,
          lbDetailsDescriptionBody, lbDetailsDescriptionSubtitle, lbDetailsDescriptionTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
