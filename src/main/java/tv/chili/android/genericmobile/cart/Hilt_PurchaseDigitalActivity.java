package tv.chili.android.genericmobile.cart;

import android.content.Context;

import b0.b_2;

import eb.c_2;
import eb.e_2;

import tv.chili.android.genericmobile.MenuActivity;

/**
 * Injection runs from the context-available callback, not in the constructor.
 */
abstract class Hilt_PurchaseDigitalActivity extends MenuActivity {
  private boolean injected = false;

  Hilt_PurchaseDigitalActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Only the first call injects. The flag is set before the component lookup.
    if (!injected) {
      injected = true;
      ((PurchaseDigitalActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectPurchaseDigitalActivity((PurchaseDigitalActivity) e_2.a(this));
    }
  }
}
