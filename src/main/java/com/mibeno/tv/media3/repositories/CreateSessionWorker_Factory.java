/*
 * Builds CreateSessionWorker instances by combining the two values known only at run time, the
 * application Context and the WorkerParameters, with eight collaborators drawn from providers. get
 * resolves every provider on each call and hands the results to newInstance, which calls the
 * worker constructor in one fixed argument order. Outside the class, a factory can only be
 * obtained through create, because the constructor is private. The class does not implement
 * Factory, since no worker can be made without the context and parameters the caller passes in.
 */
package com.mibeno.tv.media3.repositories;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.ads.AdManager;
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase;
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase;
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase;
import com.mibeno.tv.media3.drm.StreamTypesBuilder;

import dagger.internal.Provider;

import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class CreateSessionWorker_Factory {
  /**
   * Providers are kept unresolved so each worker receives whatever the provider yields at creation
   * time, not an instance fixed when the factory was built.
   */
  private final Provider<CreateSessionUseCase> createSessionUseCaseProvider;

  private final Provider<GetUrlsSessionUseCase> getUrlsSessionUseCaseProvider;

  private final Provider<AvodMetadataUseCase> avodMetadataUseCaseProvider;

  private final Provider<GetStreamingBookmarkUseCase> getBookmarkUseCaseProvider;

  private final Provider<StreamTypesBuilder> streamTypesBuilderProvider;

  private final Provider<StreamingUtils> streamingUtilsProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private CreateSessionWorker_Factory(Provider<CreateSessionUseCase> createSessionUseCaseProvider,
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

  /**
   * Resolves the eight providers left to right before the worker exists; if any provider throws,
   * no worker is constructed and the exception reaches the caller.
   */
  public CreateSessionWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, createSessionUseCaseProvider.get(), getUrlsSessionUseCaseProvider.get(), avodMetadataUseCaseProvider.get(), getBookmarkUseCaseProvider.get(), streamTypesBuilderProvider.get(), streamingUtilsProvider.get(), adManagerProvider.get(), accountManagerProvider.get());
  }

  /**
   * The parameter order mirrors the constructor and newInstance. Each provider has a distinct type
   * argument, so passing one in the wrong position fails to compile instead of silently swapping
   * two dependencies.
   */
  public static CreateSessionWorker_Factory create(
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<GetUrlsSessionUseCase> getUrlsSessionUseCaseProvider,
      Provider<AvodMetadataUseCase> avodMetadataUseCaseProvider,
      Provider<GetStreamingBookmarkUseCase> getBookmarkUseCaseProvider,
      Provider<StreamTypesBuilder> streamTypesBuilderProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<AdManager> adManagerProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    return new CreateSessionWorker_Factory(createSessionUseCaseProvider, getUrlsSessionUseCaseProvider, avodMetadataUseCaseProvider, getBookmarkUseCaseProvider, streamTypesBuilderProvider, streamingUtilsProvider, adManagerProvider, accountManagerProvider);
  }

  /**
   * Needs no providers, so a worker can be built here from collaborators made by hand; the method
   * adds no null checks before calling the constructor.
   */
  public static CreateSessionWorker newInstance(Context appContext, WorkerParameters params,
      CreateSessionUseCase createSessionUseCase, GetUrlsSessionUseCase getUrlsSessionUseCase,
      AvodMetadataUseCase avodMetadataUseCase, GetStreamingBookmarkUseCase getBookmarkUseCase,
      StreamTypesBuilder streamTypesBuilder, StreamingUtils streamingUtils, AdManager adManager,
      ChiliAccountManager accountManager) {
    return new CreateSessionWorker(appContext, params, createSessionUseCase, getUrlsSessionUseCase, avodMetadataUseCase, getBookmarkUseCase, streamTypesBuilder, streamingUtils, adManager, accountManager);
  }
}
