/*
 * Serves the unqualified DateTimeFormatter binding, which matches the dateTime one: ISO-8601 date
 * and time without milliseconds, fixed to UTC. Both get and the static method call
 * ApplicationContextModule.provideDateTimeFormatterISO8601 and fail with NullPointerException on a
 * null result. Only the module is stored and each get goes back to it, so reuse of one formatter
 * depends on the component's @Singleton handling.
 */
package tv.chili.common.android.libs.components.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

/**
 * A {@link dagger.internal.Factory} for
 * {@link ApplicationContextModule#provideDateTimeFormatterISO8601()}.
 */
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes",
    })
public final class ApplicationContextModule_ProvideDateTimeFormatterISO8601Factory
    implements Factory<DateTimeFormatter> {
  private final ApplicationContextModule module;

  private ApplicationContextModule_ProvideDateTimeFormatterISO8601Factory(
      ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatterISO8601(module);
  }

  public static ApplicationContextModule_ProvideDateTimeFormatterISO8601Factory create(
      ApplicationContextModule module) {
    return new ApplicationContextModule_ProvideDateTimeFormatterISO8601Factory(module);
  }

  public static DateTimeFormatter provideDateTimeFormatterISO8601(
      ApplicationContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatterISO8601());
  }
}
