package tv.chili.billing.android;

import components.Casts;
import components.ComponentManager;
import components.ComponentManagerHolder;

import managers.ServiceComponents;

import tv.chili.common.android.libs.GenericService;

abstract class Hilt_BillingService extends GenericService implements ComponentManagerHolder {
  private volatile ServiceComponents componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public ComponentManager componentManager() {
    return componentManagerImpl();
  }

  protected ServiceComponents createComponentManager() {
    return new ServiceComponents(this);
  }

  public final ServiceComponents componentManagerImpl() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from each creating one.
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

  protected void inject() {
    // Injection runs at most once per instance, even if inject is called again.
    if (!injected) {
      injected = true;
      ((BillingService_GeneratedInjector) generatedComponent()).injectBillingService(((BillingService) Casts.cast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate, so injected fields are already set when the base class's
    // onCreate runs.
    inject();
    super.onCreate();
  }
}
