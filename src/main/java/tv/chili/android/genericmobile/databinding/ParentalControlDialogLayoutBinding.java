/*
 * Turns the parental-control dialog layout, rooted in a ConstraintLayout, into typed references to
 * its text views, barrier, confirm view and PIN block. bind looks up each child by ID and stops at
 * the first one absent. The PIN block is handed on to ViewParentalControlPinBinding.bind, so its
 * entry fields are checked there and reached through the nested pin binding rather than as fields
 * here.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public final class ParentalControlDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SupportTTextView actionDescription;

  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so the layout may use any view class for the confirm control.
   */
  @NonNull
  public final View confirm;

  @NonNull
  public final SupportTTextView errorMessage;

  @NonNull
  public final SupportTTextView openSettingsAction;

  /**
   * A nested binding rather than a view; the PIN block's own view is reached with pin.getRoot().
   */
  @NonNull
  public final ViewParentalControlPinBinding pin;

  @NonNull
  public final SupportTTextView title;

  private ParentalControlDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupportTTextView actionDescription, @NonNull Barrier barrier, @NonNull View confirm,
      @NonNull SupportTTextView errorMessage, @NonNull SupportTTextView openSettingsAction,
      @NonNull ViewParentalControlPinBinding pin, @NonNull SupportTTextView title) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.barrier = barrier;
    this.confirm = confirm;
    this.errorMessage = errorMessage;
    this.openSettingsAction = openSettingsAction;
    this.pin = pin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so its layout parameters fit parent; a true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.parental_control_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out with id naming it, so only that
    // one view appears in the thrown message even if several are absent.
    missingId: {
      id = R.id.action_description;
      SupportTTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.confirm;
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.error_message;
      SupportTTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.open_settings_action;
      SupportTTextView openSettingsAction = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsAction == null) {
        break missingId;
      }

      id = R.id.pin;
      View pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }
      // The nested bind checks pin_1 to pin_4 inside the found view; if one is missing it throws
      // its own exception from here, so title is never looked up in that case.
      ViewParentalControlPinBinding binding_pin = ViewParentalControlPinBinding.bind(pin);

      id = R.id.title;
      SupportTTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ParentalControlDialogLayoutBinding((ConstraintLayout) rootView, actionDescription,
          barrier, confirm, errorMessage, openSettingsAction, binding_pin, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
