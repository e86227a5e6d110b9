package com.mibeno.mobile;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.chili.android.genericmobile.MobileApplication;

/**
 * Base of FIFAMobileApplication. It owns the application's singleton component, built on first
 * use, and injects the application's fields in onCreate before the subclass code after
 * super.onCreate runs.
 */
public abstract class Hilt_FIFAMobileApplication extends MobileApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFIFAMobileApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FIFAMobileApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a generated file. Injection runs once per application instance.
      ((FIFAMobileApplication_GeneratedInjector) generatedComponent()).injectFIFAMobileApplication(UnsafeCasts.<FIFAMobileApplication>unsafeCast(this));
    }
  }
}
