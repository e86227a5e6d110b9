/*
 * Holds the inflated activity_main root and hands it back through the ViewBinding interface, since
 * this layout exposes no child views. Both inflate methods lead to bind, which only rejects a null
 * view and stores it.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityMainBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added by hand afterwards, so a
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so this check fails at once
    // with the argument's name instead of later in getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainBinding(rootView);
  }
}
