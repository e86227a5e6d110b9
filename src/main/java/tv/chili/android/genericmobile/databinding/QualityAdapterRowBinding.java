/*
 * Wraps the quality_adapter_row layout, whose root is itself a TTextView, so the root and the
 * quality field are one and the same view object.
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

public final class QualityAdapterRowBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  @NonNull
  public final TTextView quality;

  @NonNull
  public static QualityAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind sees the row's own root.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.quality_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private QualityAdapterRowBinding(@NonNull TTextView rootView, @NonNull TTextView quality) {
    this.rootView = rootView;
    this.quality = quality;
  }

  @NonNull
  public static QualityAdapterRowBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would let null through, and the holder would be built
    // with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is the quality text view, so both fields alias one
    // instance.
    TTextView quality = (TTextView) rootView;

    return new QualityAdapterRowBinding((TTextView) rootView, quality);
  }
}
