/*
 * Binds the fifa_login_activity layout to typed fields. inflate builds the view tree and passes it
 * to bind, which finds the WebView and the ProgressBar by ID and wraps them together with the
 * root. Callers then use loginWebView and progress directly instead of looking views up.
 */
package com.mibeno.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibeno.mobile.R;

public final class FifaLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView loginWebView;

  @NonNull
  public final ProgressBar progress;

  private FifaLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView loginWebView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.loginWebView = loginWebView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FifaLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FifaLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so layout parameters from
    // parent still apply. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fifa_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FifaLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing ID. The
    // error below can then name the exact view that was not found.
    missingId: {
      id = R.id.login_web_view;
      WebView loginWebView = ViewBindings.findChildViewById(rootView, id);
      if (loginWebView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FifaLoginActivityBinding((ConstraintLayout) rootView, loginWebView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
