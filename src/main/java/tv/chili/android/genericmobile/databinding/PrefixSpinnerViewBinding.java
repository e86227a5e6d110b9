/*
 * Wraps prefix_spinner_view, whose root is itself the single TTextView, so the root and the number
 * field are the same view. inflate inflates without attaching and adds the view to the parent only
 * when asked. It then passes the view to bind, which casts the root instead of searching for
 * children.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class PrefixSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  @NonNull
  public final TTextView number;

  private PrefixSpinnerViewBinding(@NonNull TTextView rootView, @NonNull TTextView number) {
    this.rootView = rootView;
    this.number = number;
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefixSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefixSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it directly.
    View root = inflater.inflate(R.layout.prefix_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefixSpinnerViewBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails with a message naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the number view itself; a root of another type
    // throws ClassCastException.
    TTextView number = (TTextView) rootView;

    return new PrefixSpinnerViewBinding((TTextView) rootView, number);
  }
}
