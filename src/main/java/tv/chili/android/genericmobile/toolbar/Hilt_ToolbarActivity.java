/*
 * Base for ToolbarActivity that fills its injected fields once, when the activity's context first
 * becomes available. The constructor registers a context-available listener. That listener calls
 * inject, which casts this to GeneratedComponentManager, gets its component and passes this
 * activity to injectToolbarActivity.
 */
package tv.chili.android.genericmobile.toolbar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.generic.GenericMobileActivity;

public abstract class Hilt_ToolbarActivity extends GenericMobileActivity {
   /**
    * Guards inject so that fields are filled only on the first call.
    */
   private boolean injected = false;

   Hilt_ToolbarActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ToolbarActivity.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      // The flag is set before injecting, so any repeated call returns at once.
      if(!this.injected) {
         this.injected = true;
         ((ToolbarActivity_GeneratedInjector)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectToolbarActivity((ToolbarActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
