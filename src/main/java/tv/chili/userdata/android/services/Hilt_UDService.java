/*
 * Base class that injects UDService's dependencies through Hilt before the service's own startup
 * runs. componentManager is created lazily with double-checked locking, and generatedComponent
 * returns that manager's component. onCreate calls inject first, so fields are populated before
 * GenericService.onCreate executes.
 */
package tv.chili.userdata.android.services;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.GenericService;

abstract class Hilt_UDService extends GenericService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread passing the unlocked null check sees a manager that another thread has
   * fully published.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_UDService() {}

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
    // The flag turns later calls into no-ops, so each instance is injected once.
    if (!injected) {
      injected = true;
      ((UDService_GeneratedInjector) generatedComponent()).injectUDService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
