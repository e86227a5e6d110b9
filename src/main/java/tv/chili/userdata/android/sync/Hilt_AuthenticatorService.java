/*
 * Base class that has Hilt inject AuthenticatorService's dependencies before the Android Service
 * startup continues. The component manager is built on first use under a lock with a second null
 * check. inject runs at the start of onCreate, ahead of super.onCreate, so injected fields are
 * ready for the rest of the lifecycle.
 */
package tv.chili.userdata.android.sync;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AuthenticatorService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that skips the lock still reads a fully constructed manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AuthenticatorService() {}

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // Guarded by the flag so that repeated calls inject only once per instance.
    if (!injected) {
      injected = true;
      ((AuthenticatorService_GeneratedInjector) generatedComponent()).injectAuthenticatorService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
