/*
 * Supplies a KpiTracker by calling provideKpiTracker on the KpiModule it holds from construction.
 * Both get() and the static helper take this path, and a null result from the module fails with a
 * NullPointerException instead of being handed on.
 */
package com.mibeno.plus.dagger;

import com.mibeno.plus.kpi.KpiTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KpiModule_ProvideKpiTrackerFactory implements Factory<KpiTracker> {
  private final KpiModule module;

  private KpiModule_ProvideKpiTrackerFactory(KpiModule module) {
    this.module = module;
  }

  @Override
  public KpiTracker get() {
    return provideKpiTracker(module);
  }

  public static KpiModule_ProvideKpiTrackerFactory create(KpiModule module) {
    return new KpiModule_ProvideKpiTrackerFactory(module);
  }

  public static KpiTracker provideKpiTracker(KpiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKpiTracker());
  }
}
