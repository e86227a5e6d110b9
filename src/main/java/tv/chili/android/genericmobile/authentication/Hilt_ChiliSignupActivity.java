/*
 * Base for the sign-up screen. Besides Hilt injection and lazy component setup, it reads the
 * configuration on each start to show the privacy and terms links, starts social sign-in, submits
 * the sign-up and records four consent switches on the view model's user. The switch methods only
 * change that user. performSignupUpdateConsents then passes this activity to the shared consent
 * update with the key UPDATE_CONSENTS, so the switches should be set before it is called.
 */
package tv.chili.android.genericmobile.authentication;

import android.content.Context;

import java.util.Objects;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity;
import tv.chili.services.data.configuration.Configuration;

public abstract class Hilt_ChiliSignupActivity<VB extends ViewBinding> extends CoreAuthenticationActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that a manager built under the lock is fully visible to threads
     * that read it without the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final ActivityComponentManager componentManagerInternal() {
        // This is double-checked: the outer test avoids locking once the manager is set, and the
        // inner test stops two racing callers from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook, called at most once per instance by componentManagerInternal.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_ChiliSignupActivity() {
        super();

        _initHiltInternal();
    }

    protected void inject() {
        // The flag makes a repeated context-available callback a no-op.
        if (!injected) {
            // The component must implement ChiliSignupActivity_GeneratedInjector and this object
            // must be a ChiliSignupActivity, or the casts throw ClassCastException.
            injected = true;
            ((ChiliSignupActivity_GeneratedInjector) generatedComponent()).injectChiliSignupActivity((ChiliSignupActivity) UnsafeCasts.<ChiliSignupActivity>unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        // Injection is deferred until the context arrives, so injected fields are unset during
        // construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can supply view models for this activity.
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    /**
     * Google sign-in, the screen's Google button.
     */
    public void performGoogleAuthentication() {
        // Passes this activity and a fixed provider key to the shared social sign-in routine.
        LegacyAuthenticationKt.startSocialSignIn(this, "GOOGLE");
    }

    /**
     * Facebook sign-in, the screen's Facebook button.
     */
    public void performFacebookAuthentication() {
        // Same routine as the other button, with only the key changed.
        LegacyAuthenticationKt.startSocialSignIn(this, "FACEBOOK");
    }

    /**
     * Shows the terms and privacy policy under the form, once the configuration is read.
     */
    public abstract void showPrivacyConditions(String privacyConditions, String termsAndConditions);

    @Override
    public void onStart() {
        super.onStart();
        // Runs again on every start, so showPrivacyConditions must cope with being called
        // repeatedly.
        Configuration configuration = LegacyAuthenticationKt.readConfiguration(this);
        // A null link becomes an empty string here, so the override never receives null.
        showPrivacyConditions(Objects.toString(configuration.getPrivacyPolicyLink(), ""),
            Objects.toString(configuration.getTermsOfServiceLink(), ""));
    }

    /**
     * Registers the user of the form.
     */
    public void performSignup() {
        // Delegates entirely to the shared sign-up routine, passing this activity.
        LegacyAuthenticationKt.signUp(this);
    }

    /**
     * Sends the consent flags chosen with the sign-up.
     */
    public void performSignupUpdateConsents() {
        // The UPDATE_CONSENTS key tells this call apart from the post-registration screen's call,
        // which sends POST_REGISTRATION.
        LegacyAuthenticationKt.updateConsents(this, "UPDATE_CONSENTS");
    }

    /**
     * The form's consent switches, kept on the user that the consent update sends.
     */
    public void savePrivacyFlag1(boolean enabled) {
        // Flag 1 maps to recommendations. Each call overwrites the value, so only the last switch
        // state is kept.
        getViewModel().getUser().setRecommendationEnabled(enabled);
    }

    public void savePrivacyFlag2(boolean enabled) {
        // Flag 2 maps to indirect marketing.
        getViewModel().getUser().setIndirectMarketingEnabled(enabled);
    }

    public void savePrivacyFlag3(boolean enabled) {
        // Flag 3 maps to third-party sharing.
        getViewModel().getUser().setThirdPartiesEnabled(enabled);
    }

    public void savePrivacyFlag4(boolean enabled) {
        // Flag 4 maps to personalised advertising.
        getViewModel().getUser().setChiliPersonalizedAdvertisingEnabled(enabled);
    }
}
