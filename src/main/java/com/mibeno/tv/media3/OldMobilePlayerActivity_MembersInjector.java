/*
 * Holds one Provider per dependency of OldMobilePlayerActivity, and in injectMembers takes a value
 * from each and writes it into the activity. Analytics events and the ANR detector belong to
 * GenericComposeActivity and go through that class's injector first. The media analytics listener,
 * bookmark listener and watch-next screen follow through the static setters here, which can also
 * be called directly with a ready value.
 */
package com.mibeno.tv.media3;

import com.mibeno.tv.media3.analytics.MediaAnalyticsListener;
import com.mibeno.tv.media3.bookmark.BookmarkListener;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;

public final class OldMobilePlayerActivity_MembersInjector implements MembersInjector<OldMobilePlayerActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider;

  private final Provider<BookmarkListener> bookmarkListenerProvider;

  private final Provider<WatchNextScreenInterface> watchNextScreenProvider;

  /**
   * Stores the five providers without calling them; nothing is created until injectMembers runs.
   */
  public OldMobilePlayerActivity_MembersInjector(
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider,
      Provider<BookmarkListener> bookmarkListenerProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.mediaAnalyticsListenerProvider = mediaAnalyticsListenerProvider;
    this.bookmarkListenerProvider = bookmarkListenerProvider;
    this.watchNextScreenProvider = watchNextScreenProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<OldMobilePlayerActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider, Provider<AnrDetector> anrDetectorProvider,
      Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider,
      Provider<BookmarkListener> bookmarkListenerProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider) {
    return new OldMobilePlayerActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, mediaAnalyticsListenerProvider, bookmarkListenerProvider, watchNextScreenProvider);
  }

  @Override
  public void injectMembers(OldMobilePlayerActivity instance) {
    // Each call asks every provider anew, so whether the activity gets a shared or a fresh
    // instance depends on how that Provider was bound. An exception from get() stops here and
    // leaves later fields unset.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    injectMediaAnalyticsListener(instance, mediaAnalyticsListenerProvider.get());
    injectBookmarkListener(instance, bookmarkListenerProvider.get());
    injectWatchNextScreen(instance, watchNextScreenProvider.get());
  }

  /**
   * Plain field assignment; a null argument is stored as is.
   */
  public static void injectMediaAnalyticsListener(OldMobilePlayerActivity instance,
      MediaAnalyticsListener mediaAnalyticsListener) {
    instance.mediaAnalyticsListener = mediaAnalyticsListener;
  }

  public static void injectBookmarkListener(OldMobilePlayerActivity instance,
      BookmarkListener bookmarkListener) {
    instance.bookmarkListener = bookmarkListener;
  }

  /**
   * Takes the WatchNextScreenInterface type rather than a concrete class, so any bound
   * implementation fits.
   */
  public static void injectWatchNextScreen(OldMobilePlayerActivity instance,
      WatchNextScreenInterface watchNextScreen) {
    instance.watchNextScreen = watchNextScreen;
  }
}
