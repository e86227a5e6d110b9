package tv.chili.common.android.libs.utm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

/**
 * The module's companion provides the one Json setup; no module instance is needed.
 */
public final class UtmModule_Companion_ProvideJsonFactory implements Factory<Json> {

  private UtmModule_Companion_ProvideJsonFactory() {
  }

  @Override
  public Json get() {
    return provideJson();
  }

  public static UtmModule_Companion_ProvideJsonFactory create() {
    return new UtmModule_Companion_ProvideJsonFactory();
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(UtmModule.Companion.provideJson());
  }
}
