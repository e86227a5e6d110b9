package tv.chili.player.android;

import android.graphics.Typeface;

import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the fields of PlayerActivity, including two that belong to GenericComposeActivity.
 */
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider chiliServicePresenterProvider;

  private final Provider analyticsEventsProvider;

  private final Provider typefaceProvider;

  private final Provider downloadRequestRepositoryProvider;

  private final Provider chiliAccountManagerProvider;

  public PlayerActivity_MembersInjector(
      Provider chiliServicePresenterProvider,
      Provider analyticsEventsProvider, Provider typefaceProvider,
      Provider downloadRequestRepositoryProvider,
      Provider chiliAccountManagerProvider) {
    this.chiliServicePresenterProvider = chiliServicePresenterProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.typefaceProvider = typefaceProvider;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider chiliServicePresenterProvider,
      Provider analyticsEventsProvider, Provider typefaceProvider,
      Provider downloadRequestRepositoryProvider,
      Provider chiliAccountManagerProvider) {
    return new PlayerActivity_MembersInjector(chiliServicePresenterProvider, analyticsEventsProvider, typefaceProvider, downloadRequestRepositoryProvider, chiliAccountManagerProvider);
  }

  /**
   * The Object overload casts, so an instance of any other type throws ClassCastException.
   */

  @Override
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
