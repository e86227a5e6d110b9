/*
 * Supplies a CreateSessionWorkerFactory to Dagger by delegating to
 * StreamingModule.Companion.provideWorkerFactory instead of calling a constructor. The seven
 * providers captured at construction are not touched until get() runs. Each get() reads every
 * provider once and passes the values on in a fixed order that must match the module method's
 * parameters. A null result from the module method is rejected before it can reach the object
 * graph.
 */
package com.mibeno.tv.media3.di;

import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.ads.AdManager;
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase;
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase;
import com.mibeno.tv.media3.drm.StreamTypesBuilder;
import com.mibeno.tv.media3.repositories.CreateSessionWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.userdata.android.bookmark.GetBookmarkUseCase;

public final class StreamingModule_Companion_ProvideWorkerFactoryFactory implements Factory<CreateSessionWorkerFactory> {
  /**
   * Kept as a Provider rather than an instance, so nothing is built when this factory is created;
   * resolution waits for get().
   */
  private final Provider<CreateSessionUseCase> createSessionUseCaseProvider;

  private final Provider<GetUrlsSessionUseCase> getUrlsSessionUseCaseProvider;

  private final Provider<GetBookmarkUseCase> getBookmarkUseCaseProvider;

  private final Provider<StreamTypesBuilder> streamTypesBuilderProvider;

  private final Provider<StreamingUtils> streamingUtilsProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  /**
   * Only stores the providers. All seven types differ, so a swapped argument fails to compile
   * rather than silently feeding the wrong dependency.
   */
  public StreamingModule_Companion_ProvideWorkerFactoryFactory(
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<GetUrlsSessionUseCase> getUrlsSessionUseCaseProvider,
      Provider<GetBookmarkUseCase> getBookmarkUseCaseProvider,
      Provider<StreamTypesBuilder> streamTypesBuilderProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<AdManager> adManagerProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.getUrlsSessionUseCaseProvider = getUrlsSessionUseCaseProvider;
    this.getBookmarkUseCaseProvider = getBookmarkUseCaseProvider;
    this.streamTypesBuilderProvider = streamTypesBuilderProvider;
    this.streamingUtilsProvider = streamingUtilsProvider;
    this.adManagerProvider = adManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public CreateSessionWorkerFactory get() {
    // Providers are read left to right and the call stops at the first one that throws. For
    // example, if adManagerProvider (sixth) fails, accountManagerProvider is never asked and no
    // worker factory is returned.
    return provideWorkerFactory(createSessionUseCaseProvider.get(), getUrlsSessionUseCaseProvider.get(), getBookmarkUseCaseProvider.get(), streamTypesBuilderProvider.get(), streamingUtilsProvider.get(), adManagerProvider.get(), accountManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static StreamingModule_Companion_ProvideWorkerFactoryFactory create(
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<GetUrlsSessionUseCase> getUrlsSessionUseCaseProvider,
      Provider<GetBookmarkUseCase> getBookmarkUseCaseProvider,
      Provider<StreamTypesBuilder> streamTypesBuilderProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<AdManager> adManagerProvider,
      Provider<ChiliAccountManager> accountManagerProvider) {
    return new StreamingModule_Companion_ProvideWorkerFactoryFactory(createSessionUseCaseProvider, getUrlsSessionUseCaseProvider, getBookmarkUseCaseProvider, streamTypesBuilderProvider, streamingUtilsProvider, adManagerProvider, accountManagerProvider);
  }

  /**
   * Lets a caller that already holds the seven instances get a worker factory without going
   * through providers. The bookmark dependency here is a GetBookmarkUseCase, and no
   * AvodMetadataUseCase is taken.
   */
  public static CreateSessionWorkerFactory provideWorkerFactory(
      CreateSessionUseCase createSessionUseCase, GetUrlsSessionUseCase getUrlsSessionUseCase,
      GetBookmarkUseCase getBookmarkUseCase, StreamTypesBuilder streamTypesBuilder,
      StreamingUtils streamingUtils, AdManager adManager, ChiliAccountManager accountManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands null back to its caller.
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideWorkerFactory(createSessionUseCase, getUrlsSessionUseCase, getBookmarkUseCase, streamTypesBuilder, streamingUtils, adManager, accountManager));
  }
}
