/*
 * Package-private base class for MobileAddToCartActivity, over MenuActivity, that injects its
 * fields once a context is available. The constructor registers a listener that calls inject(),
 * which reaches the component through GeneratedComponentManagerHolder and hands it this activity.
 */
package tv.chili.android.genericmobile.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.MenuActivity;

abstract class Hilt_MobileAddToCartActivity extends MenuActivity {
  private boolean injected = false;

  Hilt_MobileAddToCartActivity() {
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
      // Set before injecting, so any later inject() call returns at once, even if the first
      // injection threw.
      injected = true;
      ((MobileAddToCartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMobileAddToCartActivity(UnsafeCasts.<MobileAddToCartActivity>unsafeCast(this));
    }
  }
}
