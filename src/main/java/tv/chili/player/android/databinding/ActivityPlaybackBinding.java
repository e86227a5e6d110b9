/*
 * Wraps the activity_playback layout, which has no bound child views, so the binding holds only
 * its root.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import tv.chili.player.android.R;

public final class ActivityPlaybackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityPlaybackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so parent is required and becomes the root
    // passed to bind; a null parent throws NullPointerException before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.activity_playback, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // No children are looked up, so any non-null view is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPlaybackBinding(rootView);
  }
}
