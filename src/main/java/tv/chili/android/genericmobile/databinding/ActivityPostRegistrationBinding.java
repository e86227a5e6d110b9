/*
 * Declares the view fields of the activity_post_registration layout: four privacy checkboxes, a
 * register button, confirmation, discount and privacy labels, a phone number field with its
 * Material container, a prefix spinner and a progress bar. Instances are produced only by the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding so that it can
 * build the matching concrete binding. The protected constructor assigns each final field once.
 * The short overloads pass the default component from DataBindingUtil, and the deprecated
 * overloads take a component of any type.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tv.chili.android.genericmobile.R;
import tv.chili.common.android.libs.widgets.SupportTEditText;
import tv.chili.common.android.libs.widgets.SupportTTextButton;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public abstract class ActivityPostRegistrationBinding extends ViewDataBinding {

    /**
     * There are four separate checkbox fields, and nothing here ties their checked states
     * together.
     */
    @NonNull
    public final CheckBox cilPrivacyFlag1;
    @NonNull
    public final CheckBox cilPrivacyFlag2;
    @NonNull
    public final CheckBox cilPrivacyFlag3;
    @NonNull
    public final CheckBox cilPrivacyFlag4;
    @NonNull
    public final SupportTTextButton cilRegisterButton;
    @NonNull
    public final SupportTTextView cilRegistrationConfirmation;
    @NonNull
    public final SupportTTextView cilRegistrationDiscountLabel;
    @NonNull
    public final SupportTTextView cilRegistrationPrivacySubtitle;
    @NonNull
    public final SupportTTextView cilRegistrationPrivacyTitle;
    @NonNull
    public final SupportTEditText phoneNumber;
    /**
     * A TextInputLayout is the Material wrapper that shows the hint and any error for the text
     * field inside it.
     */
    @NonNull
    public final TextInputLayout phoneNumberContainer;
    /**
     * The spinner has no entries until an adapter is set on it.
     */
    @NonNull
    public final AppCompatSpinner phonePrefix;
    @NonNull
    public final ProgressBar progress;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * order of the view parameters must match the order of the fields they are assigned to.
     */
    protected ActivityPostRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cilPrivacyFlag1
        , CheckBox cilPrivacyFlag2
        , CheckBox cilPrivacyFlag3
        , CheckBox cilPrivacyFlag4
        , SupportTTextButton cilRegisterButton
        , SupportTTextView cilRegistrationConfirmation
        , SupportTTextView cilRegistrationDiscountLabel
        , SupportTTextView cilRegistrationPrivacySubtitle
        , SupportTTextView cilRegistrationPrivacyTitle
        , SupportTEditText phoneNumber
        , TextInputLayout phoneNumberContainer
        , AppCompatSpinner phonePrefix
        , ProgressBar progress
    ) {
        // The base constructor must run before the final fields are assigned, as Java requires for
        // a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.cilPrivacyFlag1 = cilPrivacyFlag1;
        this.cilPrivacyFlag2 = cilPrivacyFlag2;
        this.cilPrivacyFlag3 = cilPrivacyFlag3;
        this.cilPrivacyFlag4 = cilPrivacyFlag4;
        this.cilRegisterButton = cilRegisterButton;
        this.cilRegistrationConfirmation = cilRegistrationConfirmation;
        this.cilRegistrationDiscountLabel = cilRegistrationDiscountLabel;
        this.cilRegistrationPrivacySubtitle = cilRegistrationPrivacySubtitle;
        this.cilRegistrationPrivacyTitle = cilRegistrationPrivacyTitle;
        this.phoneNumber = phoneNumber;
        this.phoneNumberContainer = phoneNumberContainer;
        this.phonePrefix = phonePrefix;
        this.progress = progress;
    }

    @NonNull
    public static ActivityPostRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout parameters and the tree is
        // left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_registration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPostRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPostRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a parent and
        // must be attached by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_registration, null, false, component);
    }

    public static ActivityPostRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_post_registration; a view from a
        // different layout fails the cast.
        return (ActivityPostRegistrationBinding)ViewDataBinding.bind(component, view, R.layout.activity_post_registration);
    }
}
