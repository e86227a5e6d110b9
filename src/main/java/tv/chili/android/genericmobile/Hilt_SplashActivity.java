package tv.chili.android.genericmobile;

import android.content.Context;

import b0.b_2;

import od.c_2;

import tv.chili.android.genericmobile.components.splash.SplashActivityBase;

/**
 * Runs injection exactly once per instance, after the activity has a context.
 */
public abstract class Hilt_SplashActivity extends SplashActivityBase {

    private boolean injected = false;

    Hilt_SplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback; no context is attached while the
        // constructor runs.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SplashActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Guarantees a single injection pass even if inject() is called again.
        if (!injected) {
            injected = true;
            ((SplashActivity_GeneratedInjector) ((c_2) od.e_2.a(this)).generatedComponent())
                    .injectSplashActivity((SplashActivity) od.e_2.a(this));
        }
    }
}
