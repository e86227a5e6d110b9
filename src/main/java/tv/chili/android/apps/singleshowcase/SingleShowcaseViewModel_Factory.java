package tv.chili.android.apps.singleshowcase;

import ac.a_2;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase;

/**
 * Each get() returns a new SingleShowcaseViewModel. The three use cases are resolved from their
 * providers on every call.
 */
public final class SingleShowcaseViewModel_Factory implements a_2 {
  private final a_2 getShowcaseUseCaseProvider;

  private final a_2 getShowcaseChildrenUseCaseProvider;

  private final a_2 getShowcaseVideoAssetUseCaseProvider;

  public SingleShowcaseViewModel_Factory(
      a_2 getShowcaseUseCaseProvider,
      a_2 getShowcaseChildrenUseCaseProvider,
      a_2 getShowcaseVideoAssetUseCaseProvider) {
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
    this.getShowcaseVideoAssetUseCaseProvider = getShowcaseVideoAssetUseCaseProvider;
  }

  @Override
  public SingleShowcaseViewModel get() {
    // The argument order is fixed by the constructor: showcase, then children, then video asset.
    // All providers share one type, so swapping them in create() still compiles and only fails at
    // this cast.
    return newInstance((GetShowcaseUseCase) getShowcaseUseCaseProvider.get(), (GetShowcaseChildrenUseCase) getShowcaseChildrenUseCaseProvider.get(), (GetShowcaseVideoAssetUseCase) getShowcaseVideoAssetUseCaseProvider.get());
  }

  public static SingleShowcaseViewModel_Factory create(
      a_2 getShowcaseUseCaseProvider,
      a_2 getShowcaseChildrenUseCaseProvider,
      a_2 getShowcaseVideoAssetUseCaseProvider) {
    return new SingleShowcaseViewModel_Factory(getShowcaseUseCaseProvider, getShowcaseChildrenUseCaseProvider, getShowcaseVideoAssetUseCaseProvider);
  }

  public static SingleShowcaseViewModel newInstance(GetShowcaseUseCase getShowcaseUseCase,
      GetShowcaseChildrenUseCase getShowcaseChildrenUseCase,
      GetShowcaseVideoAssetUseCase getShowcaseVideoAssetUseCase) {
    return new SingleShowcaseViewModel(getShowcaseUseCase, getShowcaseChildrenUseCase, getShowcaseVideoAssetUseCase);
  }
}
