/*
 * Wraps the root RelativeLayout of the quality options layout, offering no child views. inflate
 * creates the tree without attaching, optionally adds it to the given parent, and passes it to
 * bind, which rejects null and casts the root.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import tv.chili.player.android.R;

public final class FragmentQualityOptionsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private FragmentQualityOptionsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentQualityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.fragment_quality_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityOptionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout raises ClassCastException.
    return new FragmentQualityOptionsBinding((RelativeLayout) rootView);
  }
}
