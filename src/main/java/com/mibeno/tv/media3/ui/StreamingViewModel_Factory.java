/*
 * Builds a StreamingViewModel for Dagger from eight dependencies. The stored providers are
 * resolved only when get() runs. Their values then go to newInstance, which calls the view model's
 * constructor in a fixed order: video asset and episode metadata use cases, utilities, DRM
 * builder, user preferences, Conviva analytics, local configuration and the streaming repository.
 * The same order is repeated in the constructor, create() and newInstance(), and every copy must
 * change together.
 */
package com.mibeno.tv.media3.ui;

import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.api.usecase.GetSeasonEpisodesMetadataUseCase;
import com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase;
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics;
import com.mibeno.tv.media3.drm.DrmBuilder;
import com.mibeno.tv.media3.repositories.StreamingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.chili.common.android.libs.data.repo.UserPreferencesRepository;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

/**
 * Holds no state besides its providers, so repeated get() calls differ only in what those
 * providers return.
 */
public final class StreamingViewModel_Factory implements Factory<StreamingViewModel> {
  private final Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider;

  private final Provider<GetSeasonEpisodesMetadataUseCase> getEpisodeMetadataUseCaseProvider;

  private final Provider<StreamingUtils> streamingUtilsProvider;

  private final Provider<DrmBuilder> drmBuilderProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<ConvivaStreamingAnalytics> convivaStreamingAnalyticsProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  /**
   * Last argument to the view model's constructor, and it must stay last in get(), create() and
   * newInstance().
   */
  private final Provider<StreamingRepository> sessionRepositoryProvider;

  /**
   * Stores providers only. No DRM builder, analytics object or repository is obtained until get()
   * is called.
   */
  public StreamingViewModel_Factory(
      Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider,
      Provider<GetSeasonEpisodesMetadataUseCase> getEpisodeMetadataUseCaseProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<DrmBuilder> drmBuilderProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConvivaStreamingAnalytics> convivaStreamingAnalyticsProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider,
      Provider<StreamingRepository> sessionRepositoryProvider) {
    this.getVideoAssetUseCaseProvider = getVideoAssetUseCaseProvider;
    this.getEpisodeMetadataUseCaseProvider = getEpisodeMetadataUseCaseProvider;
    this.streamingUtilsProvider = streamingUtilsProvider;
    this.drmBuilderProvider = drmBuilderProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.convivaStreamingAnalyticsProvider = convivaStreamingAnalyticsProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public StreamingViewModel get() {
    // Every call asks each provider again. Whether two view models share, say, one
    // ConvivaStreamingAnalytics depends on that provider, not on this class. Providers are read
    // left to right, and an exception from one stops the rest and yields no view model.
    return newInstance(getVideoAssetUseCaseProvider.get(), getEpisodeMetadataUseCaseProvider.get(), streamingUtilsProvider.get(), drmBuilderProvider.get(), userPreferencesRepositoryProvider.get(), convivaStreamingAnalyticsProvider.get(), configurationLocalDatasourceProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order as it and as get().
   */
  public static StreamingViewModel_Factory create(
      Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider,
      Provider<GetSeasonEpisodesMetadataUseCase> getEpisodeMetadataUseCaseProvider,
      Provider<StreamingUtils> streamingUtilsProvider, Provider<DrmBuilder> drmBuilderProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConvivaStreamingAnalytics> convivaStreamingAnalyticsProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider,
      Provider<StreamingRepository> sessionRepositoryProvider) {
    return new StreamingViewModel_Factory(getVideoAssetUseCaseProvider, getEpisodeMetadataUseCaseProvider, streamingUtilsProvider, drmBuilderProvider, userPreferencesRepositoryProvider, convivaStreamingAnalyticsProvider, configurationLocalDatasourceProvider, sessionRepositoryProvider);
  }

  /**
   * Usable without providers. The arguments go to the constructor unchecked, so a null passed here
   * reaches StreamingViewModel unchanged.
   */
  public static StreamingViewModel newInstance(GetVideoAssetUseCase getVideoAssetUseCase,
      GetSeasonEpisodesMetadataUseCase getEpisodeMetadataUseCase, StreamingUtils streamingUtils,
      DrmBuilder drmBuilder, UserPreferencesRepository userPreferencesRepository,
      ConvivaStreamingAnalytics convivaStreamingAnalytics,
      ConfigurationLocalDatasource configurationLocalDatasource,
      StreamingRepository sessionRepository) {
    return new StreamingViewModel(getVideoAssetUseCase, getEpisodeMetadataUseCase, streamingUtils, drmBuilder, userPreferencesRepository, convivaStreamingAnalytics, configurationLocalDatasource, sessionRepository);
  }
}
