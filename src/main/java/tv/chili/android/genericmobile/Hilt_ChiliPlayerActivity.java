/*
 * Base class for ChiliPlayerActivity that injects its fields once the activity has a context. The
 * constructor registers a listener that calls inject(), which gets the component through
 * GeneratedComponentManagerHolder and hands this activity to injectChiliPlayerActivity.
 */
package tv.chili.android.genericmobile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.player.android.PlayerActivity;

public abstract class Hilt_ChiliPlayerActivity extends PlayerActivity {
  private boolean injected = false;

  Hilt_ChiliPlayerActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so later inject() calls return at once, and an injection
      // that throws is not tried again.
      injected = true;
      ((ChiliPlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChiliPlayerActivity((ChiliPlayerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
