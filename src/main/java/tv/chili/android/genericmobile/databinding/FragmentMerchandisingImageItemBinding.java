/*
 * Binds the merchandising image item layout, whose root is itself a ChiliImageView, so the binding
 * holds one view under two names. inflate creates that view and bind wraps it without any child
 * lookup.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.apps.widgets.ChiliImageView;

public final class FragmentMerchandisingImageItemBinding implements ViewBinding {
  @NonNull
  private final ChiliImageView rootView;

  @NonNull
  public final ChiliImageView merchandisingImage;

  private FragmentMerchandisingImageItemBinding(@NonNull ChiliImageView rootView,
      @NonNull ChiliImageView merchandisingImage) {
    this.rootView = rootView;
    // Refers to the same object as rootView.
    this.merchandisingImage = merchandisingImage;
  }

  @Override
  @NonNull
  public ChiliImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchandisingImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchandisingImageItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so layout params still come from parent. When
    // attachToParent is true the view is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_merchandising_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchandisingImageItemBinding bind(@NonNull View rootView) {
    // Rejects null despite the @NonNull annotation, naming the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ChiliImageView.
    ChiliImageView merchandisingImage = (ChiliImageView) rootView;

    return new FragmentMerchandisingImageItemBinding((ChiliImageView) rootView, merchandisingImage);
  }
}
