/*
 * Holds direct references to every view of the sign-up layout that carries an ID, so callers use
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind on a view they have already inflated.
 * bind looks up each required view in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. Otherwise it hands all references to the private
 * constructor. The included layout under social_button is wrapped in its own
 * LayoutSignupSocialBinding rather than stored as a plain view.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTEditText;
import tv.chili.common.android.libs.widgets.SupportTTextButton;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are assigned once in the constructor and are never null after a successful
   * bind, because bind throws rather than build the binding with a missing view.
   */
  @NonNull
  public final TextInputLayout cilPhoneError;

  @NonNull
  public final SupportTTextView cilPrivacyFlag1Title;

  @NonNull
  public final SupportTTextView cilRegistrationConditions;

  @NonNull
  public final SupportTTextView cilRegistrationConfirmation;

  @NonNull
  public final SupportTTextView cilRegistrationDeclaration;

  @NonNull
  public final SupportTTextView cilTitleSingleFlags;

  @NonNull
  public final SupportTEditText email;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final SupportTEditText firstname;

  @NonNull
  public final TextInputLayout firstnameContainer;

  @NonNull
  public final SupportTEditText lastname;

  @NonNull
  public final TextInputLayout lastnameContainer;

  @NonNull
  public final SupportTEditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final SupportTEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final AppCompatSpinner phonePrefix;

  @NonNull
  public final CheckBox privacyFlag1;

  @NonNull
  public final CheckBox privacyFlag2;

  @NonNull
  public final SupportTTextView privacyFlag2Title;

  @NonNull
  public final CheckBox privacyFlag3;

  @NonNull
  public final SupportTTextView privacyFlag3Title;

  @NonNull
  public final CheckBox privacyFlag4;

  @NonNull
  public final SupportTTextView privacyFlag4Title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout registrationForm;

  @NonNull
  public final SupportTTextView signin;

  @NonNull
  public final SupportTTextButton signup;

  /**
   * Binding of the included layout, built in bind from the view with ID social_button. That
   * layout's own child views are reached through this object.
   */
  @NonNull
  public final LayoutSignupSocialBinding socialButton;

  @NonNull
  public final TextView tvText;

  /**
   * Inflating with no parent means the root gets no layout params from a container. Use the
   * three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment is
    // left to the explicit addView below, so the returned root is the inflated layout itself and
    // not the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Private, so bind is the only path that builds an instance, and every argument has been found
   * before construction.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout cilPhoneError, @NonNull SupportTTextView cilPrivacyFlag1Title,
      @NonNull SupportTTextView cilRegistrationConditions,
      @NonNull SupportTTextView cilRegistrationConfirmation,
      @NonNull SupportTTextView cilRegistrationDeclaration,
      @NonNull SupportTTextView cilTitleSingleFlags, @NonNull SupportTEditText email,
      @NonNull TextInputLayout emailContainer, @NonNull LinearLayout errorContainer,
      @NonNull AppCompatImageView errorImage, @NonNull SupportTEditText firstname,
      @NonNull TextInputLayout firstnameContainer, @NonNull SupportTEditText lastname,
      @NonNull TextInputLayout lastnameContainer, @NonNull SupportTEditText password,
      @NonNull TextInputLayout passwordContainer, @NonNull SupportTEditText phoneNumber,
      @NonNull TextInputLayout phoneNumberContainer, @NonNull AppCompatSpinner phonePrefix,
      @NonNull CheckBox privacyFlag1, @NonNull CheckBox privacyFlag2,
      @NonNull SupportTTextView privacyFlag2Title, @NonNull CheckBox privacyFlag3,
      @NonNull SupportTTextView privacyFlag3Title, @NonNull CheckBox privacyFlag4,
      @NonNull SupportTTextView privacyFlag4Title, @NonNull ProgressBar progress,
      @NonNull LinearLayout registrationForm, @NonNull SupportTTextView signin,
      @NonNull SupportTTextButton signup, @NonNull LayoutSignupSocialBinding socialButton,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cilPhoneError = cilPhoneError;
    this.cilPrivacyFlag1Title = cilPrivacyFlag1Title;
    this.cilRegistrationConditions = cilRegistrationConditions;
    this.cilRegistrationConfirmation = cilRegistrationConfirmation;
    this.cilRegistrationDeclaration = cilRegistrationDeclaration;
    this.cilTitleSingleFlags = cilTitleSingleFlags;
    this.email = email;
    this.emailContainer = emailContainer;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.firstname = firstname;
    this.firstnameContainer = firstnameContainer;
    this.lastname = lastname;
    this.lastnameContainer = lastnameContainer;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.phoneNumber = phoneNumber;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phonePrefix = phonePrefix;
    this.privacyFlag1 = privacyFlag1;
    this.privacyFlag2 = privacyFlag2;
    this.privacyFlag2Title = privacyFlag2Title;
    this.privacyFlag3 = privacyFlag3;
    this.privacyFlag3Title = privacyFlag3Title;
    this.privacyFlag4 = privacyFlag4;
    this.privacyFlag4Title = privacyFlag4Title;
    this.progress = progress;
    this.registrationForm = registrationForm;
    this.signin = signin;
    this.signup = signup;
    this.socialButton = socialButton;
    this.tvText = tvText;
  }

  /**
   * Works on a view already inflated from this layout. Precondition: rootView must be a
   * ConstraintLayout, otherwise the final cast throws ClassCastException. Each cast below likewise
   * assumes the view with that ID has the declared type.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw below. Reaching
    // the end of the block means all 32 lookups succeeded.
    missingId: {
      id = R.id.cil_phone_error;
      // findChildViewById searches the children of rootView and returns null when no child has the
      // ID. Lookups run in this order, so if two views are missing the earlier one is reported.
      TextInputLayout cilPhoneError = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cilPhoneError == null) {
        break missingId;
      }

      id = R.id.cil_privacy_flag_1_title;
      SupportTTextView cilPrivacyFlag1Title = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (cilPrivacyFlag1Title == null) {
        break missingId;
      }

      id = R.id.cil_registration_conditions;
      SupportTTextView cilRegistrationConditions = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (cilRegistrationConditions == null) {
        break missingId;
      }

      id = R.id.cil_registration_confirmation;
      SupportTTextView cilRegistrationConfirmation = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (cilRegistrationConfirmation == null) {
        break missingId;
      }

      id = R.id.cil_registration_declaration;
      SupportTTextView cilRegistrationDeclaration = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (cilRegistrationDeclaration == null) {
        break missingId;
      }

      id = R.id.cil_title_single_flags;
      SupportTTextView cilTitleSingleFlags = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (cilTitleSingleFlags == null) {
        break missingId;
      }

      id = R.id.email;
      SupportTEditText email = (SupportTEditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      TextInputLayout emailContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_image;
      AppCompatImageView errorImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.firstname;
      SupportTEditText firstname = (SupportTEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.firstname_container;
      TextInputLayout firstnameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstnameContainer == null) {
        break missingId;
      }

      id = R.id.lastname;
      SupportTEditText lastname = (SupportTEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.lastname_container;
      TextInputLayout lastnameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastnameContainer == null) {
        break missingId;
      }

      id = R.id.password;
      SupportTEditText password = (SupportTEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.phone_number;
      SupportTEditText phoneNumber = (SupportTEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      TextInputLayout phoneNumberContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      AppCompatSpinner phonePrefix = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.privacy_flag_1;
      CheckBox privacyFlag1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (privacyFlag1 == null) {
        break missingId;
      }

      id = R.id.privacy_flag_2;
      CheckBox privacyFlag2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (privacyFlag2 == null) {
        break missingId;
      }

      id = R.id.privacy_flag_2_title;
      SupportTTextView privacyFlag2Title = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyFlag2Title == null) {
        break missingId;
      }

      id = R.id.privacy_flag_3;
      CheckBox privacyFlag3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (privacyFlag3 == null) {
        break missingId;
      }

      id = R.id.privacy_flag_3_title;
      SupportTTextView privacyFlag3Title = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyFlag3Title == null) {
        break missingId;
      }

      id = R.id.privacy_flag_4;
      CheckBox privacyFlag4 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (privacyFlag4 == null) {
        break missingId;
      }

      id = R.id.privacy_flag_4_title;
      SupportTTextView privacyFlag4Title = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyFlag4Title == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.registration_form;
      LinearLayout registrationForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (registrationForm == null) {
        break missingId;
      }

      id = R.id.signin;
      SupportTTextView signin = (SupportTTextView) ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.signup;
      SupportTTextButton signup = (SupportTTextButton) ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.social_button;
      // Kept as a plain View because it is the root of an included layout, which is then wrapped
      // by its own binding class.
      View socialButton = ViewBindings.findChildViewById(rootView, id);
      if (socialButton == null) {
        break missingId;
      }
      // Built before tvText is checked, so a missing tvText still throws after this nested binding
      // has been created and then dropped.
      LayoutSignupSocialBinding binding_socialButton = LayoutSignupSocialBinding.bind(socialButton);

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast relies on the precondition that the layout root is a ConstraintLayout.
      return new ActivitySignupBinding((ConstraintLayout) rootView, cilPhoneError,
          cilPrivacyFlag1Title, cilRegistrationConditions, cilRegistrationConfirmation,
          cilRegistrationDeclaration, cilTitleSingleFlags, email, emailContainer, errorContainer,
          errorImage, firstname, firstnameContainer, lastname, lastnameContainer, password,
          passwordContainer, phoneNumber, phoneNumberContainer, phonePrefix, privacyFlag1,
          privacyFlag2, privacyFlag2Title, privacyFlag3, privacyFlag3Title, privacyFlag4,
          privacyFlag4Title, progress, registrationForm, signin, signup, binding_socialButton,
          tvText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing email field gives a name ending in id/email, which points at the layout entry to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
