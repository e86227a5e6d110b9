/*
 * Gives typed access to the seven child views of the download_horizontal_status_view layout, whose
 * top view must be a ConstraintLayout. Both inflate methods build the layout and pass it to bind,
 * and bind can also wrap a view inflated elsewhere. bind finds each child by id and creates the
 * instance only when all seven are present. Otherwise it throws a NullPointerException naming the
 * first missing view. All references are final and set once.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class DownloadHorizontalStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dashedCircle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TTextView progressText;

  @NonNull
  public final AppCompatImageView smallIcon;

  @NonNull
  public final TTextView textStatus;

  @NonNull
  public final TTextView textStatusNearIcon;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DownloadHorizontalStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dashedCircle, @NonNull AppCompatImageView icon,
      @NonNull ProgressBar progressBar, @NonNull TTextView progressText,
      @NonNull AppCompatImageView smallIcon, @NonNull TTextView textStatus,
      @NonNull TTextView textStatusNearIcon) {
    this.rootView = rootView;
    this.dashedCircle = dashedCircle;
    this.icon = icon;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.smallIcon = smallIcon;
    this.textStatus = textStatus;
    this.textStatusNearIcon = textStatusNearIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadHorizontalStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadHorizontalStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params. With
    // true, inflate would return the parent instead of the layout's own top view, which bind
    // needs.
    View root = inflater.inflate(R.layout.download_horizontal_status_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadHorizontalStatusViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first child not found.
    // For example, if dashed_circle and icon exist but progress_bar does not, the third block
    // breaks, the exception names progress_bar, and the later ids are never checked.
    missingId: {
      id = R.id.dashed_circle;
      AppCompatImageView dashedCircle = ViewBindings.findChildViewById(rootView, id);
      if (dashedCircle == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.small_icon;
      AppCompatImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textStatusNearIcon;
      TTextView textStatusNearIcon = ViewBindings.findChildViewById(rootView, id);
      if (textStatusNearIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DownloadHorizontalStatusViewBinding((ConstraintLayout) rootView, dashedCircle,
          icon, progressBar, progressText, smallIcon, textStatus, textStatusNearIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
