/*
 * Creates PreparePlaybackViewModel instances by resolving a GetVideoAssetUseCase from its provider
 * on each get call and passing it to newInstance, which calls the view model constructor. Outside
 * the class, factories come only from the static create, because the constructor is private.
 */
package com.mibeno.tv.media3.ui;

import com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreparePlaybackViewModel_Factory implements Factory<PreparePlaybackViewModel> {
  private final Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider;

  private PreparePlaybackViewModel_Factory(
      Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider) {
    this.getVideoAssetUseCaseProvider = getVideoAssetUseCaseProvider;
  }

  @Override
  public PreparePlaybackViewModel get() {
    // Resolves the use case anew for every view model, so any sharing depends on that provider's
    // scope.
    return newInstance(getVideoAssetUseCaseProvider.get());
  }

  public static PreparePlaybackViewModel_Factory create(
      Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider) {
    return new PreparePlaybackViewModel_Factory(getVideoAssetUseCaseProvider);
  }

  /**
   * Can be called directly with a use case built by hand; it adds no null check.
   */
  public static PreparePlaybackViewModel newInstance(
      GetVideoAssetUseCase getVideoAssetUseCase) {
    return new PreparePlaybackViewModel(getVideoAssetUseCase);
  }
}
