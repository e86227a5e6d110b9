/*
 * Creates a CreateSessionWorkerFactory for Dagger by calling its constructor with eight
 * dependencies, each taken from a stored provider. get() reads the providers and hands the results
 * to newInstance, which can also be called directly when the instances are already at hand. This
 * route passes an AvodMetadataUseCase and a GetStreamingBookmarkUseCase, unlike the module-based
 * provider for the same type. The two argument lists therefore differ, and each must be kept in
 * line with its own target.
 */
package com.mibeno.tv.media3.repositories;

import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.ads.AdManager;
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase;
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase;
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase;
import com.mibeno.tv.media3.drm.StreamTypesBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;

/**
 * Builds CreateSessionWorkerFactory directly through its constructor, with the dependencies of
 * CreateSessionWorker's constructor in their order.
 */
public final class CreateSessionWorkerFactory_Factory implements Factory<CreateSessionWorkerFactory> {
  /**
   * Fields follow the constructor's parameter order, and get() relies on that order when it passes
   * the resolved values on.
   */
  private final Provider<CreateSessionUseCase> createSessionUseCaseProvider;

  private final Provider<GetUrlsSessionUseCase> getUrlsSessionUseCaseProvider;

  /**
   * Third in every parameter list here, between the URL-session and bookmark entries. The eight
   * types are distinct, so a misplaced argument is a compile error rather than a silent shift.
   */
  private final Provider<AvodMetadataUseCase> avodMetadataUseCaseProvider;

  /**
   * Supplies the fourth constructor argument, a GetStreamingBookmarkUseCase.
   */
  private final Provider<GetStreamingBookmarkUseCase> getBookmarkUseCaseProvider;

  private final Provider<StreamTypesBuilder> streamTypesBuilderProvider;

  private final Provider<StreamingUtils> streamingUtilsProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  /**
   * Only stores the eight providers; none is called until get().
   */
  public CreateSessionWorkerFactory_Factory(
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<GetUrlsSessionUseCase> getUrlsSessionUseCaseProvider,
      Provider<AvodMetadataUseCase> avodMetadataUseCaseProvider,
      Provider<GetStreamingBookmarkUseCase> getBookmarkUseCaseProvider,
      Provider<StreamTypesBuilder> streamTypesBuilderProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<AdManager> adManagerProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.getUrlsSessionUseCaseProvider = getUrlsSessionUseCaseProvider;
    this.avodMetadataUseCaseProvider = avodMetadataUseCaseProvider;
    this.getBookmarkUseCaseProvider = getBookmarkUseCaseProvider;
    this.streamTypesBuilderProvider = streamTypesBuilderProvider;
    this.streamingUtilsProvider = streamingUtilsProvider;
    this.adManagerProvider = adManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public CreateSessionWorkerFactory get() {
    // Calls all eight providers in field order on every invocation. If one throws, the later ones
    // are not called and no factory is built. For example, a failing streamTypesBuilderProvider
    // (fifth) leaves the last three untouched.
    return newInstance(createSessionUseCaseProvider.get(), getUrlsSessionUseCaseProvider.get(), avodMetadataUseCaseProvider.get(), getBookmarkUseCaseProvider.get(), streamTypesBuilderProvider.get(), streamingUtilsProvider.get(), adManagerProvider.get(), accountManagerProvider.get());
  }

  /**
   * Same as the constructor, with an identical parameter order.
   */
  public static CreateSessionWorkerFactory_Factory create(
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<GetUrlsSessionUseCase> getUrlsSessionUseCaseProvider,
      Provider<AvodMetadataUseCase> avodMetadataUseCaseProvider,
      Provider<GetStreamingBookmarkUseCase> getBookmarkUseCaseProvider,
      Provider<StreamTypesBuilder> streamTypesBuilderProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<AdManager> adManagerProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    return new CreateSessionWorkerFactory_Factory(createSessionUseCaseProvider, getUrlsSessionUseCaseProvider, avodMetadataUseCaseProvider, getBookmarkUseCaseProvider, streamTypesBuilderProvider, streamingUtilsProvider, adManagerProvider, accountManagerProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null check of its own. Unlike the
   * module route, it also does not check the result.
   */
  public static CreateSessionWorkerFactory newInstance(CreateSessionUseCase createSessionUseCase,
      GetUrlsSessionUseCase getUrlsSessionUseCase, AvodMetadataUseCase avodMetadataUseCase,
      GetStreamingBookmarkUseCase getBookmarkUseCase,
      StreamTypesBuilder streamTypesBuilder, StreamingUtils streamingUtils, AdManager adManager,
      ChiliAccountManager accountManager) {
    return new CreateSessionWorkerFactory(createSessionUseCase, getUrlsSessionUseCase, avodMetadataUseCase, getBookmarkUseCase, streamTypesBuilder, streamingUtils, adManager, accountManager);
  }
}
