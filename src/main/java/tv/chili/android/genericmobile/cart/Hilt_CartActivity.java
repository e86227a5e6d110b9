package tv.chili.android.genericmobile.cart;

import android.content.Context;

import b0.b_2;

import eb.c_2;
import eb.e_2;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_CartActivity extends GenericMobileActivity {
  private boolean injected = false;

  /**
   * Registering the callback here means injection happens once a context exists, not during
   * construction.
   */
  Hilt_CartActivity() {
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
    // Set before injecting, so any re-entrant call during injection is also ignored.
    if (!injected) {
      injected = true;
      ((CartActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectCartActivity((CartActivity) e_2.a(this));
    }
  }
}
