package com.mibeno.mobile;

import com.velnero.features.personal_area.dialog.DownloadDialogViewModel_HiltModules;
import com.velnero.features.personal_area.dialog.DownloadDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.velnero.features.personal_area.ui.MyAccountViewModel_HiltModules;
import com.velnero.features.personal_area.ui.MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.velnero.features.personal_area.ui.MyOrdersViewModel_HiltModules;
import com.velnero.features.personal_area.ui.MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.velnero.features.personal_area.ui.PersonalAreaViewModel_HiltModules;
import com.velnero.features.personal_area.ui.PersonalAreaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.velnero.features.personal_area.ui.ToolbarViewModel_HiltModules;
import com.velnero.features.personal_area.ui.ToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.mibeno.mobile.login.FifaMobileLoginActivity;
import com.mibeno.plus.security.ui.SecureComposeActivity;
import com.mibeno.tv.media3.MobilePlayerActivity;
import com.mibeno.tv.media3.TVPlayerActivity;
import com.mibeno.tv.media3.ui.PlayBackViewModel_HiltModules;
import com.mibeno.tv.media3.ui.PlayBackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel_HiltModules;
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel_HiltModules;
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import tv.chili.android.fifacommon.HomeViewModel_HiltModules;
import tv.chili.android.fifacommon.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.dismissal.DismissalActivity;
import tv.chili.android.fifacommon.dismissal.DismissalViewModel_HiltModules;
import tv.chili.android.fifacommon.dismissal.DismissalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.login.FifaLoginViewModel_HiltModules;
import tv.chili.android.fifacommon.login.FifaLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.settings.SettingsViewModel_HiltModules;
import tv.chili.android.fifacommon.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.splash.SplashViewModel_HiltModules;
import tv.chili.android.fifacommon.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel_HiltModules;
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.genericmobile.MainActivity;
import tv.chili.android.genericmobile.explore.ExploreViewModel_HiltModules;
import tv.chili.android.genericmobile.explore.ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.genericmobile.help.HelpComposeActivity;
import tv.chili.android.genericmobile.myaccount.AccountViewModel_HiltModules;
import tv.chili.android.genericmobile.myaccount.AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.genericmobile.on_boarding.MobileOnBoardingActivity;
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel_HiltModules;
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel_HiltModules;
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel_HiltModules;
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel_HiltModules;
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.archive.ui.CatalogueViewModel_HiltModules;
import tv.chili.catalog.android.archive.ui.CatalogueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel_HiltModules;
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.content_details.ShowcasesViewModel_HiltModules;
import tv.chili.catalog.android.content_details.ShowcasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.search.SearchPageViewModel_HiltModules;
import tv.chili.catalog.android.search.SearchPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.search.SearchViewModel_HiltModules;
import tv.chili.catalog.android.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel_HiltModules;
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel_HiltModules;
import tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.common.android.libs.activities.GenericComposeActivity;
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel_HiltModules;
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel_HiltModules;
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.userdata.android.wishlist.WishListViewModel_HiltModules;
import tv.chili.userdata.android.wishlist.WishListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.core.chromecast.ChromecastViewModel_HiltModules;
import tv.core.chromecast.ChromecastViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.core.chromecast.MediaRouteViewModel_HiltModules;
import tv.core.chromecast.MediaRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Holds the generated component implementations for the application. Each nested implementation
 * keeps references to its ancestors, so a child can reach bindings from any enclosing scope.
 */
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. It performs member injection for each supported activity, provides
   * the view-model key set used by the default factory, and creates fragment, view and view-model
   * component builders.
   */
  public static final class ActivityCImpl extends FIFAMobileApplication_HiltComponents.ActivityC {
    /**
     * Holds a typed reference to this instance so it can be handed to child builders alongside the
     * parent components.
     */
    private final ActivityCImpl activityCImpl = this;
    /**
     * Parent component; it outlives this activity and is shared by every activity component.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * Parent component for this activity; it is passed unchanged to every child builder created
     * here.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    // Maps each view model's lazy class key name to whether it is provided.
    public ImmutableMap keySetMapOfClassOfAndBooleanBuilder() {
      // The expected size 33 matches the number of put calls below, so the builder never has to
      // grow; keep the two in step when adding or removing a view model. Guava's build() throws on
      // a duplicate key. The two ToolbarViewModel entries come from different packages, so they
      // are only accepted because each key is that class's own name string.
      return ImmutableMap.builderWithExpectedSize(33)
          .put(AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(AccountViewModel_HiltModules.KeyModule.provide()))
          .put(CatalogueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(CatalogueViewModel_HiltModules.KeyModule.provide()))
          .put(ChromecastViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ChromecastViewModel_HiltModules.KeyModule.provide()))
          .put(ContentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ContentDetailsViewModel_HiltModules.KeyModule.provide()))
          .put(DeveloperModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DeveloperModeViewModel_HiltModules.KeyModule.provide()))
          .put(DismissalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DismissalViewModel_HiltModules.KeyModule.provide()))
          .put(DownloadDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(DownloadDialogViewModel_HiltModules.KeyModule.provide()))
          .put(ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ExploreViewModel_HiltModules.KeyModule.provide()))
          .put(FifaLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(FifaLoginViewModel_HiltModules.KeyModule.provide()))
          .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide()))
          .put(LiveScheduleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LiveScheduleDetailViewModel_HiltModules.KeyModule.provide()))
          .put(LiveScheduleSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LiveScheduleSearchViewModel_HiltModules.KeyModule.provide()))
          .put(LiveScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(LiveScheduleViewModel_HiltModules.KeyModule.provide()))
          .put(MediaRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MediaRouteViewModel_HiltModules.KeyModule.provide()))
          .put(MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MyAccountViewModel_HiltModules.KeyModule.provide()))
          .put(MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(MyOrdersViewModel_HiltModules.KeyModule.provide()))
          .put(OtherScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(OtherScreenViewModel_HiltModules.KeyModule.provide()))
          .put(PairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PairingViewModel_HiltModules.KeyModule.provide()))
          .put(PersonalAreaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PersonalAreaViewModel_HiltModules.KeyModule.provide()))
          .put(PlayBackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PlayBackViewModel_HiltModules.KeyModule.provide()))
          .put(PreparePlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(PreparePlaybackViewModel_HiltModules.KeyModule.provide()))
          .put(ScreenOrientationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ScreenOrientationViewModel_HiltModules.KeyModule.provide()))
          .put(SearchPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SearchPageViewModel_HiltModules.KeyModule.provide()))
          .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SearchViewModel_HiltModules.KeyModule.provide()))
          .put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SettingsViewModel_HiltModules.KeyModule.provide()))
          .put(ShowcaseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShowcaseDetailsViewModel_HiltModules.KeyModule.provide()))
          .put(ShowcasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ShowcasesViewModel_HiltModules.KeyModule.provide()))
          .put(SingleShowcaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SingleShowcaseViewModel_HiltModules.KeyModule.provide()))
          .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(SplashViewModel_HiltModules.KeyModule.provide()))
          .put(ToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(ToolbarViewModel_HiltModules.KeyModule.provide()))
          .put(tv.chili.android.genericmobile.toolbar.ToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(tv.chili.android.genericmobile.toolbar.ToolbarViewModel_HiltModules.KeyModule.provide()))
          .put(WatchNextViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(WatchNextViewModel_HiltModules.KeyModule.provide()))
          .put(WishListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.valueOf(WishListViewModel_HiltModules.KeyModule.provide()))
          .build();
    }

    /**
     * Each inject method is the override the component interface requires. It only forwards to a
     * matching helper with a "2" suffix, so the activity's field assignments all happen in that
     * helper.
     */
    @Override
    public void injectSplashComposeActivity(SplashComposeActivity activity) {
      injectSplashComposeActivity2(activity);
    }

    /**
     * Forwards to the matching helper; the login activity's members are set there.
     */
    @Override
    public void injectFifaMobileLoginActivity(FifaMobileLoginActivity activity) {
      injectFifaMobileLoginActivity2(activity);
    }

    /**
     * Forwards to the matching helper; the secure compose activity's members are set there.
     */
    @Override
    public void injectSecureComposeActivity(SecureComposeActivity activity) {
      injectSecureComposeActivity2(activity);
    }

    /**
     * Forwards to the matching helper; the mobile player activity's members are set there.
     */
    @Override
    public void injectMobilePlayerActivity(MobilePlayerActivity activity) {
      injectMobilePlayerActivity2(activity);
    }

    /**
     * Forwards to the matching helper; the TV player activity's members are set there.
     */
    @Override
    public void injectTVPlayerActivity(TVPlayerActivity activity) {
      injectTVPlayerActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory gets the same key set that getViewModelKeys returns, plus a fresh view-model
      // component builder. Only classes listed in keySetMapOfClassOfAndBooleanBuilder are created
      // through Hilt.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Keyed by view-model class; a class missing from this map is not served by the Hilt factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is rebuilt on every call; nothing here caches it. LazyClassKeyMap looks entries up
      // by class name, so the view-model classes are matched by name without being referenced as
      // Class objects in this map.
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The view-model builder takes only the singleton and activity-retained components, never
      // activityCImpl. View models therefore cannot depend on anything scoped to this activity,
      // which lets them outlive a single activity instance.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as their parent, so a fragment can use
      // activity-scoped bindings along with the retained and singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components are parented the same way as fragments, directly under this activity
      // component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Forwards to the matching helper; the dismissal activity's members are set there.
     */
    @Override
    public void injectDismissalActivity(DismissalActivity activity) {
      injectDismissalActivity2(activity);
    }

    /**
     * Forwards to the matching helper; the main activity's members are set there.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    /**
     * Forwards to the matching helper; the help activity's members are set there.
     */
    @Override
    public void injectHelpComposeActivity(HelpComposeActivity activity) {
      injectHelpComposeActivity2(activity);
    }

    /**
     * Forwards to the matching helper; the onboarding activity's members are set there.
     */
    @Override
    public void injectMobileOnBoardingActivity(MobileOnBoardingActivity activity) {
      injectMobileOnBoardingActivity2(activity);
    }

    /**
     * Forwards to the matching helper; the generic compose activity's members are set there.
     */
    @Override
    public void injectGenericComposeActivity(GenericComposeActivity activity) {
      injectGenericComposeActivity2(activity);
    }
  }
}
