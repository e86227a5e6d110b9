/*
 * Injects an OldTVPlayerActivity's dependencies once a Context is available, through a listener
 * that calls inject(). inject() reaches the component through GeneratedComponentManagerHolder and
 * passes this activity to the OldTVPlayerActivity injector.
 */
package com.mibeno.tv.media3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

public abstract class Hilt_OldTVPlayerActivity extends GenericComposeActivity {
  private boolean injected = false;

  Hilt_OldTVPlayerActivity() {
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
    // Once the flag is true, any further call returns without touching the component.
    if (!injected) {
      injected = true;
      ((OldTVPlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOldTVPlayerActivity(UnsafeCasts.<OldTVPlayerActivity>unsafeCast(this));
    }
  }
}
