/*
 * Supplies a Joda-Time DateTimeFormatter from the module's provideDateTimeFormatter; the binding
 * has no dependencies, so only the module is stored.
 */
package tv.chili.common.android.libs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

public final class ApplicationModule_ProvideDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideDateTimeFormatterFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module on each request and throws NullPointerException if it returns null.
   */
  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatter(module);
  }

  /**
   * Takes no providers because the formatter binding has no inputs.
   */
  public static ApplicationModule_ProvideDateTimeFormatterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeFormatterFactory(module);
  }

  public static DateTimeFormatter provideDateTimeFormatter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter());
  }
}
