/*
 * Supplies the Hilt component for GenericMobileActivity and injects its members once. The
 * component manager is created lazily on first request under double-checked locking. The first
 * context-available callback triggers inject, which fetches the component and calls its injector
 * method. getDefaultViewModelProviderFactory wraps the parent factory so Hilt view models can be
 * created.
 */
package tv.chili.android.genericmobile.generic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape of Hilt's output for an @AndroidEntryPoint activity (as
 * common's Hilt_GenericTextActivity): the activity is injected as soon as a context is available.
 */
public abstract class Hilt_GenericMobileActivity extends GenericActivityBase implements GeneratedComponentManagerHolder {
  /**
   * volatile publishes the fully built manager to other threads once assigned, which the unlocked
   * first null check in componentManager relies on.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so that inject runs the injector at most once per activity
   * instance.
   */
  private boolean injected = false;

  Hilt_GenericMobileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor puts the listener in place before the activity receives its
    // context.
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
      ((GenericMobileActivity_GeneratedInjector) this.generatedComponent()).injectGenericMobileActivity(UnsafeCasts.<GenericMobileActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
