/*
 * Adds field injection to the splash activity base. The constructor registers a listener that
 * calls inject() once a Context is available. inject() then fetches the activity's component and
 * injects this SplashActivityBase instance.
 */
package tv.chili.android.genericmobile.components.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_SplashActivityBase extends GenericMobileActivity {
    private boolean injected = false;

    Hilt_SplashActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag turns repeat calls into no-ops, so dependencies are injected at most once per
        // activity instance.
        if (!injected) {
            injected = true;
            ((SplashActivityBase_GeneratedInjector) ((GeneratedComponentManager<?>)UnsafeCasts.unsafeCast(this)).generatedComponent()
                    ).injectSplashActivityBase(UnsafeCasts.<SplashActivityBase>unsafeCast(this));
        }
    }
}
