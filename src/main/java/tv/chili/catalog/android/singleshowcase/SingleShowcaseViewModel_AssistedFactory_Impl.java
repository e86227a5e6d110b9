/*
 * Adapts SingleShowcaseViewModel_Factory to the SingleShowcaseViewModel.AssistedFactory interface,
 * so callers pass the showcase id at runtime while the other dependencies come from the delegate's
 * providers. Both static creators wrap one new adapter in an InstanceFactory that hands back that
 * same adapter; they differ only in the Provider type returned.
 */
package tv.chili.catalog.android.singleshowcase;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SingleShowcaseViewModel_AssistedFactory_Impl implements SingleShowcaseViewModel.AssistedFactory {
  private final SingleShowcaseViewModel_Factory delegateFactory;

  public SingleShowcaseViewModel_AssistedFactory_Impl(SingleShowcaseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SingleShowcaseViewModel create(String showcaseId) {
    // The id goes through unchanged, and each call builds a separate view model.
    return delegateFactory.get(showcaseId);
  }

  public static Provider<SingleShowcaseViewModel.AssistedFactory> create(
      SingleShowcaseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SingleShowcaseViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SingleShowcaseViewModel.AssistedFactory> createFactoryProvider(
      SingleShowcaseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SingleShowcaseViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
