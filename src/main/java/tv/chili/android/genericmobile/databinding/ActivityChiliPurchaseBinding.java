/*
 * Wraps the root CoordinatorLayout of the chili purchase layout as a plain ViewBinding with no
 * child view references. Both inflate overloads end in bind, which checks for null and casts the
 * root.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;

public final class ActivityChiliPurchaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityChiliPurchaseBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChiliPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChiliPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so passing true for attachToParent
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_chili_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChiliPurchaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a CoordinatorLayout.
    return new ActivityChiliPurchaseBinding((CoordinatorLayout) rootView);
  }
}
