/*
 * Holds typed references to the views of the purchase_widget_container layout, a RelativeLayout
 * root and its PurchaseWidget child. Both inflate overloads lead into bind. bind finds the child
 * by id and builds the holder through the private constructor. A missing child ends in an
 * exception, so a holder never carries a null widget.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.PurchaseWidget;

public final class PurchaseWidgetContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PurchaseWidget purchaseWidget;

  @NonNull
  public static PurchaseWidgetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout params
    // against.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseWidgetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by hand afterwards, so bind
    // always receives the layout root and not the parent. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.purchase_widget_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private PurchaseWidgetContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull PurchaseWidget purchaseWidget) {
    this.rootView = rootView;
    this.purchaseWidget = purchaseWidget;
  }

  @NonNull
  public static PurchaseWidgetContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.purchase_widget;
      PurchaseWidget purchaseWidget = ViewBindings.findChildViewById(rootView, id);
      if (purchaseWidget == null) {
        break missingId;
      }

      // The cast expects the layout's RelativeLayout root; any other root type fails with
      // ClassCastException.
      return new PurchaseWidgetContainerBinding((RelativeLayout) rootView, purchaseWidget);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
