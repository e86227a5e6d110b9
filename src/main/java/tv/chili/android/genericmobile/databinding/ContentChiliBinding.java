/*
 * Wraps the content_chili layout, whose root is a RelativeLayout, so callers reach that root
 * without a lookup; inflate builds the view and passes it to bind, which casts that same view into
 * both stored fields.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;

public final class ContentChiliBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chiliRootView;

  @NonNull
  public static ContentChiliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView still applies the parent's layout
    // params and lets bind run on the new root; when attachToParent is true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.content_chili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ContentChiliBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chiliRootView) {
    this.rootView = rootView;
    this.chiliRootView = chiliRootView;
  }

  @NonNull
  public static ContentChiliBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same view object, and a root that is not a RelativeLayout fails here
    // with ClassCastException.
    return new ContentChiliBinding((RelativeLayout) rootView, (RelativeLayout) rootView);
  }
}
