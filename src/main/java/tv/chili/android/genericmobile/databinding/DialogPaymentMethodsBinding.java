/*
 * Finds the payment method list and the empty-state text inside a dialog_payment_methods root and
 * keeps them in final fields, so callers reach them without repeated lookups. Both inflate methods
 * go through bind, which is the single place that checks that the required children exist.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;

/**
 * View binding of dialog_payment_methods (written in the generated form): the payment method
 * list and the text shown while it is empty.
 */
public final class DialogPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  private DialogPaymentMethodsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyViewText, @NonNull RecyclerView rvPaymentMethods) {
    this.rootView = rootView;
    this.emptyViewText = emptyViewText;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out at the first missing child while id still
    // holds that child's resource id, so the exception names exactly the absent view. For example,
    // if the RecyclerView is missing, id is rv_payment_methods when the break happens.
    missingId: {
      id = R.id.empty_view_text;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.rv_payment_methods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      // Both children were found by this point; the cast assumes the root is a FrameLayout, and
      // any other root type throws ClassCastException here.
      return new DialogPaymentMethodsBinding((FrameLayout) rootView, emptyViewText, rvPaymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
