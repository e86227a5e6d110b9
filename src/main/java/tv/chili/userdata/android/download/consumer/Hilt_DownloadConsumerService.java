/*
 * Base for DownloadConsumerService that injects its dependencies when the service is created.
 * onCreate calls inject before super.onCreate, so the fields are set before BaseChiliService's own
 * setup runs. inject gets the component from a lazily created ServiceComponentManager and casts it
 * to DownloadConsumerService_GeneratedInjector, which does the field assignment.
 */
package tv.chili.userdata.android.download.consumer;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.userdata.android.download.BaseChiliService;

public abstract class Hilt_DownloadConsumerService extends BaseChiliService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DownloadConsumerService() {
  }

  /**
   * Returns the component manager for this, initializing it if necessary.
   */
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ServiceComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile field lets the unlocked first check see a fully built
    // manager, and the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call to inject returns without injecting
      // again.
      injected = true;
      ((DownloadConsumerService_GeneratedInjector) generatedComponent()).injectDownloadConsumerService((DownloadConsumerService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
