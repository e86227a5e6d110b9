/*
 * Takes nine typed providers and, on each injectMembers call, reads one value from every provider
 * and stores it into the activity. The first five values go through
 * GenericComposeActivity_MembersInjector's static setters, and the last four through this class's
 * own setters. Each of those setters writes one field directly and carries an
 * InjectedFieldSignature naming that field. The constructor and create take the providers in the
 * same order.
 */
package tv.chili.player.android;

import android.graphics.Typeface;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver;
import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;

/**
 * Fills the fields of PlayerActivity: first those of GenericComposeActivity, through its own
 * injector, then the activity's own.
 */
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  /**
   * There are nine providers, one per injected field; the first five feed the setters of
   * GenericComposeActivity_MembersInjector.
   */
  private final Provider<AnrDetector> anrDetectorProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<DeepLinkParamReader> deepLinkResolverProvider;

  private final Provider<UtmDeepLinkResolver> utmResolverProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<DownloadRequestRepository> downloadRequestRepositoryProvider;

  private final Provider<ChiliServicesContract.Presenter> chiliServicePresenterProvider;

  /**
   * The parameters differ only in their type arguments, so swapping two of different types will
   * not compile, but callers must still follow this order.
   */
  public PlayerActivity_MembersInjector(Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider, Provider<Typeface> typefaceProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<DownloadRequestRepository> downloadRequestRepositoryProvider,
      Provider<ChiliServicesContract.Presenter> chiliServicePresenterProvider) {
    this.anrDetectorProvider = anrDetectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    this.utmResolverProvider = utmResolverProvider;
    this.typefaceProvider = typefaceProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.chiliServicePresenterProvider = chiliServicePresenterProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PlayerActivity> create(Provider<AnrDetector> anrDetectorProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<DeepLinkParamReader> deepLinkResolverProvider,
      Provider<UtmDeepLinkResolver> utmResolverProvider, Provider<Typeface> typefaceProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<DownloadRequestRepository> downloadRequestRepositoryProvider,
      Provider<ChiliServicesContract.Presenter> chiliServicePresenterProvider) {
    return new PlayerActivity_MembersInjector(anrDetectorProvider, cookieRepositoryProvider, analyticsEventsProvider, deepLinkResolverProvider, utmResolverProvider, typefaceProvider, chiliAccountManagerProvider, downloadRequestRepositoryProvider, chiliServicePresenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // Superclass fields are set before the activity's own fields. Each provider's get() runs once
    // per injectMembers call, so an unscoped binding gives a fresh object every time.
    GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetectorProvider.get());
    GenericComposeActivity_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
    GenericComposeActivity_MembersInjector.injectUtmResolver(instance, utmResolverProvider.get());
    // The four fields from here on are declared on PlayerActivity and are set through this class's
    // own setters.
    injectTypeface(instance, typefaceProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectDownloadRequestRepository(instance, downloadRequestRepositoryProvider.get());
    injectChiliServicePresenter(instance, chiliServicePresenterProvider.get());
  }

  /**
   * Besides the field signature, this setter carries the Condensed annotation, which none of the
   * other three has.
   */
  @InjectedFieldSignature("tv.chili.player.android.PlayerActivity.typeface")
  @Condensed
  public static void injectTypeface(PlayerActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }

  /**
   * Like the other setters, this one does no null check, so a null from a provider is stored as
   * is.
   */
  @InjectedFieldSignature("tv.chili.player.android.PlayerActivity.chiliAccountManager")
  public static void injectChiliAccountManager(PlayerActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  /**
   * Being public and static, this setter can assign this one field without the injector or any
   * provider.
   */
  @InjectedFieldSignature("tv.chili.player.android.PlayerActivity.downloadRequestRepository")
  public static void injectDownloadRequestRepository(PlayerActivity instance,
      DownloadRequestRepository downloadRequestRepository) {
    instance.downloadRequestRepository = downloadRequestRepository;
  }

  @InjectedFieldSignature("tv.chili.player.android.PlayerActivity.chiliServicePresenter")
  public static void injectChiliServicePresenter(PlayerActivity instance,
      ChiliServicesContract.Presenter chiliServicePresenter) {
    instance.chiliServicePresenter = chiliServicePresenter;
  }
}
