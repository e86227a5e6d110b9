/*
 * Binds the date_adapter_row layout, which is a single TTextView, so the root and txtDateItem are
 * the same view; inflate creates it and bind casts it into both fields.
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

public final class DateAdapterRowBinding implements ViewBinding {
  @NonNull
  private final TTextView rootView;

  @NonNull
  public final TTextView txtDateItem;

  @NonNull
  public static DateAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the parent's layout params;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.date_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DateAdapterRowBinding(@NonNull TTextView rootView, @NonNull TTextView txtDateItem) {
    this.rootView = rootView;
    this.txtDateItem = txtDateItem;
  }

  @NonNull
  public static DateAdapterRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the row is the text view itself, and a root of any other type
    // fails here with ClassCastException.
    return new DateAdapterRowBinding((TTextView) rootView, (TTextView) rootView);
  }
}
