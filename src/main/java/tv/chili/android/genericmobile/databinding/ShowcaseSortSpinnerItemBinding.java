/*
 * Wraps the sort spinner item layout, whose root is itself the TTextView exposed as text1. inflate
 * creates the layout detached, adds it to the parent only when asked, and hands it to bind.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

/**
 * A view binding class for the R.layout.showcase_sort_spinner_item layout file.
 */
public final class ShowcaseSortSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  @NonNull
  public final TTextView text1;

  @NonNull
  public static ShowcaseSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.showcase_sort_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseSortSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and text1 are the same object; the cast throws ClassCastException if the root is
    // not a TTextView.
    TTextView text1 = (TTextView) rootView;

    return new ShowcaseSortSpinnerItemBinding((TTextView) rootView, text1);
  }

  private ShowcaseSortSpinnerItemBinding(@NonNull TTextView rootView, @NonNull TTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }
}
