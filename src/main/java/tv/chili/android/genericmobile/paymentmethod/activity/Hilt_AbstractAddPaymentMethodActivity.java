/*
 * Base activity whose constructor registers a context-available listener, so dependency injection
 * runs as soon as a context exists. inject() reaches the generated component through the component
 * manager holder cast and hands this activity to its injection method.
 */
package tv.chili.android.genericmobile.paymentmethod.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_AbstractAddPaymentMethodActivity extends GenericMobileActivity {
   Hilt_AbstractAddPaymentMethodActivity() {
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

  /**
   * Flipped before the injection call, so repeated calls to inject() inject at most once per
   * instance.
   */
  private boolean injected = false;
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AbstractAddPaymentMethodActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAbstractAddPaymentMethodActivity((AbstractAddPaymentMethodActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
