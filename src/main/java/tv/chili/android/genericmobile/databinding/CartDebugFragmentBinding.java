/*
 * View binding for the cart_debug_fragment layout, rooted at a LinearLayout and holding five
 * children: a content container, an empty-state view and its text, a RecyclerView and a refresh
 * button. Both inflate overloads end in bind. It resolves the children by ID in a fixed order and
 * either builds the binding or throws for the first child it cannot find.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;

public final class CartDebugFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentsContainerBox;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton refreshButton;

  @NonNull
  public static CartDebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the value handed to bind, since with true
    // inflate would return the parent instead. Callers asking to attach must pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.cart_debug_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDebugFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which ID is reported when several are absent, running from
    // contents_container_box down to refresh_button.
    missingId: {
      id = R.id.contents_container_box;
      FrameLayout contentsContainerBox = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainerBox == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_text;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      AppCompatButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CartDebugFragmentBinding((LinearLayout) rootView, contentsContainerBox, emptyView,
          emptyViewText, recycler, refreshButton);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CartDebugFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentsContainerBox, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewText, @NonNull RecyclerView recycler,
      @NonNull AppCompatButton refreshButton) {
    this.rootView = rootView;
    this.contentsContainerBox = contentsContainerBox;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.recycler = recycler;
    this.refreshButton = refreshButton;
  }
}
