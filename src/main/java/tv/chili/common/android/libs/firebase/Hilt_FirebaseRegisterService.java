/*
 * Gives a service a lazily created Hilt component and injects it once in onCreate, before the
 * superclass's onCreate runs. componentManager uses double-checked locking on a volatile field, so
 * concurrent callers share one manager. inject casts the generated component to the generated
 * injector for this service.
 */
package tv.chili.common.android.libs.firebase;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape of Hilt's output for @AndroidEntryPoint services (see
 * tv.chili.userdata.android.services.Hilt_UDService): the service is injected in onCreate.
 */
abstract class Hilt_FirebaseRegisterService extends tv.chili.common.android.libs.GenericService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseRegisterService() {
    super();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once, under the lock.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later inject call does nothing.
      injected = true;
      ((FirebaseRegisterService_GeneratedInjector) this.generatedComponent()).injectFirebaseRegisterService(UnsafeCasts.<FirebaseRegisterService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting first means the fields are set before any superclass startup code can use them.
    inject();
    super.onCreate();
  }
}
