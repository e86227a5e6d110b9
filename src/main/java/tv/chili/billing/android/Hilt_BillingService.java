/*
 * Base class for BillingService that supplies its dependency container and injects it once. The
 * component manager is created lazily with double-checked locking and is shared by every caller of
 * componentManagerImpl. onCreate injects the fields before the superclass onCreate runs.
 */
package tv.chili.billing.android;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.GenericService;

abstract class Hilt_BillingService extends GenericService implements GeneratedComponentManagerHolder {
  /**
   * It is volatile so that a thread which sees it non-null outside the lock also sees a fully
   * built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The flag makes a second call to inject do nothing. It is not synchronized, so the guard relies
   * on inject being called from onCreate.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return componentManagerImpl();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * The manager is checked once without the lock and again inside it, so at most one manager is
   * created.
   */
  public final ServiceComponentManager componentManagerImpl() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  /**
   * The cast to BillingService assumes this object is that subclass, as injectBillingService
   * requires.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BillingService_GeneratedInjector) generatedComponent()).injectBillingService(((BillingService) UnsafeCasts.<BillingService>unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs first so that the injected fields are already set when
    // GenericService.onCreate runs.
    inject();
    super.onCreate();
  }
}
