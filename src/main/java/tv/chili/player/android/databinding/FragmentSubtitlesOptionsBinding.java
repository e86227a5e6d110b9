/*
 * Provides the root RelativeLayout of the subtitles options layout, with no child view fields.
 * inflate builds the tree detached, adds it to the parent when attachToParent is set, and returns
 * bind's wrapper, which fails on a null root and casts it.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import tv.chili.player.android.R;

public final class FragmentSubtitlesOptionsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private FragmentSubtitlesOptionsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentSubtitlesOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubtitlesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_subtitles_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubtitlesOptionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new FragmentSubtitlesOptionsBinding((RelativeLayout) rootView);
  }
}
