/*
 * Exposes KeyModule's class-name string as a Factory and shares one stateless instance of that
 * factory across all callers.
 */
package tv.chili.catalog.android.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes this class once, on the first call to create, so every later
   * create call returns the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
