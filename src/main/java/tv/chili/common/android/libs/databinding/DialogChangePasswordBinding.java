/*
 * View binding for the change-password dialog layout: it inflates or takes a root LinearLayout and
 * looks up the cancel and change-password buttons, the email input layout and the included title,
 * exposing them as final fields. Both inflate methods inflate without attaching and then, if
 * asked, add the root to the parent before delegating to bind. bind finds each child by ID in a
 * fixed order and, at the first one absent, throws a NullPointerException naming that resource.
 * The included title view is wrapped in its own CustomDialogTitleBinding.
 */
package tv.chili.common.android.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.widgets.SupportTTextButton;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SupportTTextButton cancel;

  @NonNull
  public final SupportTTextButton changePassword;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final CustomDialogTitleBinding title;

  private DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SupportTTextButton cancel, @NonNull SupportTTextButton changePassword,
      @NonNull TextInputLayout email, @NonNull CustomDialogTitleBinding title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.changePassword = changePassword;
    this.email = email;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.cancel;
      SupportTTextButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change_password;
      SupportTTextButton changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CustomDialogTitleBinding binding_title = CustomDialogTitleBinding.bind(title);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogChangePasswordBinding((LinearLayout) rootView, cancel, changePassword,
          email, binding_title);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing email field
    // is reported by that ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
