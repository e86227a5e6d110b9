package tv.chili.player.android;

import android.graphics.Typeface;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;

import dagger.MembersInjector;

/**
 * Fills the fields of PlayerActivity, including two that belong to GenericComposeActivity.
 */
public final class PlayerActivity_MembersInjector implements a_2 {
  private final ac.a_2 chiliServicePresenterProvider;

  private final ac.a_2 analyticsEventsProvider;

  private final ac.a_2 typefaceProvider;

  private final ac.a_2 downloadRequestRepositoryProvider;

  private final ac.a_2 chiliAccountManagerProvider;

  public PlayerActivity_MembersInjector(
      ac.a_2 chiliServicePresenterProvider,
      ac.a_2 analyticsEventsProvider, ac.a_2 typefaceProvider,
      ac.a_2 downloadRequestRepositoryProvider,
      ac.a_2 chiliAccountManagerProvider) {
    this.chiliServicePresenterProvider = chiliServicePresenterProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.typefaceProvider = typefaceProvider;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  public static a_2 create(
      ac.a_2 chiliServicePresenterProvider,
      ac.a_2 analyticsEventsProvider, ac.a_2 typefaceProvider,
      ac.a_2 downloadRequestRepositoryProvider,
      ac.a_2 chiliAccountManagerProvider) {
    return new PlayerActivity_MembersInjector(chiliServicePresenterProvider, analyticsEventsProvider, typefaceProvider, downloadRequestRepositoryProvider, chiliAccountManagerProvider);
  }

  /**
   * The Object overload casts, so an instance of any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PlayerActivity) instance);
  }

  public void injectMembers(PlayerActivity instance) {
    // The first two fields are set through GenericComposeActivity_MembersInjector because that
    // superclass owns them. The rest are set here. The sources are read in this order on every
    // call.
    GenericComposeActivity_MembersInjector.injectChiliServicePresenter(instance, (ChiliServicesContract.Presenter) chiliServicePresenterProvider.get());
    GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) analyticsEventsProvider.get());
    injectTypeface(instance, (Typeface) typefaceProvider.get());
    injectDownloadRequestRepository(instance, (DownloadRequestRepository) downloadRequestRepositoryProvider.get());
    injectChiliAccountManager(instance, (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  @Condensed
  public static void injectTypeface(PlayerActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }

  public static void injectDownloadRequestRepository(PlayerActivity instance,
      DownloadRequestRepository downloadRequestRepository) {
    instance.downloadRequestRepository = downloadRequestRepository;
  }

  public static void injectChiliAccountManager(PlayerActivity instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }
}
