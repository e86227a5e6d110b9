/*
 * Runs field injection for MainActivity as soon as the activity has a context. The constructor
 * registers a listener that calls inject(), which asks the activity's Hilt component, through
 * MainActivity_GeneratedInjector, to fill the fields.
 */
package tv.chili.android.genericmobile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

public abstract class Hilt_MainActivity extends GenericComposeActivity {
  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // The flag makes every inject() call after the first, whether from the listener or elsewhere,
    // do nothing.
    if (injected) {
      return;
    }
    injected = true;
    ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
