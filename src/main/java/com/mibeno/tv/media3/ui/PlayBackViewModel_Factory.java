/*
 * Creates PlayBackViewModel instances for injection. The factory holds twelve providers, from
 * streaming utilities, analytics and session holders to a WPlayer.Builder and a Configuration, and
 * resolves them all each time get runs. It then passes the results to newInstance, which calls the
 * view model constructor in a fixed order. Outside the class, instances are obtained only through
 * the static create, since the constructor is private. newInstance can also be used alone with
 * objects built by hand.
 */
package com.mibeno.tv.media3.ui;

import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.mibeno.tv.media3.MediaComponentPreInitializer;
import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.WPlayer;
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener;
import com.mibeno.tv.media3.bookmark.BookmarkListener;
import com.mibeno.tv.media3.builder.MediaItemBuilder;
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics;
import com.mibeno.tv.media3.repositories.StreamingRepository;
import com.mibeno.tv.media3.session.MediaSessionHolder;
import com.mibeno.tv.media3.session.StreamingSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.data.configuration.Configuration;

public final class PlayBackViewModel_Factory implements Factory<PlayBackViewModel> {
  private final Provider<StreamingUtils> streamingUtilsProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<ConvivaStreamingAnalytics> convivaStreamingAnalyticsProvider;

  /**
   * Although the field is named for a session repository, it supplies the StreamingRepository that
   * the constructor receives as its sessionRepository argument.
   */
  private final Provider<StreamingRepository> sessionRepositoryProvider;

  private final Provider<BookmarkListener> bookmarkListenerProvider;

  private final Provider<StreamingSessionHolder> sessionHolderProvider;

  private final Provider<MediaSessionHolder> mediaSessionHolderProvider;

  private final Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider;

  private final Provider<MediaComponentPreInitializer> mediaPreInitializerProvider;

  /**
   * Supplies the MediaItemBuilder that the constructor receives as customMediaItemBuilder.
   */
  private final Provider<MediaItemBuilder> customMediaItemBuilderProvider;

  /**
   * Supplies the player builder; the view model gets a builder rather than a player, so it is the
   * view model that decides when a player is built.
   */
  private final Provider<WPlayer.Builder> playerBuilderProvider;

  private final Provider<Configuration> configurationProvider;

  private PlayBackViewModel_Factory(Provider<StreamingUtils> streamingUtilsProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConvivaStreamingAnalytics> convivaStreamingAnalyticsProvider,
      Provider<StreamingRepository> sessionRepositoryProvider,
      Provider<BookmarkListener> bookmarkListenerProvider,
      Provider<StreamingSessionHolder> sessionHolderProvider,
      Provider<MediaSessionHolder> mediaSessionHolderProvider,
      Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider,
      Provider<MediaComponentPreInitializer> mediaPreInitializerProvider,
      Provider<MediaItemBuilder> customMediaItemBuilderProvider,
      Provider<WPlayer.Builder> playerBuilderProvider,
      Provider<Configuration> configurationProvider) {
    this.streamingUtilsProvider = streamingUtilsProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.convivaStreamingAnalyticsProvider = convivaStreamingAnalyticsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.bookmarkListenerProvider = bookmarkListenerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.mediaSessionHolderProvider = mediaSessionHolderProvider;
    this.mediaAnalyticsListenerProvider = mediaAnalyticsListenerProvider;
    this.mediaPreInitializerProvider = mediaPreInitializerProvider;
    this.customMediaItemBuilderProvider = customMediaItemBuilderProvider;
    this.playerBuilderProvider = playerBuilderProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PlayBackViewModel get() {
    // Resolves all twelve providers left to right before construction. An exception from any of
    // them aborts creation, and a provider that is not scoped hands this view model its own
    // instance.
    return newInstance(streamingUtilsProvider.get(), userPreferencesRepositoryProvider.get(), convivaStreamingAnalyticsProvider.get(), sessionRepositoryProvider.get(), bookmarkListenerProvider.get(), sessionHolderProvider.get(), mediaSessionHolderProvider.get(), mediaAnalyticsListenerProvider.get(), mediaPreInitializerProvider.get(), customMediaItemBuilderProvider.get(), playerBuilderProvider.get(), configurationProvider.get());
  }

  /**
   * Each provider has a distinct type argument, so passing them in the wrong order fails to
   * compile instead of silently swapping dependencies; the order still has to follow the
   * constructor.
   */
  public static PlayBackViewModel_Factory create(
      Provider<StreamingUtils> streamingUtilsProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConvivaStreamingAnalytics> convivaStreamingAnalyticsProvider,
      Provider<StreamingRepository> sessionRepositoryProvider,
      Provider<BookmarkListener> bookmarkListenerProvider,
      Provider<StreamingSessionHolder> sessionHolderProvider,
      Provider<MediaSessionHolder> mediaSessionHolderProvider,
      Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider,
      Provider<MediaComponentPreInitializer> mediaPreInitializerProvider,
      Provider<MediaItemBuilder> customMediaItemBuilderProvider,
      Provider<WPlayer.Builder> playerBuilderProvider,
      Provider<Configuration> configurationProvider) {
    return new PlayBackViewModel_Factory(streamingUtilsProvider, userPreferencesRepositoryProvider, convivaStreamingAnalyticsProvider, sessionRepositoryProvider, bookmarkListenerProvider, sessionHolderProvider, mediaSessionHolderProvider, mediaAnalyticsListenerProvider, mediaPreInitializerProvider, customMediaItemBuilderProvider, playerBuilderProvider, configurationProvider);
  }

  /**
   * Performs no null checks, so a caller that bypasses get must supply every collaborator itself.
   */
  public static PlayBackViewModel newInstance(StreamingUtils streamingUtils,
      UserPreferencesRepository userPreferencesRepository,
      ConvivaStreamingAnalytics convivaStreamingAnalytics,
      StreamingRepository sessionRepository, BookmarkListener bookmarkListener,
      StreamingSessionHolder sessionHolder, MediaSessionHolder mediaSessionHolder,
      MediaAnalyticsListener mediaAnalyticsListener,
      MediaComponentPreInitializer mediaPreInitializer, MediaItemBuilder customMediaItemBuilder,
      WPlayer.Builder playerBuilder, Configuration configuration) {
    // Arguments go straight to the constructor in the same order as the parameters, with no
    // copying or wrapping.
    return new PlayBackViewModel(streamingUtils, userPreferencesRepository, convivaStreamingAnalytics, sessionRepository, bookmarkListener, sessionHolder, mediaSessionHolder, mediaAnalyticsListener, mediaPreInitializer, customMediaItemBuilder, playerBuilder, configuration);
  }
}
