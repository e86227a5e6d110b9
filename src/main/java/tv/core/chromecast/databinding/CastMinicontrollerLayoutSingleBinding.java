/*
 * Wraps the root view of the single cast mini-controller layout so callers can reach it through
 * the ViewBinding interface. Both inflate and bind end in the same null check and constructor.
 */
package tv.core.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tv.core.chromecast.R;

public final class CastMinicontrollerLayoutSingleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CastMinicontrollerLayoutSingleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CastMinicontrollerLayoutSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so inflate returns the layout root itself rather than the
    // parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.cast_minicontroller_layout_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastMinicontrollerLayoutSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CastMinicontrollerLayoutSingleBinding(rootView);
  }
}
