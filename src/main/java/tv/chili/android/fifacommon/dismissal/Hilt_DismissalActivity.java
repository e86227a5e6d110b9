/*
 * Base class for DismissalActivity that runs Hilt member injection once the activity has a
 * context. The constructor registers a listener that calls inject(). The injected flag turns
 * repeat calls into no-ops, so the component's injector runs at most once per activity instance.
 */
package tv.chili.android.fifacommon.dismissal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

public abstract class Hilt_DismissalActivity extends GenericComposeActivity {
  private boolean injected = false;

  public Hilt_DismissalActivity() {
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
      // The flag is set before injecting, so any later call skips injection even if this call
      // throws.
      injected = true;
      ((DismissalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDismissalActivity(UnsafeCasts.<DismissalActivity>unsafeCast(this));
    }
  }
}
