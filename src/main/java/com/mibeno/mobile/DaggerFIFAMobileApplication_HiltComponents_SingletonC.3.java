package com.mibeno.mobile;
import androidx.lifecycle.SavedStateHandle;
import com.velnero.features.personal_area.dialog.DownloadDialogViewModel;
import com.velnero.features.personal_area.ui.MyAccountViewModel;
import com.velnero.features.personal_area.ui.MyOrdersViewModel;
import com.velnero.features.personal_area.ui.PersonalAreaViewModel;
import com.velnero.features.personal_area.ui.ToolbarViewModel;
import com.mibeno.tv.media3.ui.PlayBackViewModel;
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel;
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.HomeViewModel;
import tv.chili.android.fifacommon.dismissal.DismissalViewModel;
import tv.chili.android.fifacommon.login.FifaLoginViewModel;
import tv.chili.android.fifacommon.settings.SettingsViewModel;
import tv.chili.android.fifacommon.splash.SplashViewModel;
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel;
import tv.chili.android.genericmobile.explore.ExploreViewModel;
import tv.chili.android.genericmobile.myaccount.AccountViewModel;
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel;
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel;
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel;
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel;
import tv.chili.catalog.android.archive.ui.CatalogueViewModel;
import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase;
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentCountdownUseCaseFactory;
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel;
import tv.chili.catalog.android.content_details.ShowcasesViewModel;
import tv.chili.catalog.android.di.ArchiveModule_ProvideConvertDataUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideTestDispatcherFactory;
import tv.chili.catalog.android.search.SearchPageViewModel;
import tv.chili.catalog.android.search.SearchViewModel;
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel;
import tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel;
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel;
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel;
import tv.chili.userdata.android.wishlist.WishListViewModel;
import tv.core.chromecast.ChromecastViewModel;
import tv.core.chromecast.MediaRouteViewModel;

/**
 * Generated Dagger component for the singleton scope. Holds the view model factory, which
 * builds each view model from the singleton and view model scopes, and the builder that
 * collects the saved state handle and lifecycle.
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {
  /**
   * This is the component for a single view model instance. It holds that instance's
   * SavedStateHandle and reaches the application-wide bindings through singletonCImpl.
   * View-model-scoped use cases are produced by its own methods, such as getDeveloperModeUseCase,
   * which cases 2 and 21 share.
   */
  public static final class ViewModelCImpl extends FIFAMobileApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    /**
     * This self reference lets the provider and the rest of the generated code reach
     * view-model-scoped methods through one field, whether the call starts inside or outside this
     * class.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * A single provider class switches on an integer id instead of having one class per binding.
     * Each get() call runs the constructor again, because nothing in this class caches the result.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * The provider keeps both components, because bindings mix singleton-scoped and
       * view-model-scoped dependencies. The id is fixed for the life of the provider.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The casts are unchecked because one provider class serves 33 unrelated types. Type safety
       * rests entirely on the pairing of id and T made when the provider is created.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        // The id picks which binding to build, so each id from 0 to 32 must match the type its
        // caller expects as T. Renumbering a case without updating the place that creates the
        // provider returns the wrong object. The mismatch surfaces as a ClassCastException where
        // the result is used, not here.
        switch (id) {
          case 0: // tv.chili.android.genericmobile.myaccount.AccountViewModel
          // The Application comes from the singleton's application context module, as does the
          // Context in cases 11 and 21. None of these view models is handed an activity context.
          return (T) new AccountViewModel(singletonCImpl.provideChiliAccountManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // tv.core.chromecast.ChromecastViewModel
          return (T) new ChromecastViewModel(singletonCImpl.avodMetadataUseCase(), singletonCImpl.getVideoAssetUseCase(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.chiliAccessTokenManager(), singletonCImpl.provideChiliAccountManagerProvider.get(), singletonCImpl.provideAnalyticsEventsProvider.get(), singletonCImpl.bindDataStoreProvider.get(), singletonCImpl.providesIODispatchersProvider.get());

          case 2: // tv.chili.common.android.libs.configuration.DeveloperModeViewModel
          return (T) new DeveloperModeViewModel(viewModelCImpl.getDeveloperModeUseCase(), viewModelCImpl.getEnvironmentsUseCase());

          case 3: // tv.chili.android.fifacommon.dismissal.DismissalViewModel
          return (T) new DismissalViewModel(singletonCImpl.provideConfigurationProvider.get());

          case 4: // com.velnero.features.personal_area.dialog.DownloadDialogViewModel
          return (T) new DownloadDialogViewModel();

          case 5: // tv.chili.android.genericmobile.explore.ExploreViewModel
          return (T) new ExploreViewModel(singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.getShowcaseChildrenUseCase());

          case 6: // tv.chili.android.fifacommon.login.FifaLoginViewModel
          return (T) new FifaLoginViewModel(viewModelCImpl.fifaLoginServiceProvider(), singletonCImpl.providePrivacyConsentManagerProvider.get(), singletonCImpl.provideAnalyticsWrapperProvider.get(), singletonCImpl.provideAnalyticsEventsProvider.get(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.provideAdobeAnalyticsProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideChiliAccountManagerProvider.get(), viewModelCImpl.getUtmParametersForRegistrationUseCase());

          case 7: // tv.chili.android.fifacommon.HomeViewModel
          return (T) new HomeViewModel(singletonCImpl.getHomeShowcasesUseCase(), singletonCImpl.provideAuthUtilsProvider.get(), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.getShowcaseUseCase(), singletonCImpl.getContentDetailsUseCase(), viewModelCImpl.fifaLoginServiceProvider(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideKpiTrackerProvider.get(), singletonCImpl.provideDeepLinkStoreProvider.get());

          case 8: // tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel
          // Cases 8 to 10 take the SavedStateHandle held by this component, so each of those view
          // models sees the state of the view model instance this component was built for. The
          // builder must have received a handle before these cases run.
          return (T) new LiveScheduleDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.liveScheduleRailDetailUseCase(), viewModelCImpl.liveScheduleCalendarUseCase(), viewModelCImpl.liveScheduleRailContentsUseCase());

          case 9: // tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel
          return (T) new LiveScheduleSearchViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.liveScheduleSearchUseCase(), singletonCImpl.liveScheduleSearchRepository());

          case 10: // tv.chili.android.liveschedule.ui.LiveScheduleViewModel
          return (T) new LiveScheduleViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.liveScheduleCalendarUseCase(), singletonCImpl.liveScheduleRailsUseCase(), viewModelCImpl.liveScheduleRailContentsUseCase(), viewModelCImpl.liveScheduleTopPicksUseCase(), viewModelCImpl.liveScheduleLiveNowUseCase(), viewModelCImpl.liveScheduleNextMatchesUseCase(), viewModelCImpl.liveScheduleReplayOfTheDayUseCase());

          case 11: // tv.core.chromecast.MediaRouteViewModel
          return (T) new MediaRouteViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.velnero.features.personal_area.ui.MyAccountViewModel
          return (T) new MyAccountViewModel(singletonCImpl.provideChiliAccountManagerProvider.get(), singletonCImpl.logoutUtils());

          case 13: // com.velnero.features.personal_area.ui.MyOrdersViewModel
          return (T) new MyOrdersViewModel(viewModelCImpl.getOrdersUseCase());

          case 14: // tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel
          return (T) new OtherScreenViewModel(singletonCImpl.provideChiliAccountManagerProvider.get(), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.provideConfigurationProvider.get());

          case 15: // tv.chili.common.android.libs.authentication.pairing.PairingViewModel
          return (T) new PairingViewModel(singletonCImpl.pairingUseCase(), singletonCImpl.provideConfigurationProvider.get());

          case 16: // com.velnero.features.personal_area.ui.PersonalAreaViewModel
          return (T) new PersonalAreaViewModel(viewModelCImpl.getLibraryUseCase(), singletonCImpl.libraryRepository());

          case 17: // com.mibeno.tv.media3.ui.PlayBackViewModel
          return (T) new PlayBackViewModel(singletonCImpl.streamingUtils(), singletonCImpl.bindDataStoreProvider.get(), singletonCImpl.convivaStreamingAnalytics(), singletonCImpl.provideStreamingRepositoryProvider.get(), singletonCImpl.bookmarkListener(), singletonCImpl.getSessionHolderProvider.get(), singletonCImpl.getMediaSessionHolderProvider.get(), singletonCImpl.mediaAnalyticsListener(), singletonCImpl.provideMediaComponentPreInitializerProvider.get(), singletonCImpl.mediaItemBuilderProvider.get(), singletonCImpl.wPlayerBuilder(), singletonCImpl.provideConfigurationProvider.get());

          case 18: // com.mibeno.tv.media3.ui.PreparePlaybackViewModel
          return (T) new PreparePlaybackViewModel(singletonCImpl.getVideoAssetUseCase2());

          case 19: // tv.chili.catalog.android.content_details.ScreenOrientationViewModel
          return (T) new ScreenOrientationViewModel();

          case 20: // tv.chili.catalog.android.search.SearchPageViewModel
          return (T) new SearchPageViewModel(singletonCImpl.searchPageUseCase());

          case 21: // tv.chili.android.fifacommon.settings.SettingsViewModel
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.bindDataStoreProvider.get(), singletonCImpl.provideChiliAccountManagerProvider.get(), singletonCImpl.provideAnalyticsEventsProvider.get(), singletonCImpl.provideLocaleProvider.get(), viewModelCImpl.getDeveloperModeUseCase(), viewModelCImpl.getEnvironmentsUseCase(), singletonCImpl.provideAppFeatureManagerProvider.get());

          case 22: // tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel
          return (T) new ShowcaseDetailsViewModel(singletonCImpl.getContentDetailsUseCase());

          case 23: // tv.chili.catalog.android.content_details.ShowcasesViewModel
          return (T) new ShowcasesViewModel(singletonCImpl.getShowcaseUseCase(), singletonCImpl.getShowcaseChildrenUseCase());

          case 24: // tv.chili.android.fifacommon.splash.SplashViewModel
          return (T) new SplashViewModel(singletonCImpl.manageDeviceUseCase(), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.provideConfigurationProvider.get());

          case 25: // com.velnero.features.personal_area.ui.ToolbarViewModel
          return (T) new ToolbarViewModel(singletonCImpl.cartRepository());

          // Two different classes are both named ToolbarViewModel. This one is written fully
          // qualified so that it does not clash with the imported class used in case 25. Both are
          // built from the same cart repository.
          case 26: // tv.chili.android.genericmobile.toolbar.ToolbarViewModel
          return (T) new tv.chili.android.genericmobile.toolbar.ToolbarViewModel(singletonCImpl.cartRepository());

          case 27: // tv.chili.userdata.android.wishlist.WishListViewModel
          return (T) new WishListViewModel(singletonCImpl.wishListRepository(), singletonCImpl.syncWishListUseCase(), singletonCImpl.createWishListUseCase(), singletonCImpl.deleteWishListUseCase(), singletonCImpl.provideConfigurationProvider.get());

          // From this case onward, get() returns an assisted factory rather than a view model. The
          // string argument is supplied by the caller at runtime through create, which is why
          // these bindings cannot be built directly like cases 0 to 27.
          case 28: // tv.chili.catalog.android.archive.ui.CatalogueViewModel.AssistedFactory
          return (T) new CatalogueViewModel.AssistedFactory() {
            // Every dependency is resolved inside create, not when get() runs. Each create call
            // therefore builds a new view model, and the singleton providers are read at that
            // moment. The same applies to the factories in cases 29 to 32.
            @Override
            public CatalogueViewModel create(String kind) {
              return new CatalogueViewModel(kind, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), ArchiveModule_ProvideTestDispatcherFactory.provideTestDispatcher(singletonCImpl.archiveModule), singletonCImpl.getFiltersByKindUseCase(), singletonCImpl.searchFiltersByTagGroupUseCase(), singletonCImpl.getKindsUseCase(), singletonCImpl.searchCountUseCase(), ArchiveModule_ProvideConvertDataUseCaseFactory.provideConvertDataUseCase(singletonCImpl.archiveModule), new ToggleFilterUseCase(), new UpdateFiltersUseCase(), new ClearFiltersUseCase(), new SortFiltersUseCase(), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.searchUseCase(), singletonCImpl.getShowcaseUseCase(), singletonCImpl.provideConfigurationProvider.get());
            }
          };

          case 29: // tv.chili.android.fifacommon.ui.ContentDetailsViewModel.AssistedFactory
          return (T) new ContentDetailsViewModel.AssistedFactory() {
            @Override
            public ContentDetailsViewModel create(String id) {
              return new ContentDetailsViewModel(id, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), ArchiveModule_ProvideTestDispatcherFactory.provideTestDispatcher(singletonCImpl.archiveModule), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideChiliAccountManagerProvider.get(), singletonCImpl.getUtmParameterUseCase(), singletonCImpl.getSiblingsUseCase(), singletonCImpl.getContentUseCase(), singletonCImpl.getContentChildrenUseCase(), singletonCImpl.getVideoAssetUseCase3(), singletonCImpl.getInfoButtonsUseCase(), singletonCImpl.getRelatedContentsUseCase(), singletonCImpl.getContentUserAlsoLikeUseCase(), singletonCImpl.getStreamingRightsUseCase(), singletonCImpl.getBookmarksUseCase(), RetrofitContentDetailsModule_ProvideGetContentCountdownUseCaseFactory.provideGetContentCountdownUseCase(singletonCImpl.retrofitContentDetailsModule), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.getParentFromChapterUseCase(), singletonCImpl.cookieRepository(), singletonCImpl.bindDataStoreProvider.get());
            }
          };

          case 30: // tv.chili.catalog.android.search.SearchViewModel.AssistedFactory
          return (T) new SearchViewModel.AssistedFactory() {
            @Override
            public SearchViewModel create(String toSearch) {
              return new SearchViewModel(toSearch, singletonCImpl.searchUseCase(), singletonCImpl.getShowcaseUseCase(), singletonCImpl.provideConfigurationProvider.get());
            }
          };

          case 31: // tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel.AssistedFactory
          return (T) new SingleShowcaseViewModel.AssistedFactory() {
            @Override
            public SingleShowcaseViewModel create(String id) {
              return new SingleShowcaseViewModel(id, singletonCImpl.getShowcaseUseCase(), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.getShowcaseVideoAssetUseCase(), singletonCImpl.provideConfigurationProvider.get());
            }
          };

          case 32: // com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel.AssistedFactory
          return (T) new WatchNextViewModel.AssistedFactory() {
            @Override
            public WatchNextViewModel create(String id) {
              return new WatchNextViewModel(id, singletonCImpl.getRelatedContentsUseCase(), singletonCImpl.getSeasonEpisodesMetadataUseCase(), singletonCImpl.provideConfigurationProvider.get());
            }
          };

          // Any id outside 0 to 32 throws AssertionError carrying the id. Nothing falls back to a
          // default binding, so a new id needs its own case here before it is used.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This builder collects the per-view-model inputs before the component exists. It keeps the
   * singleton and activity-retained components it was created from.
   */
  public static final class ViewModelCBuilder implements FIFAMobileApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These two fields are not final and stay null until their setters run. Calling a setter a
     * second time replaces the earlier value.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The constructor is private, so builders are created only from within the generated component
     * class.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected immediately by checkNotNull instead of failing later in a view
      // model that reads it. The method returns this so the calls can be chained.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected here in the same way as a null handle. The method also
      // returns this for chaining.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }
}
