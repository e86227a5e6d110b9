/*
 * Base for SecureComposeActivity that runs its field injection once the activity's context becomes
 * available. The constructor registers a listener that calls inject(). inject() checks the
 * injected flag so that repeat calls do nothing, then fetches the component from the activity
 * itself and calls the SecureComposeActivity_GeneratedInjector entry point.
 */
package com.mibeno.plus.security.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_SecureComposeActivity extends GenericComposeActivity {
  private boolean injected = false;

  public Hilt_SecureComposeActivity() {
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
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so re-entry returns early. The casts that follow
    // throw ClassCastException unless this object also implements GeneratedComponentManagerHolder.
    injected = true;
    ((SecureComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSecureComposeActivity(UnsafeCasts.<SecureComposeActivity>unsafeCast(this));
  }
}
