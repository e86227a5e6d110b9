/*
 * Typed view binding for the sign-in screen layout. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is missing. It then throws a NullPointerException naming that id's resource, so a
 * returned binding has every field non-null. The social_button child is wrapped in its own
 * LayoutSigninSocialBinding rather than kept as a view.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTEditText;
import tv.chili.common.android.libs.widgets.SupportTTextButton;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public final class ActivitySigninBinding implements ViewBinding {

  /** The root view */
  @NonNull private final FrameLayout rootView;

  @NonNull public final SupportTTextView cilRegistrationConditions;

  @NonNull public final SupportTTextButton ctbLogoutButton;

  @NonNull public final SupportTTextView ctbTitleSignUp;

  @NonNull public final SupportTEditText email;

  @NonNull public final TextInputLayout emailContainer;

  @NonNull public final SupportTEditText password;

  @NonNull public final TextInputLayout passwordContainer;

  @NonNull public final SupportTTextView passwordRecovery;

  @NonNull public final ProgressBar progress;

  @NonNull public final SupportTTextButton signin;

  @NonNull public final SupportTTextButton signup;

  /**
   * Holds the nested binding of the included social sign-in layout, not the included view itself;
   * reach its views through this object.
   */
  @NonNull public final LayoutSigninSocialBinding socialButton;

  @NonNull public final TextView tvText;

  private ActivitySigninBinding(
      @NonNull FrameLayout rootView,
      @NonNull SupportTTextView cilRegistrationConditions,
      @NonNull SupportTTextButton ctbLogoutButton,
      @NonNull SupportTTextView ctbTitleSignUp,
      @NonNull SupportTEditText email,
      @NonNull TextInputLayout emailContainer,
      @NonNull SupportTEditText password,
      @NonNull TextInputLayout passwordContainer,
      @NonNull SupportTTextView passwordRecovery,
      @NonNull ProgressBar progress,
      @NonNull SupportTTextButton signin,
      @NonNull SupportTTextButton signup,
      @NonNull LayoutSigninSocialBinding socialButton,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cilRegistrationConditions = cilRegistrationConditions;
    this.ctbLogoutButton = ctbLogoutButton;
    this.ctbTitleSignUp = ctbTitleSignUp;
    this.email = email;
    this.emailContainer = emailContainer;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordRecovery = passwordRecovery;
    this.progress = progress;
    this.signin = signin;
    this.signup = signup;
    this.socialButton = socialButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards when asked; parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was not
    // found.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls through to the
    // throw below it.
    missingId:
    {
      id = R.id.cil_registration_conditions;
      SupportTTextView cilRegistrationConditions = ViewBindings.findChildViewById(rootView, id);
      if (cilRegistrationConditions == null) {
        break missingId;
      }

      id = R.id.ctb_logout_button;
      SupportTTextButton ctbLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (ctbLogoutButton == null) {
        break missingId;
      }

      id = R.id.ctb_title_sign_up;
      SupportTTextView ctbTitleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitleSignUp == null) {
        break missingId;
      }

      id = R.id.email;
      SupportTEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.password;
      SupportTEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_recovery;
      SupportTTextView passwordRecovery = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecovery == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.signin;
      SupportTTextButton signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.signup;
      SupportTTextButton signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.social_button;
      // Found as a plain View because it is the root of an included layout; the nested bind below
      // resolves its children and can fail in its own way.
      View socialButton = ViewBindings.findChildViewById(rootView, id);
      if (socialButton == null) {
        break missingId;
      }
      LayoutSigninSocialBinding binding_socialButton = LayoutSigninSocialBinding.bind(socialButton);

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type ends in a
      // ClassCastException here.
      return new ActivitySigninBinding((FrameLayout) rootView, cilRegistrationConditions,
          ctbLogoutButton, ctbTitleSignUp, email, emailContainer, password, passwordContainer,
          passwordRecovery, progress, signin, signup, binding_socialButton, tvText);
    }
    // getResourceName gives the full name of the id, such as package, type and entry. For a
    // missing tvText, the message ends with that resource's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
