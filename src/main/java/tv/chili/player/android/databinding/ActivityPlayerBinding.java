/*
 * Binds the activity_player layout: inflate builds the view tree from that resource, and bind
 * looks up the player_fragment FrameLayout and pairs it with the RelativeLayout root. Binding
 * fails fast with a NullPointerException if that child is absent.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.player.android.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout playerFragment;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout playerFragment) {
    this.rootView = rootView;
    this.playerFragment = playerFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false, so parent only supplies layout params; addView attaches
    // the root when asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.player_fragment;
      // A missing view breaks out of the labelled block with id still set, so the error names the
      // view that was not found.
      FrameLayout playerFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerFragment == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException.
      return new ActivityPlayerBinding((RelativeLayout) rootView, playerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
