/*
 * Hands out the ObjectMapper that JacksonModule.provideObjectMapper builds, as a Dagger Factory
 * holding the module given to create.
 */
package tv.chili.common.android.libs.components.application.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JacksonModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final JacksonModule module;

  private JacksonModule_ProvideObjectMapperFactory(JacksonModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static JacksonModule_ProvideObjectMapperFactory create(JacksonModule module) {
    return new JacksonModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(JacksonModule instance) {
    // Each call runs the module method again, which builds a new mapper. The factory alone
    // therefore shares no mapper between calls, and a null result is rejected.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper());
  }
}
