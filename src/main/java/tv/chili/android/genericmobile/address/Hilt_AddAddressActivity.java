package tv.chili.android.genericmobile.address;

import android.content.Context;

import b0.b_2;

import eb.c_2;
import eb.e_2;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_AddAddressActivity extends GenericMobileActivity {
  private boolean injected = false;

  /**
   * The constructor only registers a callback. Fields stay unset until the context-available
   * callback runs inject().
   */
  Hilt_AddAddressActivity() {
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
    // Guarded so that a repeated callback or a direct call from a subclass does not inject a
    // second time.
    if (!injected) {
      injected = true;
      ((AddAddressActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectAddAddressActivity((AddAddressActivity) e_2.a(this));
    }
  }
}
