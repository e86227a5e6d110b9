/*
 * Holds one Provider per dependency of OldTVPlayerActivity, and in injectMembers writes a value
 * from each into the activity. It sets the same fields as the mobile player injector plus a
 * watch-next listener. The two GenericComposeActivity fields go through that class's injector,
 * then media analytics, bookmark, watch-next listener and watch-next screen go through the static
 * setters here.
 */
package com.mibeno.tv.media3;

import com.mibeno.tv.media3.analytics.MediaAnalyticsListener;
import com.mibeno.tv.media3.bookmark.BookmarkListener;
import com.mibeno.tv.media3.tv.WatchNextListener;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;

public final class OldTVPlayerActivity_MembersInjector implements MembersInjector<OldTVPlayerActivity> {
  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider;

  private final Provider<BookmarkListener> bookmarkListenerProvider;

  private final Provider<WatchNextListener> watchNextListenerProvider;

  private final Provider<WatchNextScreenInterface> watchNextScreenProvider;

  /**
   * Stores the six providers without calling them; nothing is built until injectMembers runs.
   */
  public OldTVPlayerActivity_MembersInjector(Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<AnrDetector> anrDetectorProvider,
      Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider,
      Provider<BookmarkListener> bookmarkListenerProvider,
      Provider<WatchNextListener> watchNextListenerProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider) {
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.anrDetectorProvider = anrDetectorProvider;
    this.mediaAnalyticsListenerProvider = mediaAnalyticsListenerProvider;
    this.bookmarkListenerProvider = bookmarkListenerProvider;
    this.watchNextListenerProvider = watchNextListenerProvider;
    this.watchNextScreenProvider = watchNextScreenProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface so
   * callers depend only on that interface.
   */
  public static MembersInjector<OldTVPlayerActivity> create(
      Provider<AnalyticsEvents> analyticsEventsProvider, Provider<AnrDetector> anrDetectorProvider,
      Provider<MediaAnalyticsListener> mediaAnalyticsListenerProvider,
      Provider<BookmarkListener> bookmarkListenerProvider,
      Provider<WatchNextListener> watchNextListenerProvider,
      Provider<WatchNextScreenInterface> watchNextScreenProvider) {
    return new OldTVPlayerActivity_MembersInjector(analyticsEventsProvider, anrDetectorProvider, mediaAnalyticsListenerProvider, bookmarkListenerProvider, watchNextListenerProvider, watchNextScreenProvider);
  }

  @Override
  public void injectMembers(OldTVPlayerActivity instance) {
    // Base-class fields are set first, then this class's own. Each provider is queried on every
    // call, and a failing get() leaves the fields after it unset.
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    injectMediaAnalyticsListener(instance, mediaAnalyticsListenerProvider.get());
    injectBookmarkListener(instance, bookmarkListenerProvider.get());
    // The watch-next listener and screen are separate fields filled from separate providers, so
    // each can be bound independently.
    injectWatchNextListener(instance, watchNextListenerProvider.get());
    injectWatchNextScreen(instance, watchNextScreenProvider.get());
  }

  /**
   * Each setter is a plain assignment that works without a Provider; null is stored as is.
   */
  public static void injectMediaAnalyticsListener(OldTVPlayerActivity instance,
      MediaAnalyticsListener mediaAnalyticsListener) {
    instance.mediaAnalyticsListener = mediaAnalyticsListener;
  }

  public static void injectBookmarkListener(OldTVPlayerActivity instance,
      BookmarkListener bookmarkListener) {
    instance.bookmarkListener = bookmarkListener;
  }

  /**
   * Assigns the WatchNextListener directly; calling it again replaces the earlier value.
   */
  public static void injectWatchNextListener(OldTVPlayerActivity instance,
      WatchNextListener watchNextListener) {
    instance.watchNextListener = watchNextListener;
  }

  public static void injectWatchNextScreen(OldTVPlayerActivity instance,
      WatchNextScreenInterface watchNextScreen) {
    instance.watchNextScreen = watchNextScreen;
  }
}
