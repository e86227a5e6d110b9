/*
 * Gives typed access to the separator layout's image and line. inflate builds the tree and
 * delegates to bind. bind checks the image first and the line second, and throws with the resource
 * name of the first absent child. On success the root is cast to LinearLayout and kept as
 * getRoot's result.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;

public final class PurchaseOptionSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView separatorImage;

  @NonNull
  public final View separatorLine;

  private PurchaseOptionSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView separatorImage, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.separatorImage = separatorImage;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOptionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOptionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the XML layout params suit parent; the
    // attach step is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_option_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOptionSeparatorBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.separator_image;
      ImageView separatorImage = ViewBindings.findChildViewById(rootView, id);
      if (separatorImage == null) {
        break missingId;
      }

      id = R.id.separator_line;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PurchaseOptionSeparatorBinding((LinearLayout) rootView, separatorImage,
          separatorLine);
    }
    // If only separator_line is absent, id still equals R.id.separator_line here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
