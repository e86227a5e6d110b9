/*
 * Injects the TV player activity once, when its context becomes available: the listener registered
 * in the constructor calls inject(), which skips repeat calls and hands the activity to its
 * component's injector.
 */
package com.mibeno.tv.media3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

/**
 * Base class that injects the activity once, as soon as its context is available.
 */
public abstract class Hilt_TVPlayerActivity extends GenericComposeActivity {
  /**
   * Stays true after the first inject() call, including one made directly rather than from the
   * listener.
   */
  private boolean injected = false;

  public Hilt_TVPlayerActivity() {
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
    if (!injected) {
      // Flipped before the cast, so a ClassCastException from a non-holder activity still leaves
      // the flag set.
      injected = true;
      ((TVPlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTVPlayerActivity(UnsafeCasts.<TVPlayerActivity>unsafeCast(this));
    }
  }
}
