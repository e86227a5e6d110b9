package com.mibeno.mobile;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.velnero.features.personal_area.di.PersonalAreaModule;
import com.velnero.features.personal_area.dialog.DownloadDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.ui.MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.ui.MyOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.ui.PersonalAreaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.ui.ToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.mibeno.tv.media3.ui.PlayBackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import tv.chili.android.fifacommon.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.di.FifaAuthModule;
import tv.chili.android.fifacommon.di.UserModule;
import tv.chili.android.fifacommon.dismissal.DismissalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.login.FifaLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import tv.chili.android.genericmobile.explore.ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.genericmobile.myaccount.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.catalog.android.archive.ui.CatalogueViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.catalog.android.content_details.ShowcasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.catalog.android.search.SearchPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.catalog.android.search.SearchViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.userdata.android.wishlist.WishListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.core.chromecast.ChromecastViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.core.chromecast.MediaRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

/**
 * The providers are stored as raw Provider types, which is why unchecked and rawtypes warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {

  /*
   * View model component: creates the providers for each view model, builds the map from
   * view model classes to those providers, and builds the map of assisted factories.
   */
  public static final class ViewModelCImpl extends FIFAMobileApplication_HiltComponents.ViewModelC {
    /**
     * These are the wider-scoped parent components. They are kept so that providers can reach
     * dependencies held outside the view model scope.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A field initializer runs before the constructor body, so this reference to the component
     * itself is already set when initialize passes it to each provider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    Provider accountViewModelProvider;

    Provider chromecastViewModelProvider;

    Provider developerModeViewModelProvider;

    Provider dismissalViewModelProvider;

    Provider downloadDialogViewModelProvider;

    Provider exploreViewModelProvider;

    Provider fifaLoginViewModelProvider;

    Provider homeViewModelProvider;

    Provider liveScheduleDetailViewModelProvider;

    Provider liveScheduleSearchViewModelProvider;

    Provider liveScheduleViewModelProvider;

    Provider mediaRouteViewModelProvider;

    Provider myAccountViewModelProvider;

    Provider myOrdersViewModelProvider;

    Provider otherScreenViewModelProvider;

    Provider pairingViewModelProvider;

    Provider personalAreaViewModelProvider;

    Provider playBackViewModelProvider;

    Provider preparePlaybackViewModelProvider;

    Provider screenOrientationViewModelProvider;

    Provider searchPageViewModelProvider;

    Provider settingsViewModelProvider;

    Provider showcaseDetailsViewModelProvider;

    Provider showcasesViewModelProvider;

    Provider splashViewModelProvider;

    Provider toolbarViewModelProvider;

    /**
     * This provider serves the ToolbarViewModel from tv.chili.android.genericmobile.toolbar.
     * toolbarViewModelProvider serves the one from the personal_area package.
     */
    Provider toolbarViewModelProvider2;

    Provider wishListViewModelProvider;

    /**
     * The five assistedFactoryProvider fields, in this order, back the five entries of
     * getHiltViewModelAssistedMap.
     */
    Provider assistedFactoryProvider;

    Provider assistedFactoryProvider2;

    Provider assistedFactoryProvider3;

    Provider assistedFactoryProvider4;

    Provider assistedFactoryProvider5;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, FifaAuthModule fifaAuthModuleParam,
        PersonalAreaModule personalAreaModuleParam, UserModule userModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      // The parent components must be assigned before initialize runs, because every
      // SwitchingProvider receives them as arguments. If these lines moved below the initialize
      // calls, each provider would hold null parents.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Both halves must run before either map is read. initialize sets ids 0 to 24 and
      // initialize2 sets ids 25 to 32, so every provider field is non-null once the constructor
      // returns.
      initialize(fifaAuthModuleParam, personalAreaModuleParam, userModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize2(fifaAuthModuleParam, personalAreaModuleParam, userModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a fresh map on every call, keyed by class name, with one entry per view model
     * provider. The entries are listed in alphabetical order of the view model's simple name.
     */
    public ImmutableMap hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
      // The expected size 28 matches the 28 put calls below, ids 0 to 27. It only presizes the
      // builder, so a wrong count costs an allocation but does not change the result.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(28);
      builder.put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountViewModelProvider);
      builder.put(ChromecastViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, chromecastViewModelProvider);
      builder.put(DeveloperModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, developerModeViewModelProvider);
      builder.put(DismissalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dismissalViewModelProvider);
      builder.put(DownloadDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, downloadDialogViewModelProvider);
      builder.put(ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, exploreViewModelProvider);
      builder.put(FifaLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fifaLoginViewModelProvider);
      builder.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
      builder.put(LiveScheduleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, liveScheduleDetailViewModelProvider);
      builder.put(LiveScheduleSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, liveScheduleSearchViewModelProvider);
      builder.put(LiveScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, liveScheduleViewModelProvider);
      builder.put(MediaRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mediaRouteViewModelProvider);
      builder.put(MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myAccountViewModelProvider);
      builder.put(MyOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myOrdersViewModelProvider);
      builder.put(OtherScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, otherScreenViewModelProvider);
      builder.put(PairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pairingViewModelProvider);
      builder.put(PersonalAreaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, personalAreaViewModelProvider);
      builder.put(PlayBackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playBackViewModelProvider);
      builder.put(PreparePlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, preparePlaybackViewModelProvider);
      builder.put(ScreenOrientationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, screenOrientationViewModelProvider);
      builder.put(SearchPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchPageViewModelProvider);
      builder.put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModelProvider);
      builder.put(ShowcaseDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, showcaseDetailsViewModelProvider);
      builder.put(ShowcasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, showcasesViewModelProvider);
      builder.put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider);
      builder.put(ToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, toolbarViewModelProvider);
      // Two different ToolbarViewModel classes are bound, one from each package. Their keys must
      // stay distinct, because ImmutableMap.Builder.build rejects duplicate keys with
      // IllegalArgumentException.
      builder.put(tv.chili.android.genericmobile.toolbar.ToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, toolbarViewModelProvider2);
      builder.put(WishListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wishListViewModelProvider);
      return builder.build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FifaAuthModule fifaAuthModuleParam,
        final PersonalAreaModule personalAreaModuleParam, final UserModule userModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id is the only thing that tells one provider from another. Ids 0 to 27 are view models
      // and 28 to 32 are assisted factories, and each id must be used once only.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.chromecastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.developerModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dismissalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.downloadDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.exploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.fifaLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.liveScheduleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.liveScheduleSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.liveScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mediaRouteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.otherScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.pairingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.personalAreaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.playBackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.preparePlaybackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.screenOrientationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.searchPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.showcaseDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.showcasesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final FifaAuthModule fifaAuthModuleParam,
        final PersonalAreaModule personalAreaModuleParam, final UserModule userModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.toolbarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.toolbarViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.wishListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      // SingleCheck caches the first instance it gets, so each assisted factory is created once
      // per view model component. Every call to getHiltViewModelAssistedMap then hands out the
      // same factory objects. The view model providers above are not wrapped this way, so they do
      // not share an instance across calls.
      this.assistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.assistedFactoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.assistedFactoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.assistedFactoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.assistedFactoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The string keys go through LazyClassKeyMap, so callers can look up providers by Class.
      // Each call wraps a newly built map.
      return LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    /**
     * Returns a new map on each call, but its factory values are the same cached instances every
     * time.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // The five assisted factories are resolved right away with get(), not lazily like the view
      // model map. Each key here must line up with its provider: Catalogue to
      // assistedFactoryProvider, ContentDetails to 2, Search to 3, SingleShowcase to 4 and
      // WatchNext to 5.
      return LazyClassKeyMap.of(ImmutableMap.of(CatalogueViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider.get(), ContentDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider2.get(), SearchViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider3.get(), SingleShowcaseViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider4.get(), WatchNextViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider5.get()));
    }

    /**
     * A single provider class serves every binding of this component. Which binding it stands for
     * is chosen only by id.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Ids 0 to 32 are the range handed out by initialize and initialize2.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        throw new AssertionError(id);
      }
    }
  }
}
