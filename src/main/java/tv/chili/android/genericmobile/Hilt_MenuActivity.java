package tv.chili.android.genericmobile;

import android.content.Context;

import b0.b_2;

import od.c_2;

import tv.chili.android.genericmobile.toolbar.ToolbarActivity;

/**
 * Runs injection exactly once per instance, after the activity has a context.
 */
public abstract class Hilt_MenuActivity extends ToolbarActivity {

    private boolean injected = false;

    Hilt_MenuActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback; no context is attached while the
        // constructor runs.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MenuActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Guarantees a single injection pass even if inject() is called again.
        if (!injected) {
            injected = true;
            ((MenuActivity_GeneratedInjector) ((c_2) od.e_2.a(this)).generatedComponent())
                    .injectMenuActivity((MenuActivity) od.e_2.a(this));
        }
    }
}
