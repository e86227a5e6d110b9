/*
 * Exposes the @Named("date") formatter, which prints and parses yyyy-MM-dd in UTC, as a Dagger
 * factory. Both get and the static method delegate to
 * ApplicationContextModule.provideDateFormatterISO8601 and reject a null result with
 * NullPointerException. The factory caches nothing, so the @Singleton reuse is left to whatever
 * wraps it.
 */
package tv.chili.common.android.libs.components.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

/**
 * A {@link dagger.internal.Factory} for
 * {@link ApplicationContextModule#provideDateFormatterISO8601()}.
 */
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes",
    })
public final class ApplicationContextModule_ProvideDateFormatterISO8601Factory
    implements Factory<DateTimeFormatter> {
  private final ApplicationContextModule module;

  private ApplicationContextModule_ProvideDateFormatterISO8601Factory(
      ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateFormatterISO8601(module);
  }

  public static ApplicationContextModule_ProvideDateFormatterISO8601Factory create(
      ApplicationContextModule module) {
    return new ApplicationContextModule_ProvideDateFormatterISO8601Factory(module);
  }

  public static DateTimeFormatter provideDateFormatterISO8601(ApplicationContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormatterISO8601());
  }
}
