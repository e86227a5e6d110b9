/*
 * Base activity that injects CheckoutActivity's dependencies once, as soon as the activity's
 * context becomes available. It obtains a CheckoutActivity_GeneratedInjector from this activity's
 * component and passes itself in as a CheckoutActivity.
 */
package tv.chili.android.genericmobile.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_CheckoutActivity extends GenericMobileActivity {
  /**
   * Makes inject idempotent, so later calls from the listener or from GenericMobileActivity do
   * nothing.
   */
  private boolean injected = false;

  Hilt_CheckoutActivity() {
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
      injected = true;
      // Both casts are unchecked; they hold only if this instance also manages a component and is
      // a CheckoutActivity.
      CheckoutActivity_GeneratedInjector injector = ((CheckoutActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CheckoutActivity checkoutActivity = UnsafeCasts.unsafeCast(this);
      injector.injectCheckoutActivity(checkoutActivity);
    }
  }
}
