/*
 * Supplies MenuActivity's fields from the Hilt component once the activity has a Context. The
 * constructor adds a listener whose callback calls inject(). That method casts this to
 * GeneratedComponentManagerHolder, treats its component as MenuActivity_GeneratedInjector and
 * passes itself in as a MenuActivity.
 */
package tv.chili.android.genericmobile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.toolbar.ToolbarActivity;

public abstract class Hilt_MenuActivity extends ToolbarActivity {

    private boolean injected = false;

    Hilt_MenuActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MenuActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the component call, so any later inject() returns at once, even if this
            // one throws.
            injected = true;
            ((MenuActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectMenuActivity((MenuActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
