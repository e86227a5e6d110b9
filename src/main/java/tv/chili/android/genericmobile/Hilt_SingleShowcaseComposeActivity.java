/*
 * Base activity that field-injects SingleShowcaseComposeActivity. Its package-private constructor
 * registers a context-available listener, and the listener calls inject(), so injection happens
 * once a Context exists.
 */
package tv.chili.android.genericmobile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.activities.GenericComposeActivity;

public abstract class Hilt_SingleShowcaseComposeActivity extends GenericComposeActivity {
  /**
   * Guards inject() so the injector runs at most once per activity instance, even if the listener
   * fires again or a subclass calls inject() directly.
   */
  private boolean injected = false;

  Hilt_SingleShowcaseComposeActivity() {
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
    // The flag is set before injection runs. The activity is then cast to a component holder, and
    // its component is cast to the activity's injector interface.
    if (!injected) {
      injected = true;
      ((SingleShowcaseComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSingleShowcaseComposeActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
