/*
 * Implements CatalogueViewModel.AssistedFactory by passing the caller's urlSlug to
 * CatalogueViewModel_Factory.get, which supplies every other constructor argument from its
 * providers. Both static methods wrap a new instance with InstanceFactory, whose provider returns
 * that same object on every call.
 */
package tv.chili.catalog.android.archive.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogueViewModel_AssistedFactory_Impl implements CatalogueViewModel.AssistedFactory {
  private final CatalogueViewModel_Factory delegateFactory;

  public CatalogueViewModel_AssistedFactory_Impl(CatalogueViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogueViewModel create(String urlSlug) {
    return delegateFactory.get(urlSlug);
  }

  public static Provider<CatalogueViewModel.AssistedFactory> create(
      CatalogueViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogueViewModel_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as create, but the result is typed as Dagger's own Provider, for callers that
  // need that interface.
  public static dagger.internal.Provider createFactoryProvider(
      CatalogueViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogueViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
