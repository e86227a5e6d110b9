/*
 * Typed holder for the purchase options fragment layout, whose FrameLayout root holds a text view
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up emptyView first
 * and recycler second, and throws with the resource name of the first one that is absent. getRoot
 * then returns the cast root.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class PurchaseOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TTextView emptyView;

  @NonNull
  public final RecyclerView recycler;

  private PurchaseOptionsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TTextView emptyView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.purchase_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOptionsFragmentBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      TTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PurchaseOptionsFragmentBinding((FrameLayout) rootView, emptyView, recycler);
    }
    // Example: a layout lacking only R.id.recycler leaves id at that value, so the message names
    // recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
