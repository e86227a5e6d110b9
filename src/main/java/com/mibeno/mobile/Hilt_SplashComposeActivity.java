/*
 * Activity base class that runs field injection as soon as the activity has a context. The
 * constructor registers a listener, and the listener calls inject. A flag makes sure the
 * component's inject method runs at most once per activity object.
 */
package com.mibeno.mobile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mibeno.plus.security.ui.SecureComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashComposeActivity extends SecureComposeActivity {
  private boolean injected = false;

  public Hilt_SplashComposeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when a context becomes available, which is after the constructor has
    // returned.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guards against a second inject call, such as an explicit one in addition to the listener, so
    // the fields are not overwritten.
    if (!injected) {
      injected = true;
      ((SplashComposeActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSplashComposeActivity(UnsafeCasts.<SplashComposeActivity>unsafeCast(this));
    }
  }
}
