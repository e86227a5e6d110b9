/*
 * Binds the merchandising page layout: a FrameLayout root with one required ChiliImageView child,
 * img_thumb. inflate creates the tree and hands it to bind, which looks the child up and fails at
 * once if it is absent.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.apps.widgets.ChiliImageView;

public final class FragmentMerchandisingPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChiliImageView imgThumb;

  private FragmentMerchandisingPageBinding(@NonNull FrameLayout rootView,
      @NonNull ChiliImageView imgThumb) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchandisingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchandisingPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only when attachToParent is true. Parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_merchandising_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchandisingPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path. id keeps the id
    // being searched so the message can name it.
    missingId: {
      id = R.id.img_thumb;
      ChiliImageView imgThumb = (ChiliImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMerchandisingPageBinding((FrameLayout) rootView, imgThumb);
    }
    // Turns the numeric id into its full resource name for the message, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
