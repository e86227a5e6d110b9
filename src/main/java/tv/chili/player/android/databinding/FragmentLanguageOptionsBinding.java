/*
 * Gives typed access to the root RelativeLayout of the language options layout, exposing no child
 * views. inflate builds the tree unattached, adds it to the parent itself when asked, then hands
 * it to bind, which checks for null and casts the root.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import tv.chili.player.android.R;

public final class FragmentLanguageOptionsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private FragmentLanguageOptionsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentLanguageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the two steps apart;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_language_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageOptionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new FragmentLanguageOptionsBinding((RelativeLayout) rootView);
  }
}
