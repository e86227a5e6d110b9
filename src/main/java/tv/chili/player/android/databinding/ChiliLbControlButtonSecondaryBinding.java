/*
 * Binds the chili_lb_control_button_secondary layout: the static inflate methods build the view
 * tree from that resource, and bind resolves the four required children under a LinearLayout root.
 * Any absent child stops binding with a NullPointerException naming its resource, so a returned
 * binding always has every field set.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.player.android.R;

public final class ChiliLbControlButtonSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ChiliLbControlButtonSecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView button, @NonNull FrameLayout container, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliLbControlButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root; passing true with a null parent to
    // the other overload would throw on addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliLbControlButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because the attach flag is false; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.chili_lb_control_button_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliLbControlButtonSecondaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in field order, and id is reassigned before each lookup, so on the
    // first miss the break leaves it holding that child's id. For example, if container is absent,
    // id equals R.id.container and the message names that resource.
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails with ClassCastException.
      return new ChiliLbControlButtonSecondaryBinding((LinearLayout) rootView, button, container,
          icon, label);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
