package tv.chili.android.genericmobile;

import android.content.Context;

import b0.b_2;

import eb.c_2;
import eb.e_2;

import tv.chili.player.android.PlayerActivity;

public abstract class Hilt_ChiliPlayerActivity extends PlayerActivity {
  private boolean injected = false;

  /**
   * Injection is not done here but is deferred to the context-available callback registered below.
   */
  Hilt_ChiliPlayerActivity() {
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
    // The flag makes later inject() calls no-ops, so fields are assigned only once per activity.
    if (!injected) {
      injected = true;
      ((ChiliPlayerActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectChiliPlayerActivity((ChiliPlayerActivity) e_2.a(this));
    }
  }
}
