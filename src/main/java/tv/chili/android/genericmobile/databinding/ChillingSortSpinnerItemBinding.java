/*
 * View binding for chilling_sort_spinner_item, a layout whose root is itself a TTextView, so the
 * root and spinnerItem fields hold the same view. Inflation goes through bind, which does no child
 * lookup and only casts the root.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class ChillingSortSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  @NonNull
  public final TTextView spinnerItem;

  @NonNull
  public static ChillingSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChillingSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind gets the TTextView and not the
    // parent.
    View root = inflater.inflate(R.layout.chilling_sort_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChillingSortSpinnerItemBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because the @NonNull annotation alone enforces nothing at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TTextView spinnerItem = (TTextView) rootView;

    return new ChillingSortSpinnerItemBinding((TTextView) rootView, spinnerItem);
  }

  private ChillingSortSpinnerItemBinding(@NonNull TTextView rootView,
      @NonNull TTextView spinnerItem) {
    this.rootView = rootView;
    this.spinnerItem = spinnerItem;
  }
}
