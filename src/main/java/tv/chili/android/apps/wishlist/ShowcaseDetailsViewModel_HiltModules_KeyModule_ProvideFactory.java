/*
 * Exposes the ShowcaseDetailsViewModel key string through a stateless factory; get() and provide()
 * both return the name taken from KeyModule.
 */
package tv.chili.android.apps.wishlist;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ShowcaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowcaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the single instance in InstanceHolder, which the JVM builds on first
    // access because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(ShowcaseDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowcaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowcaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
