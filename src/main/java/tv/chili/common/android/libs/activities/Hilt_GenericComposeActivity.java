/*
 * Base activity that injects GenericComposeActivity's dependencies once the activity gets a
 * context. Each constructor registers a context listener; when it fires, inject builds the
 * activity component lazily through componentManager and passes the activity to the injector
 * interface once, guarded by a flag. The default view model factory is wrapped so view models can
 * be served from the same component.
 */
package tv.chili.common.android.libs.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape of Hilt's output for an @AndroidEntryPoint activity (see
 * tv.chili.android.apps.automation.Hilt_TearDownActivity): the activity is injected as soon as a
 * context is available.
 */
public abstract class Hilt_GenericComposeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use and shared by every later call; volatile so the double check in
   * componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context callback does not inject the fields a second time.
   */
  private boolean injected = false;

  Hilt_GenericComposeActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_GenericComposeActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GenericComposeActivity_GeneratedInjector) this.generatedComponent()).injectGenericComposeActivity(UnsafeCasts.<GenericComposeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory so view model bindings from the component are used,
    // with the default factory passed along as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
