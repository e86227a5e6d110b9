/*
 * Base activity for HelpComposeActivity that injects it once a context is available. The
 * constructor registers a listener that calls inject. inject casts this activity to
 * GeneratedComponentManagerHolder, treats its component as HelpComposeActivity_GeneratedInjector
 * and injects itself.
 */
package tv.chili.android.genericmobile.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

public abstract class Hilt_HelpComposeActivity extends GenericComposeActivity {
  private boolean injected = false;

  public Hilt_HelpComposeActivity() {
    super();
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
    // The flag is set before injecting, so any repeat call does nothing, even one made during
    // injection or after injection throws.
    if (!injected) {
      injected = true;
      ((HelpComposeActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectHelpComposeActivity(UnsafeCasts.<HelpComposeActivity>unsafeCast(this));
    }
  }
}
