/*
 * Binds the parental_control_dialog_layout view tree. The tree has a ConstraintLayout root, text
 * views for a title, an action description, an error message and an open-settings action, a
 * confirm button, and a pin section wrapped in its own ViewParentalControlPinBinding. inflate
 * builds the tree and hands its root to bind. bind looks up the six children by id in a fixed
 * order and fails on the first one that is absent. Because pin is a nested binding rather than a
 * plain view, callers reach its container through pin.pinContainer.
 */
package tv.chili.common.android.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.widgets.SupportTTextButton;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public final class ParentalControlDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SupportTTextView actionDescription;

  @NonNull
  public final SupportTTextButton confirm;

  @NonNull
  public final SupportTTextView errorMessage;

  @NonNull
  public final SupportTTextView openSettingsAction;

  /**
   * Holds a binding for the pin section, not the view itself; the view is reached through
   * pin.getRoot().
   */
  @NonNull
  public final ViewParentalControlPinBinding pin;

  @NonNull
  public final SupportTTextView title;

  private ParentalControlDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupportTTextView actionDescription, @NonNull SupportTTextButton confirm,
      @NonNull SupportTTextView errorMessage, @NonNull SupportTTextView openSettingsAction,
      @NonNull ViewParentalControlPinBinding pin, @NonNull SupportTTextView title) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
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
    // Inflates without attaching, so the parent only supplies layout parameters. A null parent
    // with attachToParent true makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.parental_control_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in the order action_description, confirm, error_message, open_settings_action,
    // pin, title. The first missing id breaks out and is reported, so ids after it are not
    // checked.
    missingId: {
      id = R.id.action_description;
      SupportTTextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.confirm;
      SupportTTextButton confirm = ViewBindings.findChildViewById(rootView, id);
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
      // The pin view is only found here, not checked for type. ViewParentalControlPinBinding.bind
      // casts it to LinearLayoutCompat, so a pin view of another type throws ClassCastException
      // there instead of reaching the missing-view path.
      ViewParentalControlPinBinding binding_pin = ViewParentalControlPinBinding.bind(pin);

      id = R.id.title;
      SupportTTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ParentalControlDialogLayoutBinding((ConstraintLayout) rootView, actionDescription,
          confirm, errorMessage, openSettingsAction, binding_pin, title);
    }
    // Reached only after a break, with id naming the first missing child. For example, if
    // error_message is absent the message names it, even if title is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
