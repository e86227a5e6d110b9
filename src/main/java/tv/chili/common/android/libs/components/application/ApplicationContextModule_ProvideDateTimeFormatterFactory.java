/*
 * Exposes the @Named("dateTime") formatter, yyyy-MM-dd'T'HH:mm:ssZZ in UTC with no milliseconds,
 * through get or the static provideDateTimeFormatter. Both go to the module method and turn a null
 * result into a NullPointerException. Only the module is kept, and each get calls the module
 * method again, so sharing one formatter depends on the component's scoping.
 */
package tv.chili.common.android.libs.components.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

/**
 * A {@link dagger.internal.Factory} for
 * {@link ApplicationContextModule#provideDateTimeFormatter()}.
 */
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes",
    })
public final class ApplicationContextModule_ProvideDateTimeFormatterFactory
    implements Factory<DateTimeFormatter> {
  private final ApplicationContextModule module;

  private ApplicationContextModule_ProvideDateTimeFormatterFactory(
      ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatter(module);
  }

  public static ApplicationContextModule_ProvideDateTimeFormatterFactory create(
      ApplicationContextModule module) {
    return new ApplicationContextModule_ProvideDateTimeFormatterFactory(module);
  }

  public static DateTimeFormatter provideDateTimeFormatter(ApplicationContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter());
  }
}
