/*
 * Supplies an AnrDetector by passing a Context from the held provider to the module's
 * provideAnrDetector. Both get and the static provideAnrDetector go through
 * checkNotNullFromProvides, so a null from the module throws NullPointerException instead of being
 * injected.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.AnrDetector;

public final class AnrDetectorModule_ProvideAnrDetectorFactory implements Factory<AnrDetector> {
  private final AnrDetectorModule module;

  private final Provider<Context> activityProvider;

  private AnrDetectorModule_ProvideAnrDetectorFactory(AnrDetectorModule module,
      Provider<Context> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The Context is read again on each call and nothing is cached, so every call asks the module
   * for a detector again.
   */
  @Override
  public AnrDetector get() {
    return provideAnrDetector(module, activityProvider.get());
  }

  public static AnrDetectorModule_ProvideAnrDetectorFactory create(AnrDetectorModule module,
      Provider<Context> activityProvider) {
    return new AnrDetectorModule_ProvideAnrDetectorFactory(module, activityProvider);
  }

  public static AnrDetector provideAnrDetector(AnrDetectorModule instance,
      Context activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnrDetector(activity));
  }
}
