/*
 * Base activity that injects CheckoutPromocodeActivity's dependencies once, when the activity's
 * context first becomes available. It fetches a CheckoutPromocodeActivity_GeneratedInjector from
 * this activity's component and hands itself over.
 */
package tv.chili.android.genericmobile.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_CheckoutPromocodeActivity extends GenericMobileActivity {
  /**
   * Set before injecting, so any repeated inject call, from the listener or from
   * GenericMobileActivity, returns without work.
   */
  private boolean injected = false;

  Hilt_CheckoutPromocodeActivity() {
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
      // Unchecked casts that require this instance to manage a component and to be a
      // CheckoutPromocodeActivity.
      CheckoutPromocodeActivity_GeneratedInjector injector = ((CheckoutPromocodeActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CheckoutPromocodeActivity checkoutPromocodeActivity = UnsafeCasts.unsafeCast(this);
      injector.injectCheckoutPromocodeActivity(checkoutPromocodeActivity);
    }
  }
}
