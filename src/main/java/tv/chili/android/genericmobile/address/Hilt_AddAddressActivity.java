/*
 * Base class for AddAddressActivity, on top of GenericMobileActivity, that injects its fields once
 * a context is available. The constructor registers a listener that calls inject(), which fetches
 * the component through GeneratedComponentManagerHolder and passes this activity to
 * injectAddAddressActivity.
 */
package tv.chili.android.genericmobile.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_AddAddressActivity extends GenericMobileActivity {
  private boolean injected = false;

  Hilt_AddAddressActivity() {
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
      // Set first, so later calls return without injecting, and an injection that throws is not
      // attempted again.
      injected = true;
      ((AddAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddAddressActivity((AddAddressActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
