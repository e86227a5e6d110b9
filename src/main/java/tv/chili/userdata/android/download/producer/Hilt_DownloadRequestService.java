/*
 * Hilt base for DownloadRequestService built on LifecycleService. It lazily creates one
 * ServiceComponentManager under double-checked locking. It then casts the generated component to
 * the service's injector interface and injects the subclass once, during onCreate.
 */
package tv.chili.userdata.android.download.producer;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DownloadRequestService extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager built inside the lock is visible to threads that read it without
   * locking.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ServiceComponentManager componentManagerInternal() {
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
    // The flag makes injection run once even if inject is called again.
    if (!injected) {
      injected = true;
      DownloadRequestService_GeneratedInjector injector = (DownloadRequestService_GeneratedInjector) generatedComponent();
      DownloadRequestService downloadRequestService = (DownloadRequestService) UnsafeCasts.unsafeCast(this);
      injector.injectDownloadRequestService(downloadRequestService);
    }
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means DownloadRequestService.onCreate, which calls this
    // through super first, already has chiliServicesPresenter set when it calls onStart.
    inject();
    super.onCreate();
  }
}
