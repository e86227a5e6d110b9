/*
 * Supplies a GetUrlsSessionUseCase that StreamingModule.Companion builds from five inputs: a
 * StreamingApi, a Context, StreamingUtils, AppConfig and a UserPreferencesRepository. create
 * stores one provider per input. get resolves all five in that fixed order and hands them to the
 * static helper, which forwards them positionally to the companion method. Because all five
 * parameter types differ, a change of order in the constructor, create or helper shows up as a
 * compile error rather than a silent swap.
 */
package com.mibeno.tv.media3.di;

import android.content.Context;

import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.api.StreamingApi;
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.app.AppConfig;

public final class StreamingModule_Companion_ProvideGetGetUrlsSessionUseCaseFactory implements Factory<GetUrlsSessionUseCase> {
  /**
   * Each field is final and set once in the constructor; the factory holds providers, never
   * resolved values.
   */
  private final Provider<StreamingApi> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StreamingUtils> streamingUtilsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private StreamingModule_Companion_ProvideGetGetUrlsSessionUseCaseFactory(
      Provider<StreamingApi> apiProvider, Provider<Context> contextProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.streamingUtilsProvider = streamingUtilsProvider;
    this.appConfigProvider = appConfigProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetUrlsSessionUseCase get() {
    // All five providers are resolved on every call before the companion method runs. A failure in
    // any of them therefore surfaces here, before any use case is built.
    return provideGetGetUrlsSessionUseCase(apiProvider.get(), contextProvider.get(), streamingUtilsProvider.get(), appConfigProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static StreamingModule_Companion_ProvideGetGetUrlsSessionUseCaseFactory create(
      Provider<StreamingApi> apiProvider, Provider<Context> contextProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new StreamingModule_Companion_ProvideGetGetUrlsSessionUseCaseFactory(apiProvider, contextProvider, streamingUtilsProvider, appConfigProvider, userPreferencesRepositoryProvider);
  }

  public static GetUrlsSessionUseCase provideGetGetUrlsSessionUseCase(StreamingApi api,
      Context context, StreamingUtils streamingUtils, AppConfig appConfig,
      UserPreferencesRepository userPreferencesRepository) {
    // Throws NullPointerException when the companion method returns null; otherwise returns its
    // result unchanged.
    return Preconditions.checkNotNullFromProvides(StreamingModule.Companion.provideGetGetUrlsSessionUseCase(api, context, streamingUtils, appConfig, userPreferencesRepository));
  }
}
