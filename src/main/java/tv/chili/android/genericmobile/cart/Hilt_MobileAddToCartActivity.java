package tv.chili.android.genericmobile.cart;

import android.content.Context;

import b0.b_2;

import eb.c_2;
import eb.e_2;

import tv.chili.android.genericmobile.MenuActivity;

abstract class Hilt_MobileAddToCartActivity extends MenuActivity {
  private boolean injected = false;

  /**
   * Injection waits for the context-available callback. Fields are unset inside the constructor
   * and in anything it calls.
   */
  Hilt_MobileAddToCartActivity() {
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
    // One injection per instance. Later calls, from the callback or from subclasses, do nothing.
    if (!injected) {
      injected = true;
      ((MobileAddToCartActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectMobileAddToCartActivity((MobileAddToCartActivity) e_2.a(this));
    }
  }
}
