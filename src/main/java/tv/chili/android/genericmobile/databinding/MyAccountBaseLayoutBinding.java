/*
 * Wraps the my_account_base_layout view tree, exposing its root LinearLayout and the
 * NestedScrollView child chili_root_view, with no data binding variables. Both inflate overloads
 * end in bind. bind looks up the child by id and throws if it is absent, so a returned binding
 * always has both views set.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;

public final class MyAccountBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView chiliRootView;

  private MyAccountBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView chiliRootView) {
    this.rootView = rootView;
    this.chiliRootView = chiliRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent, then adds the
    // root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_account_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path, while id keeps the
    // value needed for the message.
    missingId: {
      id = R.id.chili_root_view;
      NestedScrollView chiliRootView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chiliRootView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MyAccountBaseLayoutBinding((LinearLayout) rootView, chiliRootView);
    }
    // getResourceName gives the package:type/entry form, so the message names the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
