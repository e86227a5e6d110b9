/*
 * Base for the post-registration screen, combining Hilt injection with consent handling. Injection
 * follows the same pattern as the sign-in base: a listener added in the constructor injects once
 * when the context arrives, through a component manager built lazily. The four switch methods
 * store choices on the view model's user. performPostRegistrationUpdateConsents then passes this
 * activity to the shared consent update with the POST_REGISTRATION key. Unlike the sign-in and
 * sign-up bases, onStart reads the configuration but has no privacy links to show.
 */
package tv.chili.android.genericmobile.authentication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity;

public abstract class Hilt_PostRegistrationActivity<VB extends ViewBinding> extends CoreAuthenticationActivity<VB> implements GeneratedComponentManagerHolder {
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
        // This is double-checked: the outer test skips the lock once the manager is set, and the
        // inner test keeps racing callers from creating two.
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
    Hilt_PostRegistrationActivity() {
        super();

        _initHiltInternal();
    }

    protected void inject() {
        // Guards against injecting twice if the context-available callback fires again.
        if (!injected) {
            // The component must implement PostRegistrationActivity_GeneratedInjector and this
            // object must be a PostRegistrationActivity, or the casts throw ClassCastException.
            injected = true;
            ((PostRegistrationActivity_GeneratedInjector) generatedComponent()).injectPostRegistrationActivity((PostRegistrationActivity) UnsafeCasts.<PostRegistrationActivity>unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        // Injection waits for the context, so injected fields are still unset while the
        // constructor runs.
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
     * Sends the consent flags and phone number of the post-registration form.
     */
    public void performPostRegistrationUpdateConsents() {
        // The POST_REGISTRATION key tells this call apart from the sign-up screen's
        // UPDATE_CONSENTS call.
        LegacyAuthenticationKt.updateConsents(this, "POST_REGISTRATION");
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start of the activity.
        LegacyAuthenticationKt.readConfiguration(this);
    }

    /**
     * The form's consent switches, kept on the user that the consent update sends.
     */
    public void savePrivacyFlag1(boolean enabled) {
        // Flag 1 maps to recommendations. Each call overwrites the value, so only the last switch
        // state is sent.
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
