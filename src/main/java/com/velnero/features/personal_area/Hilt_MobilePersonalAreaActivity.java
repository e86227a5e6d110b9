/*
 * Injects this activity's dependencies the first time a context becomes available. The constructor
 * registers a listener that calls inject(), and inject() checks a flag so that the component's
 * injector runs only once per instance, however many times it is called.
 */
package com.velnero.features.personal_area;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

public abstract class Hilt_MobilePersonalAreaActivity extends GenericComposeActivity {
  private boolean injected = false;

  Hilt_MobilePersonalAreaActivity() {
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
    // The flag is set before the injector runs, so any later call returns at once.
    if (!injected) {
      injected = true;
      ((MobilePersonalAreaActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMobilePersonalAreaActivity(UnsafeCasts.<MobilePersonalAreaActivity>unsafeCast(this));
    }
  }
}
