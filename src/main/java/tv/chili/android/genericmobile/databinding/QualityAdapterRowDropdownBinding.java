/*
 * Wraps the quality_adapter_row_dropdown layout, whose single TTextView serves as both the root
 * and the quality view. Both inflate overloads end in bind, which only checks for null and casts.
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

public final class QualityAdapterRowDropdownBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  @NonNull
  public final TTextView quality;

  @NonNull
  public static QualityAdapterRowDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityAdapterRowDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below, so bind gets the row
    // view rather than the parent. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.quality_adapter_row_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private QualityAdapterRowDropdownBinding(@NonNull TTextView rootView,
      @NonNull TTextView quality) {
    this.rootView = rootView;
    this.quality = quality;
  }

  @NonNull
  public static QualityAdapterRowDropdownBinding bind(@NonNull View rootView) {
    // Rejects null up front, since casting null would succeed and produce a holder with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is cast directly, so a root that is not a TTextView throws ClassCastException
    // here.
    TTextView quality = (TTextView) rootView;

    return new QualityAdapterRowDropdownBinding((TTextView) rootView, quality);
  }
}
