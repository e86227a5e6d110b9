/*
 * Wraps the download_status_view layout, a ConstraintLayout holding three stacked circular
 * ProgressBars, two image views and a status text, in one object with a final field per child.
 * Inflation and binding share one path. Each inflate creates the view tree and then calls bind,
 * which resolves the six children by id in a fixed order. The instance is created only if none is
 * missing.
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

public final class DownloadStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigIcon;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ProgressBar circularProgressBarBg;

  @NonNull
  public final ProgressBar circularProgressBarDashed;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TTextView textStatus;

  /**
   * Only bind calls this, after confirming each view exists, so the fields are never null.
   */
  private DownloadStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigIcon, @NonNull ProgressBar circularProgressBar,
      @NonNull ProgressBar circularProgressBarBg, @NonNull ProgressBar circularProgressBarDashed,
      @NonNull AppCompatImageView icon, @NonNull TTextView textStatus) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.circularProgressBar = circularProgressBar;
    this.circularProgressBarBg = circularProgressBarBg;
    this.circularProgressBarDashed = circularProgressBarDashed;
    this.icon = icon;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.download_status_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadStatusViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id tracks the lookup in progress, so after a break it names the first absent child. If
    // bigIcon is found but circular_progress_bar is not, the second block exits and the error
    // reports circular_progress_bar.
    missingId: {
      id = R.id.bigIcon;
      AppCompatImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar_bg;
      ProgressBar circularProgressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarBg == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar_dashed;
      ProgressBar circularProgressBarDashed = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarDashed == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root cast succeeds only when the bound view is a ConstraintLayout.
      return new DownloadStatusViewBinding((ConstraintLayout) rootView, bigIcon,
          circularProgressBar, circularProgressBarBg, circularProgressBarDashed, icon, textStatus);
    }
    // Converts the failing numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
