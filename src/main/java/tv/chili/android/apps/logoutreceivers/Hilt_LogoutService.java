/*
 * Base for LogoutService that lazily creates one ServiceComponentManager and uses its component to
 * inject LogoutService's fields. onCreate injects before the parent onCreate runs, so injected
 * fields are set before any later lifecycle code.
 */
package tv.chili.android.apps.logoutreceivers;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import tv.chili.common.android.libs.GenericService;

abstract class Hilt_LogoutService extends GenericService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field: the second null check inside the lock stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Hook for modifying the ComponentManager
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes injection run at most once even if inject() is called again.
    if (!injected) {
      injected = true;
      ((LogoutService_GeneratedInjector) generatedComponent()).injectLogoutService((LogoutService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
