/*
 * View binding for the app bar layout, holding only its coordinator layout root, since no child
 * views are looked up by id.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;

public final class AppBarChiliBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AppBarChiliBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarChiliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarChiliBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back and can be bound.
    View root = inflater.inflate(R.layout.app_bar_chili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarChiliBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
    return new AppBarChiliBinding((CoordinatorLayout) rootView);
  }
}
