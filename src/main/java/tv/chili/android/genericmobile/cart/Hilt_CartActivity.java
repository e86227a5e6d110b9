/*
 * Base class for CartActivity, on top of GenericMobileActivity, that injects its fields as soon as
 * a context exists. The constructor adds a listener calling inject(), which takes the component
 * from GeneratedComponentManagerHolder and passes this activity to injectCartActivity.
 */
package tv.chili.android.genericmobile.cart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_CartActivity extends GenericMobileActivity {
  private boolean injected = false;

  Hilt_CartActivity() {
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
      // Flag set before the call, so repeated inject() calls do nothing and a failed injection is
      // not repeated.
      injected = true;
      ((CartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCartActivity(UnsafeCasts.<CartActivity>unsafeCast(this));
    }
  }
}
