/*
 * Package-private base class for PurchaseDigitalActivity, over MenuActivity, that injects its
 * fields once the activity has a context. The constructor registers a listener that calls
 * inject(), which gets the component via GeneratedComponentManagerHolder and passes this activity
 * to injectPurchaseDigitalActivity.
 */
package tv.chili.android.genericmobile.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.MenuActivity;

abstract class Hilt_PurchaseDigitalActivity extends MenuActivity {
  private boolean injected = false;

  Hilt_PurchaseDigitalActivity() {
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
      // Set first, so the listener or any other caller triggers at most one injection attempt.
      injected = true;
      ((PurchaseDigitalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPurchaseDigitalActivity(UnsafeCasts.<PurchaseDigitalActivity>unsafeCast(this));
    }
  }
}
