/*
 * Creates SingleShowcaseViewModel instances from three catalog use cases: showcase, showcase
 * children and showcase video asset. The constructor and create() only keep the providers. get()
 * reads each provider at call time, casts the raw result to its use case type and forwards all
 * three to newInstance, which calls the view model constructor.
 */
package tv.chili.android.apps.singleshowcase;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase;

public final class SingleShowcaseViewModel_Factory implements Factory {
  private final Provider getShowcaseUseCaseProvider;

  private final Provider getShowcaseChildrenUseCaseProvider;

  private final Provider getShowcaseVideoAssetUseCaseProvider;

  public SingleShowcaseViewModel_Factory(
      Provider getShowcaseUseCaseProvider,
      Provider getShowcaseChildrenUseCaseProvider,
      Provider getShowcaseVideoAssetUseCaseProvider) {
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
    this.getShowcaseVideoAssetUseCaseProvider = getShowcaseVideoAssetUseCaseProvider;
  }

  @Override
  public SingleShowcaseViewModel get() {
    // Each provider must sit in the slot whose cast follows it. If two providers are passed in
    // swapped order, the mismatch shows up here as a ClassCastException rather than when the
    // factory is built.
    return newInstance((GetShowcaseUseCase) getShowcaseUseCaseProvider.get(), (GetShowcaseChildrenUseCase) getShowcaseChildrenUseCaseProvider.get(), (GetShowcaseVideoAssetUseCase) getShowcaseVideoAssetUseCaseProvider.get());
  }

  public static SingleShowcaseViewModel_Factory create(
      Provider getShowcaseUseCaseProvider,
      Provider getShowcaseChildrenUseCaseProvider,
      Provider getShowcaseVideoAssetUseCaseProvider) {
    return new SingleShowcaseViewModel_Factory(getShowcaseUseCaseProvider, getShowcaseChildrenUseCaseProvider, getShowcaseVideoAssetUseCaseProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold the three use cases.
   */
  public static SingleShowcaseViewModel newInstance(GetShowcaseUseCase getShowcaseUseCase,
      GetShowcaseChildrenUseCase getShowcaseChildrenUseCase,
      GetShowcaseVideoAssetUseCase getShowcaseVideoAssetUseCase) {
    return new SingleShowcaseViewModel(getShowcaseUseCase, getShowcaseChildrenUseCase, getShowcaseVideoAssetUseCase);
  }
}
