/*
 * Exposes KeyModule's string key as a Provider. get() and provide() both return
 * KeyModule.provide() after Preconditions.checkNotNullFromProvides rejects a null value. create()
 * returns one shared instance, which InstanceHolder builds the first time it is accessed.
 */
package tv.chili.android.apps.content_details;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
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

  private static final class InstanceHolder {
    private static final ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
