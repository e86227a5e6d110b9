/*
 * Gives the login activity a lazily created activity component and injects the subclass's fields
 * through it. Injection is triggered by a listener that the constructor registers for when the
 * activity's context becomes available. generatedComponent goes through componentManager, so the
 * first injection is also what creates the manager. View models obtained through the default
 * factory are routed through the same dependency setup.
 */
package com.mibeno.mobile.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity;

/**
 * Base of FifaMobileLoginActivity. It owns the Hilt activity component and injects fields once
 * the activity's context is available.
 */
public abstract class Hilt_FifaMobileLoginActivity<VB extends ViewBinding> extends CoreAuthenticationActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The listener is registered in the constructor so that it is already in place when the context
   * becomes available.
   */
  Hilt_FifaMobileLoginActivity() {
    super();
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
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked null check skips the lock once the manager exists. The second check inside the
    // lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns later calls into no-ops, so the fields are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((FifaMobileLoginActivity_GeneratedInjector) this.generatedComponent()).injectFifaMobileLoginActivity(UnsafeCasts.<FifaMobileLoginActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The library's activity factory is put in front of the superclass's default factory, which it
    // keeps as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
