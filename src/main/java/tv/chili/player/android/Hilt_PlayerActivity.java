/*
 * Has Hilt fill PlayerActivity's fields once its Context is available. The constructor registers a
 * listener that calls inject(). inject() takes the component from this activity, cast to
 * GeneratedComponentManagerHolder, and passes the activity to PlayerActivity_GeneratedInjector.
 */
package tv.chili.player.android;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

public abstract class Hilt_PlayerActivity extends GenericComposeActivity {
  private boolean injected = false;

  Hilt_PlayerActivity() {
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
    // The flag is set before injecting, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((PlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPlayerActivity((PlayerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
