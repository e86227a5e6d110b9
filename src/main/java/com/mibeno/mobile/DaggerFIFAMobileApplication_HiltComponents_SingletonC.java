/*
 * Assembles the application's dependency graph and injects it into the application, its
 * activities, fragments and services. Builder.build fills in default modules and creates
 * SingletonCImpl, whose three initialize steps wire numbered SwitchingProvider objects into
 * provider fields; no binding is built until the first get() on its field. Child components are
 * created on demand through their builders and keep references to every ancestor, so an activity
 * or view model binding can read singleton fields directly. Bindings held in DoubleCheck fields
 * are created once per SingletonCImpl, while the plain accessor methods call their module again on
 * every use, so each consumer gets its own API, repository or use case object.
 */
package com.mibeno.mobile;

import android.accounts.AccountManager;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule_ProvideGlobalExceptionHandlerFactory;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule_ProvideAccountManagerFactory;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule_ProvideRequestQueueFactory;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule_ProvideAppFeatureManagerFactory;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule_ProvideLocaleFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideOkHttpClientFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideConfigurationBaseUrlFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideConfigurationClientFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideRefreshTokenClientFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideAnalyticsClientFactory;
import tv.chili.common.android.libs.components.application.ApplicationContextModule_ProvideChiliAccountManagerFactory;
import tv.chili.common.android.libs.components.application.ApplicationContextModule_ProvideDateFormatterISO8601Factory;
import tv.chili.common.android.libs.components.application.ApplicationContextModule_ProvidePicassoFactory;
import tv.chili.common.android.libs.configuration.di.ConfigurationModule_ProvideConfigurationFactory;
import tv.chili.common.android.libs.utils.AuthUtilsModule_ProvideAuthUtilsFactory;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceFactory;
import com.mibeno.mobile.config.di.AppConfigModule_ProvideAppConfigFactory;
import com.mibeno.mobile.config.di.AppConfigModule_ProvideMenuBuilderFactory;
import com.mibeno.mobile.di.ThemeModule_ProvideAppColorsFactory;
import com.mibeno.mobile.di.ThemeModule_ProvideAppDimsFactory;
import com.mibeno.mobile.di.ThemeModule_ProvideAppIconsFactory;
import com.mibeno.mobile.di.ThemeModule_ProvideTextStyleFactory;
import com.mibeno.mobile.di.ThemeModule_ProvideThemeConfigFactory;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.android.volley.RequestQueue;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.mibeno.mobile.config.di.AppConfigModule;
import com.mibeno.mobile.di.NotificationModule;
import com.mibeno.mobile.di.ThemeModule;
import com.mibeno.mobile.login.FifaMobileLoginActivity;
import com.mibeno.mobile.login.FifaMobileLoginActivity_MembersInjector;
import com.mibeno.plus.dagger.KpiModule;
import com.mibeno.plus.data.repo.UserPreferencesRepository;
import com.mibeno.plus.security.domain.RootDetectionRepository;
import com.mibeno.plus.security.ui.SecureComposeActivity;
import com.mibeno.plus.security.ui.SecureComposeActivity_MembersInjector;
import com.mibeno.plus.security.usecases.PerformRootDetectionUseCase;
import com.mibeno.tv.media3.MediaComponentPreInitializer;
import com.mibeno.tv.media3.MobilePlayerActivity;
import com.mibeno.tv.media3.MobilePlayerActivity_MembersInjector;
import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.TVPlayerActivity;
import com.mibeno.tv.media3.TVPlayerActivity_MembersInjector;
import com.mibeno.tv.media3.WPlayer;
import com.mibeno.tv.media3.ads.AdManager;
import com.mibeno.tv.media3.ads.AdModuleListenerManager;
import com.mibeno.tv.media3.analytics.MediaAnalyticsListener;
import com.mibeno.tv.media3.api.AdManagerApi;
import com.mibeno.tv.media3.api.ContentApi;
import com.mibeno.tv.media3.api.GetBookmarkApi;
import com.mibeno.tv.media3.api.StreamingApi;
import com.mibeno.tv.media3.api.usecase.CreateSessionUseCase;
import com.mibeno.tv.media3.api.usecase.GetSeasonEpisodesMetadataUseCase;
import com.mibeno.tv.media3.api.usecase.GetStreamingBookmarkUseCase;
import com.mibeno.tv.media3.api.usecase.GetUrlsSessionUseCase;
import com.mibeno.tv.media3.api.usecase.RefreshSessionUseCase;
import com.mibeno.tv.media3.bookmark.BookmarkListener;
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics;
import com.mibeno.tv.media3.di.StreamingHttpClientModule;
import com.mibeno.tv.media3.di.StreamingListenerModule;
import com.mibeno.tv.media3.di.StreamingListenerModule_ProvideBookmarkListenerFactory;
import com.mibeno.tv.media3.di.StreamingListenerModule_ProvideConvivaStreamingAnalyticsFactory;
import com.mibeno.tv.media3.di.StreamingListenerModule_ProvideMediaAnalyticsListenerFactory;
import com.mibeno.tv.media3.di.StreamingListenerModule_ProvideWatchNextListenerFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_GetAdManagerFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_GetDrmBuilderFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_GetStreamTypeBuilderFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_GetStreamingUtilsFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideAdManagerApiFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideContentApiFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideCreateSessionUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideGetGetUrlsSessionUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideGetSeasonEpisodeMetadataUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideGetStreamingBookmarkUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideGetVideoAssetUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideRefreshSessionUseCaseFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideStreamingApiFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideStreamingBookmarkApiFactory;
import com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideWPlayerBuilderFactory;
import com.mibeno.tv.media3.drm.DrmBuilder;
import com.mibeno.tv.media3.drm.StreamTypesBuilder;
import com.mibeno.tv.media3.tv.WatchNextListener;
import com.mibeno.tv.media3.ui.PlayBackViewModel;
import com.mibeno.tv.media3.ui.PlayBackViewModel_HiltModules;
import com.mibeno.tv.media3.ui.PlayBackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.mibeno.tv.media3.ui.PlayBackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel;
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel_HiltModules;
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.mibeno.tv.media3.ui.PreparePlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel;
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel_HiltModules;
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.squareup.picasso.Picasso;
import com.velnero.features.personal_area.api.PersonalAreaApi;
import com.velnero.features.personal_area.api.library.GetLibraryUseCase;
import com.velnero.features.personal_area.api.library.RemoteLibraryRepository;
import com.velnero.features.personal_area.api.orders.GetOrdersUseCase;
import com.velnero.features.personal_area.api.orders.OrdersRepositoryContract;
import com.velnero.features.personal_area.di.PersonalAreaModule;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvideGetLibraryUseCaseFactory;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvideGetOrdersUseCaseFactory;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvideOrdersRepositoryFactory;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvidePersonalAreaApiFactory;
import com.velnero.features.personal_area.di.PersonalAreaModule_ProvideRemoteLibraryRepositoryFactory;
import com.velnero.features.personal_area.dialog.DownloadDialogViewModel;
import com.velnero.features.personal_area.dialog.DownloadDialogViewModel_HiltModules;
import com.velnero.features.personal_area.dialog.DownloadDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.dialog.DownloadDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.velnero.features.personal_area.ui.MyAccountViewModel;
import com.velnero.features.personal_area.ui.MyAccountViewModel_HiltModules;
import com.velnero.features.personal_area.ui.MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.ui.MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.velnero.features.personal_area.ui.MyOrdersViewModel;
import com.velnero.features.personal_area.ui.MyOrdersViewModel_HiltModules;
import com.velnero.features.personal_area.ui.MyOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.ui.MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.velnero.features.personal_area.ui.PersonalAreaViewModel;
import com.velnero.features.personal_area.ui.PersonalAreaViewModel_HiltModules;
import com.velnero.features.personal_area.ui.PersonalAreaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.ui.PersonalAreaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.velnero.features.personal_area.ui.ToolbarViewModel;
import com.velnero.features.personal_area.ui.ToolbarViewModel_HiltModules;
import com.velnero.features.personal_area.ui.ToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.velnero.features.personal_area.ui.ToolbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.OkHttpClient;
import tv.chili.android.fifacommon.HomeViewModel;
import tv.chili.android.fifacommon.HomeViewModel_HiltModules;
import tv.chili.android.fifacommon.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider;
import tv.chili.android.fifacommon.di.FifaAuthModule;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideFifaLoginAuthorizeUseCaseFactory;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideFifaLoginRepositoryFactory;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideFifaLoginServiceProviderFactory;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideLegacyFifaLoginServiceFactory;
import tv.chili.android.fifacommon.di.FifaAuthModule_ProvideWayApiFactory;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule;
import tv.chili.android.fifacommon.di.FifaRefreshAuthModule_ProvideRefreshTokenServiceFactory;
import tv.chili.android.fifacommon.di.PrivacyModule;
import tv.chili.android.fifacommon.di.UserModule;
import tv.chili.android.fifacommon.di.UserModule_ProvideGetUserUseCaseFactory;
import tv.chili.android.fifacommon.di.UserModule_ProvideUserApiFactory;
import tv.chili.android.fifacommon.dismissal.DismissalActivity;
import tv.chili.android.fifacommon.dismissal.DismissalViewModel;
import tv.chili.android.fifacommon.dismissal.DismissalViewModel_HiltModules;
import tv.chili.android.fifacommon.dismissal.DismissalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.dismissal.DismissalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.login.FifaLoginAuthorizeUseCase;
import tv.chili.android.fifacommon.login.FifaLoginRepository;
import tv.chili.android.fifacommon.login.FifaLoginViewModel;
import tv.chili.android.fifacommon.login.FifaLoginViewModel_HiltModules;
import tv.chili.android.fifacommon.login.FifaLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.login.FifaLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider;
import tv.chili.android.fifacommon.login.services.LegacyFifaLoginService;
import tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService;
import tv.chili.android.fifacommon.settings.SettingsViewModel;
import tv.chili.android.fifacommon.settings.SettingsViewModel_HiltModules;
import tv.chili.android.fifacommon.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.splash.SplashViewModel;
import tv.chili.android.fifacommon.splash.SplashViewModel_HiltModules;
import tv.chili.android.fifacommon.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.fifacommon.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel;
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel_HiltModules;
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.fifacommon.user.retrofit.UserApi;
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase;
import tv.chili.android.genericmobile.MainActivity;
import tv.chili.android.genericmobile.MainActivity_MembersInjector;
import tv.chili.android.genericmobile.di.MobilePlayerModule;
import tv.chili.android.genericmobile.di.MobilePlayerModule_ProvideWatchNextScreenFactory;
import tv.chili.android.genericmobile.explore.ExploreViewModel;
import tv.chili.android.genericmobile.explore.ExploreViewModel_HiltModules;
import tv.chili.android.genericmobile.explore.ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.genericmobile.explore.ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.genericmobile.help.HelpComposeActivity;
import tv.chili.android.genericmobile.help.HelpComposeActivity_MembersInjector;
import tv.chili.android.genericmobile.myaccount.AccountViewModel;
import tv.chili.android.genericmobile.myaccount.AccountViewModel_HiltModules;
import tv.chili.android.genericmobile.myaccount.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.genericmobile.myaccount.AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.genericmobile.on_boarding.MobileOnBoardingActivity;
import tv.chili.android.genericmobile.on_boarding.MobileOnBoardingActivity_MembersInjector;
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel;
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel_HiltModules;
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.genericmobile.pictures_pager.PicturesPagerActivity;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule;
import tv.chili.android.genericmobile.player.VoidWatchDAOModule_ProvideRepositoryFactory;
import tv.chili.android.genericmobile.settings.ChiliPreferenceFragment;
import tv.chili.android.genericmobile.settings.ChiliPreferenceFragment_MembersInjector;
import tv.chili.android.genericmobile.settings.SettingsActivity;
import tv.chili.android.genericmobile.settings.SettingsContract;
import tv.chili.android.genericmobile.settings.SettingsModule;
import tv.chili.android.genericmobile.settings.SettingsModule_ProvideSettingsPresenterFactory;
import tv.chili.android.genericmobile.utils.MobileLogoutUtils;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule;
import tv.chili.android.genericmobile.utils.dagger.MobileLogoutUtilsModule_ProvideLogoutUtilsFactory;
import tv.chili.android.liveschedule.LiveScheduleSearchRepository;
import tv.chili.android.liveschedule.di.LiveScheduleModule;
import tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleApiFactory;
import tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleRepositoryContractFactory;
import tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleSearchRepositoryFactory;
import tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleSearchUseCaseFactory;
import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleCalendarUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleLiveNowUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleNextMatchesUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailContentsUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailDetailUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailsUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleReplayOfTheDayUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleSearchUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleTopPicksUseCase;
import tv.chili.android.liveschedule.services.retrofit.api.LiveScheduleApi;
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel;
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel_HiltModules;
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel;
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel_HiltModules;
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel;
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel_HiltModules;
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.android.liveschedule.ui.LiveScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.archive.ui.CatalogueViewModel;
import tv.chili.catalog.android.archive.ui.CatalogueViewModel_HiltModules;
import tv.chili.catalog.android.archive.ui.CatalogueViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import tv.chili.catalog.android.archive.ui.CatalogueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase;
import tv.chili.catalog.android.archive.usecase.GetKindsUseCase;
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase;
import tv.chili.catalog.android.archive.usecase.SearchFiltersByTagGroupUseCase;
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase;
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideContentDetailsApiFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideFluxCapacitorApiFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetBookmarksUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentChildrenUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentCountdownUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentDetailsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetContentUserAlsoLikeUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetInfoButtonsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetParentUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetRelatedContentsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetShowcaseChildrenUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetShowcaseUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetShowcaseVideoAssetUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetSiblingsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetStreamingRightsUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideGetVideoAssetUseCaseFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideRoomOfRequirementApiFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideShowcasesApiFactory;
import tv.chili.catalog.android.components.content_details.RetrofitContentDetailsModule_ProvideSiblingsApiFactory;
import tv.chili.catalog.android.components.home.HomeModule;
import tv.chili.catalog.android.components.home.HomeModule_ProvideGetHomeShowcasesUseCaseFactory;
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel;
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel_HiltModules;
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.catalog.android.content_details.ScreenOrientationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.content_details.ShowcasesViewModel;
import tv.chili.catalog.android.content_details.ShowcasesViewModel_HiltModules;
import tv.chili.catalog.android.content_details.ShowcasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.catalog.android.content_details.ShowcasesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.di.ArchiveModule;
import tv.chili.catalog.android.di.ArchiveModule_ProvideArchiveApiFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideArchiveLocalRepositoryFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideArchiveRepositoryContractFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideConvertDataUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideGetFiltersByKindUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideGetFiltersByTagGroupUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideGetKindsUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideSearchCountUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideSearchUseCaseFactory;
import tv.chili.catalog.android.di.ArchiveModule_ProvideTestDispatcherFactory;
import tv.chili.catalog.android.search.RepositoryContract;
import tv.chili.catalog.android.search.SearchModule;
import tv.chili.catalog.android.search.SearchModule_ProvideSearchApiFactory;
import tv.chili.catalog.android.search.SearchModule_ProvideSearchRemoteRepositoryFactory;
import tv.chili.catalog.android.search.SearchModule_ProvideSearchUseCaseFactory;
import tv.chili.catalog.android.search.SearchPageViewModel;
import tv.chili.catalog.android.search.SearchPageViewModel_HiltModules;
import tv.chili.catalog.android.search.SearchPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.catalog.android.search.SearchPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.search.SearchViewModel;
import tv.chili.catalog.android.search.SearchViewModel_HiltModules;
import tv.chili.catalog.android.search.SearchViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import tv.chili.catalog.android.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.search.usecase.SearchPageUseCase;
import tv.chili.catalog.android.search.usecase.SearchUseCase;
import tv.chili.catalog.android.services.retrofit.api.ArchiveApi;
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi;
import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi;
import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi;
import tv.chili.catalog.android.services.retrofit.api.SearchApi;
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi;
import tv.chili.catalog.android.services.retrofit.api.SiblingsApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentDetailsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetInfoButtonsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetParentFromChapterUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseVideoAssetUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetStreamingRightsUseCase;
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel;
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel_HiltModules;
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel;
import tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel_HiltModules;
import tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.common.android.libs.ChiliService;
import tv.chili.common.android.libs.ChiliService_MembersInjector;
import tv.chili.common.android.libs.CoreApplication_MembersInjector;
import tv.chili.common.android.libs.activities.GenericActivity_MembersInjector;
import tv.chili.common.android.libs.activities.GenericComposeActivity;
import tv.chili.common.android.libs.activities.GenericComposeActivity_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.AnrDetector;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule_ProvideAnalyticApiFactory;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule_ProvideAnalyticRemoteRepositoryFactory;
import tv.chili.common.android.libs.analytics.di.AnalyticsModule_ProvideTraceApiRequestBIUseCaseFactory;
import tv.chili.common.android.libs.analytics.retrofit.AnalyticApi;
import tv.chili.common.android.libs.analytics.retrofit.AnalyticRepositoryContract;
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity_MembersInjector;
import tv.chili.common.android.libs.authentication.FifaLoginService;
import tv.chili.common.android.libs.authentication.api.RefreshTokenApi;
import tv.chili.common.android.libs.authentication.api.WayApi;
import tv.chili.common.android.libs.authentication.pairing.OpenIdApi;
import tv.chili.common.android.libs.authentication.pairing.OpenIdRepository;
import tv.chili.common.android.libs.authentication.pairing.PairingApi;
import tv.chili.common.android.libs.authentication.pairing.PairingUseCase;
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel;
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel_HiltModules;
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenHandler;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule_ProvideRefreshTokenApiFactory;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenModule_ProvideRefreshTokenHandlerFactory;
import tv.chili.common.android.libs.authentication.refreshtoken.RefreshTokenService;
import tv.chili.common.android.libs.authentication.retrofit.HeadersInterceptor;
import tv.chili.common.android.libs.authentication.retrofit.TokenAuthenticator;
import tv.chili.common.android.libs.authentication.signup.GetQueryParameterFromReferralUseCase;
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase;
import tv.chili.common.android.libs.authentication.signup.RegistrationContract;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule;
import tv.chili.common.android.libs.authentication.signup.RegistrationModule_ProvideRegistrationPresenterFactory;
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.common.android.libs.components.application.ApplicationContextModule_ProvideChiliAuthorizationManagerFactory;
import tv.chili.common.android.libs.components.application.coroutine.CoroutineModule;
import tv.chili.common.android.libs.components.application.jackson.JacksonModule;
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel;
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel_HiltModules;
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.chili.common.android.libs.configuration.ManageDeviceUseCase;
import tv.chili.common.android.libs.configuration.di.ConfigurationModule;
import tv.chili.common.android.libs.configuration.di.DeveloperModeModule;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule;
import tv.chili.common.android.libs.configuration.di.DeviceApiModule_ProvideConfigurationApiFactory;
import tv.chili.common.android.libs.configuration.retrofit.DevicesApi;
import tv.chili.common.android.libs.configuration.usecases.GetDeveloperModeUseCase;
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase;
import tv.chili.common.android.libs.configuration.usecases.GetOptionsClientUseCase;
import tv.chili.common.android.libs.cookie.CookieDatabase;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideCookieDatabaseFactory;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideCookieRepositoryFactory;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideGetQueryParameterFromReferralUseCaseFactory;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideGetUtmParameterUseCaseFactory;
import tv.chili.common.android.libs.cookie.CookieDatabaseModule_ProvideUpdateUtmParameterUseCaseFactory;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.dagger.modules.AnrDetectorModule;
import tv.chili.common.android.libs.dagger.modules.AnrDetectorModule_ProvideAnrDetectorFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideHeadersInterceptorFactory;
import tv.chili.common.android.libs.dagger.modules.ApiModule_ProvideTokenAuthenticatorFactory;
import tv.chili.common.android.libs.dagger.modules.ApplicationModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule;
import tv.chili.common.android.libs.dagger.modules.PairingModule_ProvideOpenIdApiFactory;
import tv.chili.common.android.libs.dagger.modules.PairingModule_ProvideOpenIdRepositoryFactory;
import tv.chili.common.android.libs.dagger.modules.PairingModule_ProvidePairingApiFactory;
import tv.chili.common.android.libs.dagger.modules.PairingModule_ProvidePairingUseCaseFactory;
import tv.chili.common.android.libs.dagger.modules.ServicesModule;
import tv.chili.common.android.libs.dagger.modules.ServicesModule_ProvideAuthorizationServiceFactory;
import tv.chili.common.android.libs.exception.GlobalExceptionHandler;
import tv.chili.common.android.libs.firebase.FirebaseRegisterService;
import tv.chili.common.android.libs.firebase.FirebaseRegisterService_MembersInjector;
import tv.chili.common.android.libs.initializers.ConfigurationInitializer;
import tv.chili.common.android.libs.initializers.ConfigurationInitializer_MembersInjector;
import tv.chili.common.android.libs.locale.FifaLocaleProvider;
import tv.chili.common.android.libs.locale.di.ConfigModule;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.AuthUtils;
import tv.chili.common.android.libs.utils.AuthUtilsModule;
import tv.chili.common.android.libs.utm.domain.repository.UtmParametersRepository;
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersForRegistrationUseCase;
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersUseCase;
import tv.chili.common.android.libs.utm.domain.usecases.SaveUtmParametersUseCase;
import tv.chili.services.api.DeveloperModeApi;
import tv.chili.services.api.DeveloperToolsEnvironmentsApi;
import tv.chili.services.api.OptionsClientApi;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.developertools.repo.DeveloperToolsEnvironmentsRepositoryImpl;
import tv.chili.services.data.optionsclient.repo.DeveloperModeRepository;
import tv.chili.services.data.optionsclient.repo.OptionsClientRepositoryImpl;
import tv.chili.services.di.ChiliServicesModule_Companion_ProvideOptionsClientApiFactory;
import tv.chili.userdata.android.address.AddressesRepository;
import tv.chili.userdata.android.api.retrofit.BookmarkApi;
import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideAddressesRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideAdvertisingIdClientRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideAvodMetadataUseCaseFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideBookmarkRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideCartRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideLibraryRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideLikePersonDaoFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideShippingsRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideUserDataDatabaseFactory;
import tv.chili.userdata.android.dagger.UserDataDatabaseModule_ProvideWishListRepositoryFactory;
import tv.chili.userdata.android.dagger.UserDataModule;
import tv.chili.userdata.android.dagger.UserDataModule_ProvideBookmarkApiFactory;
import tv.chili.userdata.android.dagger.UserDataModule_ProvideCreateBookmarkUseCaseFactory;
import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.library.LibraryRepository;
import tv.chili.userdata.android.likes.LikePersonDao;
import tv.chili.userdata.android.services.UDService;
import tv.chili.userdata.android.services.UDService_MembersInjector;
import tv.chili.userdata.android.shippings.ShippingsRepository;
import tv.chili.userdata.android.sync.AuthenticatorService;
import tv.chili.userdata.android.utils.LogoutUtils;
import tv.chili.userdata.android.utils.LogoutUtilsModule;
import tv.chili.userdata.android.utils.LogoutUtilsModule_ProvideLogoutUtilsFactory;
import tv.chili.userdata.android.wishlist.CreateWishListUseCase;
import tv.chili.userdata.android.wishlist.DeleteWishListUseCase;
import tv.chili.userdata.android.wishlist.SyncWishListUseCase;
import tv.chili.userdata.android.wishlist.WishListModule;
import tv.chili.userdata.android.wishlist.WishListModule_ProvideCreateWishListUseCaseFactory;
import tv.chili.userdata.android.wishlist.WishListModule_ProvideDeleteWishListUseCaseFactory;
import tv.chili.userdata.android.wishlist.WishListModule_ProvideSyncWishListUseCaseFactory;
import tv.chili.userdata.android.wishlist.WishListModule_ProvideWishListNetworkRepositoryFactory;
import tv.chili.userdata.android.wishlist.WishListNetworkRepository;
import tv.chili.userdata.android.wishlist.WishListRepository;
import tv.chili.userdata.android.wishlist.WishListViewModel;
import tv.chili.userdata.android.wishlist.WishListViewModel_HiltModules;
import tv.chili.userdata.android.wishlist.WishListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.chili.userdata.android.wishlist.WishListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.core.chromecast.ChromecastViewModel;
import tv.core.chromecast.ChromecastViewModel_HiltModules;
import tv.core.chromecast.ChromecastViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.core.chromecast.ChromecastViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.core.chromecast.MediaRouteViewModel;
import tv.core.chromecast.MediaRouteViewModel_HiltModules;
import tv.core.chromecast.MediaRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import tv.core.chromecast.MediaRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import tv.core.chromecast.di.StreamingModule;
import tv.core.chromecast.di.StreamingModule_ProvideChromecastApiFactory;
import tv.core.chromecast.di.StreamingModule_ProvideGetVideoAssetUseCaseFactory;
import tv.core.chromecast.retrofit.ChromecastApi;
import tv.core.chromecast.usecase.GetVideoAssetUseCase;
import tv.core.klimt.theme.ColorInterface;
import tv.core.klimt.theme.DimInterface;
import tv.core.klimt.theme.IconsInterface;
import tv.core.klimt.theme.TextStyleInterface;
import tv.core.klimt.theme.ThemeConfig;

// Wires the application's singleton dependencies: the accessors below build repositories,
// APIs, use cases and listeners from the provider fields and modules of the component.
/**
 * This class cannot be instantiated. The only entry point is builder().
 *
 * The providers are stored as raw Provider types, which is why unchecked and rawtypes warnings are
 * suppressed for the whole class.
 *
 * Generated Dagger component for the singleton scope. Holds the view model factory, which
 * builds each view model from the singleton and view model scopes, and the builder that
 * collects the saved state handle and lifecycle.
 *
 * Holds the component implementations for the application. Each child scope keeps references to
 * every enclosing scope so it can reach their bindings without copying them.
 *
 * Holder for the application-wide component. All of its wiring lives in the nested SingletonCImpl.
 *
 * Root singleton component. Bindings held in the Provider fields below live as long as this
 * component, while the public accessor methods build a fresh object on every call.
 *
 * Root Hilt singleton component of the application. It owns the application-wide providers and the
 * builders for its child components.
 *
 * Root of the component tree. The nested component and builder types all hang off a
 * SingletonCImpl, so scoped objects are shared across services, activities, fragments and views.
 *
 * Root component holder. Its Builder assembles the singleton component, and the nested classes
 * form the activity-retained and activity components, each keeping a reference to its parent
 * component.
 *
 * Holds the generated component implementations for the application. Each nested implementation
 * keeps references to its ancestors, so a child can reach bindings from any enclosing scope.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DaggerFIFAMobileApplication_HiltComponents_SingletonC {
  private DaggerFIFAMobileApplication_HiltComponents_SingletonC() {
  }

  // Every call returns a fresh Builder with no modules set. Two builders built separately give two
  // unrelated SingletonCImpl graphs, each with its own DoubleCheck caches, so a cached binding
  // such as ChiliAccountManager would then exist once per graph rather than once per process.
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds optional module instances for the singleton component. Every field stays null until its
   * setter is called, and each setter rejects null with an exception instead of clearing the
   * field.
   *
   * build() fills every module that was not set with a fresh default instance, except
   * applicationContextModule, which has no default.
   */
  public static final class Builder {
    /**
     * Holds the analytics module type from tv.chili.android.fifacommon.analytics. SingletonCImpl
     * stores this same type in its field analyticsModule2, so the numeric suffix means the
     * opposite type in the two classes; build() passes this value as the first constructor
     * argument, which SingletonCImpl names analyticsModule2.
     */
    private tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule;

    /**
     * Holds the analytics module type from tv.chili.common.android.libs.analytics.di. In
     * SingletonCImpl this type is the field analyticsModule, the one behind the AnalyticApi
     * accessor, the cached Context binding (id 17) and the AnalyticsEvents binding (id 46).
     */
    private AnalyticsModule analyticsModule2;

    private ApiModule apiModule;

    private AppConfigModule appConfigModule;

    /**
     * Hilt's own application context module, the source of the application Context and Application
     * used across the graph. It is the only module field that build() will not fill with a
     * default, so the application must supply it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * The library module that shares the simple name ApplicationContextModule. It backs the
     * ChiliAccountManager, the ISO8601 date formatter, Picasso and chiliAccessTokenManager()
     * bindings, and build() gives it a default instance when unset.
     */
    private tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2;

    private ApplicationModule applicationModule;

    private ArchiveModule archiveModule;

    private AuthUtilsModule authUtilsModule;

    private ConfigModule configModule;

    private ConfigurationModule configurationModule;

    private CookieDatabaseModule cookieDatabaseModule;

    private CoroutineModule coroutineModule;

    private DeviceApiModule deviceApiModule;

    private FifaRefreshAuthModule fifaRefreshAuthModule;

    private HomeModule homeModule;

    private KpiModule kpiModule;

    private LiveScheduleModule liveScheduleModule;

    private LogoutUtilsModule logoutUtilsModule;

    private MobileLogoutUtilsModule mobileLogoutUtilsModule;

    private NotificationModule notificationModule;

    private PairingModule pairingModule;

    private PrivacyModule privacyModule;

    private RefreshTokenModule refreshTokenModule;

    private RegistrationModule registrationModule;

    private RetrofitContentDetailsModule retrofitContentDetailsModule;

    private SearchModule searchModule;

    private ServicesModule servicesModule;

    private SettingsModule settingsModule;

    private StreamingHttpClientModule streamingHttpClientModule;

    private StreamingListenerModule streamingListenerModule;

    private StreamingModule streamingModule;

    private ThemeModule themeModule;

    private UserDataDatabaseModule userDataDatabaseModule;

    private UserDataModule userDataModule;

    private VoidWatchDAOModule voidWatchDAOModule;

    private WishListModule wishListModule;

    private Builder() {
    }

    /**
     * Java picks this overload by the argument's static type: a Hilt ApplicationContextModule
     * lands here and fills applicationContextModule, while the library class of the same simple
     * name goes to the overload further down and fills applicationContextModule2. A null argument
     * throws NullPointerException before anything is stored.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * As with every module setter in this builder, a second call silently replaces the first
     * value, so only the last module given reaches build(). The method returns the builder so
     * several setters can be chained before build().
     */
    public Builder fifaRefreshAuthModule(FifaRefreshAuthModule fifaRefreshAuthModule) {
      this.fifaRefreshAuthModule = Preconditions.checkNotNull(fifaRefreshAuthModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder authUtilsModule(AuthUtilsModule authUtilsModule) {
      this.authUtilsModule = Preconditions.checkNotNull(authUtilsModule);
      return this;
    }

    public Builder pairingModule(PairingModule pairingModule) {
      this.pairingModule = Preconditions.checkNotNull(pairingModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder refreshTokenModule(RefreshTokenModule refreshTokenModule) {
      this.refreshTokenModule = Preconditions.checkNotNull(refreshTokenModule);
      return this;
    }

    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder mobileLogoutUtilsModule(MobileLogoutUtilsModule mobileLogoutUtilsModule) {
      this.mobileLogoutUtilsModule = Preconditions.checkNotNull(mobileLogoutUtilsModule);
      return this;
    }

    public Builder developerModeModule(DeveloperModeModule developerModeModule) {
      Preconditions.checkNotNull(developerModeModule);
      return this;
    }

    /**
     * Fills applicationContextModule2, not applicationContextModule. Calling only this overload
     * still leaves the Hilt module unset, so build() would stop at its builder requirement check
     * with IllegalStateException.
     */
    public Builder applicationContextModule(
        tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule2 = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder archiveModule(ArchiveModule archiveModule) {
      this.archiveModule = Preconditions.checkNotNull(archiveModule);
      return this;
    }

    public Builder deviceApiModule(DeviceApiModule deviceApiModule) {
      this.deviceApiModule = Preconditions.checkNotNull(deviceApiModule);
      return this;
    }

    public Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * Two analyticsModule overloads exist because two unrelated module classes share that simple
     * name. This one stores the fifacommon module in the Builder field analyticsModule; the other
     * stores the libs module in analyticsModule2.
     */
    public Builder analyticsModule(tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder privacyModule(PrivacyModule privacyModule) {
      this.privacyModule = Preconditions.checkNotNull(privacyModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder streamingModule(StreamingModule streamingModule) {
      this.streamingModule = Preconditions.checkNotNull(streamingModule);
      return this;
    }

    /**
     * Stores the libs analytics module in analyticsModule2, although SingletonCImpl later calls
     * this same type analyticsModule. Keep that mismatch in mind when tracing which module a
     * binding reads.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule2 = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder userDataDatabaseModule(UserDataDatabaseModule userDataDatabaseModule) {
      this.userDataDatabaseModule = Preconditions.checkNotNull(userDataDatabaseModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder voidWatchDAOModule(VoidWatchDAOModule voidWatchDAOModule) {
      this.voidWatchDAOModule = Preconditions.checkNotNull(voidWatchDAOModule);
      return this;
    }

    public Builder retrofitContentDetailsModule(
        RetrofitContentDetailsModule retrofitContentDetailsModule) {
      this.retrofitContentDetailsModule = Preconditions.checkNotNull(retrofitContentDetailsModule);
      return this;
    }

    public Builder themeModule(ThemeModule themeModule) {
      this.themeModule = Preconditions.checkNotNull(themeModule);
      return this;
    }

    public Builder liveScheduleModule(LiveScheduleModule liveScheduleModule) {
      this.liveScheduleModule = Preconditions.checkNotNull(liveScheduleModule);
      return this;
    }

    public Builder cookieDatabaseModule(CookieDatabaseModule cookieDatabaseModule) {
      this.cookieDatabaseModule = Preconditions.checkNotNull(cookieDatabaseModule);
      return this;
    }

    public Builder jacksonModule(JacksonModule jacksonModule) {
      Preconditions.checkNotNull(jacksonModule);
      return this;
    }

    public Builder kpiModule(KpiModule kpiModule) {
      this.kpiModule = Preconditions.checkNotNull(kpiModule);
      return this;
    }

    public Builder coroutineModule(CoroutineModule coroutineModule) {
      this.coroutineModule = Preconditions.checkNotNull(coroutineModule);
      return this;
    }

    public Builder streamingHttpClientModule(
        StreamingHttpClientModule streamingHttpClientModule) {
      this.streamingHttpClientModule = Preconditions.checkNotNull(streamingHttpClientModule);
      return this;
    }

    public Builder logoutUtilsModule(LogoutUtilsModule logoutUtilsModule) {
      this.logoutUtilsModule = Preconditions.checkNotNull(logoutUtilsModule);
      return this;
    }

    public Builder streamingListenerModule(StreamingListenerModule streamingListenerModule) {
      this.streamingListenerModule = Preconditions.checkNotNull(streamingListenerModule);
      return this;
    }

    public Builder wishListModule(WishListModule wishListModule) {
      this.wishListModule = Preconditions.checkNotNull(wishListModule);
      return this;
    }

    /**
     * Fills defaults straight into the builder's own fields, in alphabetical field order. If
     * applicationContextModule is missing, the exception comes after analyticsModule,
     * analyticsModule2, apiModule and appConfigModule have already been defaulted, and those
     * instances stay in the builder. Calling build() again on the same builder reuses every stored
     * module, so two components built that way share module objects while each keeps its own
     * provider caches.
     */
    public FIFAMobileApplication_HiltComponents.SingletonC build() {
      // A null test rather than an unconditional assignment keeps any module set through its
      // setter; only modules that were never set receive a new no-argument instance.
      if (analyticsModule == null) {
        this.analyticsModule = new tv.chili.android.fifacommon.analytics.AnalyticsModule();
      }
      if (analyticsModule2 == null) {
        this.analyticsModule2 = new AnalyticsModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      // build() throws IllegalStateException when it is still null. Unlike the other modules, it
      // is never replaced by a default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationContextModule2 == null) {
        this.applicationContextModule2 = new tv.chili.common.android.libs.components.application.ApplicationContextModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (archiveModule == null) {
        this.archiveModule = new ArchiveModule();
      }
      if (authUtilsModule == null) {
        this.authUtilsModule = new AuthUtilsModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (cookieDatabaseModule == null) {
        this.cookieDatabaseModule = new CookieDatabaseModule();
      }
      if (coroutineModule == null) {
        this.coroutineModule = new CoroutineModule();
      }
      if (deviceApiModule == null) {
        this.deviceApiModule = new DeviceApiModule();
      }
      if (fifaRefreshAuthModule == null) {
        this.fifaRefreshAuthModule = new FifaRefreshAuthModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (kpiModule == null) {
        this.kpiModule = new KpiModule();
      }
      if (liveScheduleModule == null) {
        this.liveScheduleModule = new LiveScheduleModule();
      }
      if (logoutUtilsModule == null) {
        this.logoutUtilsModule = new LogoutUtilsModule();
      }
      if (mobileLogoutUtilsModule == null) {
        this.mobileLogoutUtilsModule = new MobileLogoutUtilsModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (pairingModule == null) {
        this.pairingModule = new PairingModule();
      }
      if (privacyModule == null) {
        this.privacyModule = new PrivacyModule();
      }
      if (refreshTokenModule == null) {
        this.refreshTokenModule = new RefreshTokenModule();
      }
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      if (retrofitContentDetailsModule == null) {
        this.retrofitContentDetailsModule = new RetrofitContentDetailsModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (streamingHttpClientModule == null) {
        this.streamingHttpClientModule = new StreamingHttpClientModule();
      }
      if (streamingListenerModule == null) {
        this.streamingListenerModule = new StreamingListenerModule();
      }
      if (streamingModule == null) {
        this.streamingModule = new StreamingModule();
      }
      if (themeModule == null) {
        this.themeModule = new ThemeModule();
      }
      if (userDataDatabaseModule == null) {
        this.userDataDatabaseModule = new UserDataDatabaseModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (voidWatchDAOModule == null) {
        this.voidWatchDAOModule = new VoidWatchDAOModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
      }
      // Passes all 37 modules in the order SingletonCImpl's constructor declares them. Every
      // argument has a distinct type, so a reordering mistake fails to compile rather than
      // mis-wiring at run time; only the parameter names of the two analytics modules read
      // backwards compared with the builder fields.
      return new SingletonCImpl(analyticsModule, analyticsModule2, apiModule, appConfigModule, applicationContextModule, applicationContextModule2, applicationModule, archiveModule, authUtilsModule, configModule, configurationModule, cookieDatabaseModule, coroutineModule, deviceApiModule, fifaRefreshAuthModule, homeModule, kpiModule, liveScheduleModule, logoutUtilsModule, mobileLogoutUtilsModule, notificationModule, pairingModule, privacyModule, refreshTokenModule, registrationModule, retrofitContentDetailsModule, searchModule, servicesModule, settingsModule, streamingHttpClientModule, streamingListenerModule, streamingModule, themeModule, userDataDatabaseModule, userDataModule, voidWatchDAOModule, wishListModule);
    }
  }

  // Builds the activity-retained component from the singleton that created it. Only the
  // SavedStateHandleHolder is collected; build() throws IllegalStateException if it was never set,
  // and each build() produces a separate ActivityRetainedCImpl with its own cached lifecycle.
  public static final class ActivityRetainedCBuilder implements FIFAMobileApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here at the setter, so the requirement check in
      // build() only catches the case where the setter was never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The singleton reference is handed on, not copied, so every retained component created by
      // this builder resolves its bindings against the one SingletonCImpl.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds the per-activity component. It carries the singleton and the retained component it came
  // from, so every activity component sits under exactly one retained component and shares its
  // view model scope.
  public static final class ActivityCBuilder implements FIFAMobileApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once, leaving build() only to check that the setter was called at all.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new AnrDetectorModule and MobilePlayerModule are created for every activity component
      // here, unlike the singleton modules supplied through Builder. anrDetector() and the
      // watch-next screen injections later read these two per-activity modules.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AnrDetectorModule(), new MobilePlayerModule(), activity);
    }
  }

  // Creates fragment components. All three ancestors are captured at construction, so a fragment
  // component can reach activity methods such as getHiltInternalFactoryFactory as well as
  // singleton fields.
  public static final class FragmentCBuilder implements FIFAMobileApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // build() throws IllegalStateException if fragment() was never called; the fragment itself
      // is then passed to the new component together with the three ancestors.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds components for views attached through a fragment. It is the only builder that captures
  // four ancestors, and the resulting component keeps all four.
  public static final class ViewWithFragmentCBuilder implements FIFAMobileApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds components for views attached directly to an activity; unlike ViewWithFragmentCBuilder
  // it has no fragment component to pass down, only the activity and its ancestors.
  public static final class ViewCBuilder implements FIFAMobileApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * This builder collects the per-view-model inputs before the component exists. It keeps the
   * singleton and activity-retained components it was created from.
   *
   * Collects the two values a view model component needs. Both setters must be called before
   * build, in any order. A builder is meant for one build, since its fields stay set afterwards.
   */
  public static final class ViewModelCBuilder implements FIFAMobileApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected immediately by checkNotNull instead of failing later in a view
      // model that reads it. The method returns this so the calls can be chained.
      // Null is rejected here, at the setter, so a bad handle fails at the call site rather than
      // later inside build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as the handle setter: a null lifecycle fails here at the setter rather than
      // inside build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ViewModelC build() {
      // The checks run in order, so when neither setter was called the IllegalStateException names
      // SavedStateHandle; a missing ViewModelLifecycle only surfaces once the handle is set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each view model component gets its own FifaAuthModule, PersonalAreaModule and UserModule
      // instances, created here rather than taken from the application Builder, so the login, user
      // and personal area accessors of ViewModelCImpl use these per-component modules.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new FifaAuthModule(),
          new PersonalAreaModule(), new UserModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds the service component, which hangs directly off the singleton component with no
  // retained or activity ancestor.
  public static final class ServiceCBuilder implements FIFAMobileApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FIFAMobileApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views inside fragments. It defines no bindings or inject methods of its own and
  // only keeps references to its four ancestors.
  public static final class ViewWithFragmentCImpl extends FIFAMobileApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment-level component. It builds the one use case ChiliPreferenceFragment needs at this
  // level and otherwise forwards to its activity or to singleton fields.
  public static final class FragmentCImpl extends FIFAMobileApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Builds a new use case on each call, over a new DeveloperToolsEnvironmentsRepositoryImpl;
     * only the API inside that repository (singleton id 54) and the AppConfig are cached. The body
     * matches ViewModelCImpl.getEnvironmentsUseCase, so a change to how this use case is built has
     * to be made in both places.
     */
    public GetEnvironmentsUseCase getEnvironmentsUseCase() {
      return new GetEnvironmentsUseCase(singletonCImpl.developerToolsEnvironmentsRepositoryImpl(), (AppConfig) singletonCImpl.provideAppConfigProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so view models requested from a fragment are checked against
      // the same 33-entry key set and created through a builder tied to the same retained
      // component as the activity's own view models.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder holding this fragment component, so views created from it
      // reach this fragment's scope and all of its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectChiliPreferenceFragment(ChiliPreferenceFragment fragment) {
      // Public entry point; the private method returns the instance only so it can be chained, and
      // that return value is ignored here.
      injectChiliPreferenceFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private ChiliPreferenceFragment injectChiliPreferenceFragment2(ChiliPreferenceFragment instance) {
      ChiliPreferenceFragment_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());
      ChiliPreferenceFragment_MembersInjector.injectSettingsPresenter(instance, singletonCImpl.presenter2());
      ChiliPreferenceFragment_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      ChiliPreferenceFragment_MembersInjector.injectLocaleProvider(instance, (tv.chili.common.android.libs.locale.LocaleProvider) singletonCImpl.provideLocaleProvider.get());
      ChiliPreferenceFragment_MembersInjector.injectEnvironmentsUseCase(instance, getEnvironmentsUseCase());
      ChiliPreferenceFragment_MembersInjector.injectUserPreferencesRepository(instance, (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get());
      ChiliPreferenceFragment_MembersInjector.injectConfiguration(instance, (Configuration) singletonCImpl.provideConfigurationProvider.get());
      return instance;
    }
  }

  // Component for views attached directly to an activity. It declares no bindings of its own and
  // only keeps ancestor references.
  public static final class ViewCImpl extends FIFAMobileApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-activity component. It holds the concrete Activity plus the modules that need it, and
   * reaches singleton bindings through singletonCImpl.
   *
   * Activity-level component. It performs member injection for each supported activity, provides
   * the view-model key set used by the default factory, and creates fragment, view and view-model
   * component builders.
   *
   * Member injector for every activity in this component. Each inject method fills fields from the
   * most general base class down to the concrete activity, so base-class members are already set
   * when subclass members are written. Dependencies come from the shared singletonCImpl, or from
   * modules this component owns.
   */
  public static final class ActivityCImpl extends FIFAMobileApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Supplied by ActivityCBuilder as a new instance for every activity component.
     */
    private final AnrDetectorModule anrDetectorModule;

    /**
     * The concrete activity this component was built for; anrDetector() passes it to the module so
     * each detector is bound to its own activity.
     */
    private final Activity activity;

    private final MobilePlayerModule mobilePlayerModule;

    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, AnrDetectorModule anrDetectorModule,
        MobilePlayerModule mobilePlayerModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.anrDetectorModule = anrDetectorModule;
      this.activity = activityParam;
      this.mobilePlayerModule = mobilePlayerModuleParam;
    }

    /**
     * Builds a new detector on every call from this component's module and activity. Every compose
     * inject method calls it once, so each activity instance gets its own detector rather than
     * sharing one.
     */
    public AnrDetector anrDetector() {
      return AnrDetectorModule_ProvideAnrDetectorFactory.provideAnrDetector(anrDetectorModule, activity);
    }

    /**
     * Builds a new provider per call. It takes the Context from provideContextProvider (singleton
     * id 17) rather than straight from Hilt's module, so it shares that cached Context with
     * AppConfig and AnalyticsEvents, plus the cached user preferences.
     */
    public FifaLocaleProvider fifaLocaleProvider() {
      return new FifaLocaleProvider((Context) singletonCImpl.provideContextProvider.get(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get());
    }

    // Maps each view model's lazy class key name to whether it is provided.
    public ImmutableMap keySetMapOfClassOfAndBooleanBuilder() {
      // 33 entries: the 28 view models served by plain providers plus the 5 served by assisted
      // factories. builderWithExpectedSize only presizes the builder; a duplicate key makes
      // build() throw IllegalArgumentException, so two view models whose key names collided would
      // fail here. The two ToolbarViewModel classes differ only by package, which is why one is
      // written fully qualified.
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

    @Override
    public void injectSplashComposeActivity(SplashComposeActivity activity) {
      injectSplashComposeActivity2(activity);
    }

    @Override
    public void injectFifaMobileLoginActivity(FifaMobileLoginActivity activity) {
      injectFifaMobileLoginActivity2(activity);
    }

    @Override
    public void injectSecureComposeActivity(SecureComposeActivity activity) {
      injectSecureComposeActivity2(activity);
    }

    @Override
    public void injectMobilePlayerActivity(MobilePlayerActivity activity) {
      injectMobilePlayerActivity2(activity);
    }

    @Override
    public void injectTVPlayerActivity(TVPlayerActivity activity) {
      injectTVPlayerActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new ViewModelCBuilder on each call and pairs it with the key set; the returned
      // factory uses that builder whenever it needs a view model component, so every component it
      // builds sits under this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap.of wraps the map keyed by class-name strings so callers can look entries
      // up by Class; lookups go through the class name, so each string key must equal the real
      // view model class name.
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call; it is a different object from the one inside
      // getHiltInternalFactoryFactory, but both point at the same singleton and retained
      // components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component down, so fragments can forward to its factory and reach
      // activity-level modules.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectDismissalActivity(DismissalActivity activity) {
      injectDismissalActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public void injectHelpComposeActivity(HelpComposeActivity activity) {
      injectHelpComposeActivity2(activity);
    }

    @Override
    public void injectMobileOnBoardingActivity(MobileOnBoardingActivity activity) {
      injectMobileOnBoardingActivity2(activity);
    }

    @Override
    public void injectGenericComposeActivity(GenericComposeActivity activity) {
      injectGenericComposeActivity2(activity);
    }

    // No members to inject for this activity.
    @Override
    public void injectPicturesPagerActivity(PicturesPagerActivity picturesPagerActivity) {
    }

    // No members to inject for this activity.
    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    /**
     * Writes the GenericComposeActivity fields first, then the SecureComposeActivity field, then
     * the SplashComposeActivity fields, so base-class members are set before the subclass reads
     * them. anrDetector(), cookieRepository() and fifaLocaleProvider() build new objects for this
     * activity; every other value is a cached singleton, so the Configuration here is the same
     * object MainActivity receives.
     */
    @CanIgnoreReturnValue
    private SplashComposeActivity injectSplashComposeActivity2(SplashComposeActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      SecureComposeActivity_MembersInjector.injectSecurityPolicyManager(instance, (com.mibeno.plus.security.policy.SecurityPolicyManager) singletonCImpl.securityPolicyManagerProvider.get());
      SplashComposeActivity_MembersInjector.injectAppConfig(instance, (AppConfig) singletonCImpl.provideAppConfigProvider.get());
      SplashComposeActivity_MembersInjector.injectAnalyticsWrapper(instance, (AnalyticsWrapper) singletonCImpl.provideAnalyticsWrapperProvider.get());
      SplashComposeActivity_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());
      SplashComposeActivity_MembersInjector.injectNotificationInterface(instance, (tv.chili.common.android.libs.notifications.NotificationInterface) singletonCImpl.provideNotificationHelperProvider.get());
      SplashComposeActivity_MembersInjector.injectFifaLocaleProvider(instance, fifaLocaleProvider());
      SplashComposeActivity_MembersInjector.injectConfiguration(instance, (Configuration) singletonCImpl.provideConfigurationProvider.get());
      SplashComposeActivity_MembersInjector.injectKpiTracker(instance, (com.mibeno.plus.kpi.KpiTracker) singletonCImpl.provideKpiTrackerProvider.get());
      return instance;
    }

    /**
     * This activity follows the GenericActivity and CoreAuthenticationActivity injectors rather
     * than the compose base chain, so it gets no ANR detector, cookie repository or deep-link
     * resolvers. The notification helper goes into two fields, one per injector, and both receive
     * the same cached instance.
     */
    @CanIgnoreReturnValue
    private FifaMobileLoginActivity injectFifaMobileLoginActivity2(FifaMobileLoginActivity instance) {
      GenericActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      // presenter() builds a new registration presenter, and with it three new cookie repositories
      // over the one cached cookie database.
      CoreAuthenticationActivity_MembersInjector.injectRegistrationPresenter(instance, singletonCImpl.presenter());
      CoreAuthenticationActivity_MembersInjector.injectAccountManager(instance, (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());
      CoreAuthenticationActivity_MembersInjector.injectAuthUtils(instance, (AuthUtils) singletonCImpl.provideAuthUtilsProvider.get());
      CoreAuthenticationActivity_MembersInjector.injectNotificationHelper(instance, (tv.chili.common.android.libs.notifications.NotificationInterface) singletonCImpl.provideNotificationHelperProvider.get());
      FifaMobileLoginActivity_MembersInjector.injectNotificationInterface(instance, (tv.chili.common.android.libs.notifications.NotificationInterface) singletonCImpl.provideNotificationHelperProvider.get());
      return instance;
    }

    /**
     * Only the five compose base fields plus the security policy manager; that manager is cached
     * (singleton id 50), so every secure activity shares one SecurityPolicyManager.
     */
    @CanIgnoreReturnValue
    private SecureComposeActivity injectSecureComposeActivity2(SecureComposeActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      SecureComposeActivity_MembersInjector.injectSecurityPolicyManager(instance, (com.mibeno.plus.security.policy.SecurityPolicyManager) singletonCImpl.securityPolicyManagerProvider.get());
      return instance;
    }

    /**
     * The watch-next screen is requested from this activity's MobilePlayerModule on each
     * injection, not cached in any field.
     */
    @CanIgnoreReturnValue
    private MobilePlayerActivity injectMobilePlayerActivity2(MobilePlayerActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      MobilePlayerActivity_MembersInjector.injectWatchNextScreen(instance, MobilePlayerModule_ProvideWatchNextScreenFactory.provideWatchNextScreen(mobilePlayerModule));
      return instance;
    }

    /**
     * Same base fields and watch-next screen as the mobile player activity, plus a
     * WatchNextListener built fresh by watchNextListener() for this injection.
     */
    @CanIgnoreReturnValue
    private TVPlayerActivity injectTVPlayerActivity2(TVPlayerActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      TVPlayerActivity_MembersInjector.injectWatchNextScreen(instance, MobilePlayerModule_ProvideWatchNextScreenFactory.provideWatchNextScreen(mobilePlayerModule));
      TVPlayerActivity_MembersInjector.injectWatchNextListener(instance, singletonCImpl.watchNextListener());
      return instance;
    }

    /**
     * Nothing beyond the five shared compose base fields is injected into this activity.
     */
    @CanIgnoreReturnValue
    private DismissalActivity injectDismissalActivity2(DismissalActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      return instance;
    }

    /**
     * After the base fields, MainActivity gets a watch-next screen from this component's module, a
     * new MobileLogoutUtils, and the cached privacy consent manager, Configuration and
     * notification helper.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      MainActivity_MembersInjector.injectWatchNextScreen(instance, MobilePlayerModule_ProvideWatchNextScreenFactory.provideWatchNextScreen(mobilePlayerModule));
      MainActivity_MembersInjector.injectPrivacyConsentManager(instance, (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get());
      MainActivity_MembersInjector.injectLogoutUtils(instance, singletonCImpl.mobileLogoutUtils());
      MainActivity_MembersInjector.injectConfiguration(instance, (Configuration) singletonCImpl.provideConfigurationProvider.get());
      MainActivity_MembersInjector.injectNotificationInterface(instance, (tv.chili.common.android.libs.notifications.NotificationInterface) singletonCImpl.provideNotificationHelperProvider.get());
      return instance;
    }

    /**
     * Base fields plus the cached Configuration; the help screen reads the same Configuration
     * object as every other consumer.
     */
    @CanIgnoreReturnValue
    private HelpComposeActivity injectHelpComposeActivity2(HelpComposeActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      HelpComposeActivity_MembersInjector.injectConfiguration(instance, (Configuration) singletonCImpl.provideConfigurationProvider.get());
      return instance;
    }

    /**
     * Base fields plus the cached privacy consent manager, the same instance MainActivity and the
     * analytics bindings use.
     */
    @CanIgnoreReturnValue
    private MobileOnBoardingActivity injectMobileOnBoardingActivity2(MobileOnBoardingActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      MobileOnBoardingActivity_MembersInjector.injectPrivacyConsentManager(instance, (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get());
      return instance;
    }

    /**
     * Writes exactly the five base fields that every compose injection above starts with, for
     * activities injected as a plain GenericComposeActivity.
     */
    @CanIgnoreReturnValue
    private GenericComposeActivity injectGenericComposeActivity2(GenericComposeActivity instance) {
      GenericComposeActivity_MembersInjector.injectAnalyticsEvents(instance, (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get());
      GenericComposeActivity_MembersInjector.injectAnrDetector(instance, anrDetector());
      GenericComposeActivity_MembersInjector.injectCookieRepository(instance, singletonCImpl.cookieRepository());
      GenericComposeActivity_MembersInjector.injectDeepLinkResolver(instance, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());
      GenericComposeActivity_MembersInjector.injectUtmResolver(instance, (tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver) singletonCImpl.utmDeepLinkResolverProvider.get());
      return instance;
    }
  }

  /*
   * View model component: creates the providers for each view model, builds the map from
   * view model classes to those providers, and builds the map of assisted factories.
   */
  /**
   * The view-model component holds one provider per view model or assisted factory. They are
   * package-private so other classes in this package can read them.
   *
   * This is the component for a single view model instance. It holds that instance's
   * SavedStateHandle and reaches the application-wide bindings through singletonCImpl.
   * View-model-scoped use cases are produced by its own methods, such as getDeveloperModeUseCase,
   * which cases 2 and 21 share.
   */
  public static final class ViewModelCImpl extends FIFAMobileApplication_HiltComponents.ViewModelC {
    /**
     * Supplied by ViewModelCBuilder; wayApi, fifaLoginRepository and the other FifaAuthModule
     * accessors of this component read it.
     */
    private final FifaAuthModule fifaAuthModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Supplied by ViewModelCBuilder; read by userApi() and getUserUseCase().
     */
    private final UserModule userModule;

    /**
     * Supplied by ViewModelCBuilder; read by the orders and library accessors.
     */
    private final PersonalAreaModule personalAreaModule;

    /**
     * The handle given to ViewModelCBuilder; cases 8, 9 and 10 of SwitchingProvider pass it
     * straight to their view models.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * A field initializer runs before the constructor body, so this reference to the component
     * itself is already set when initialize passes it to each provider.
     *
     * This self reference lets the provider and the rest of the generated code reach
     * view-model-scoped methods through one field, whether the call starts inside or outside this
     * class.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Providers for ids 0 to 27 are stored unwrapped, so each get() constructs a new view model;
     * the map built by hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder hands out these
     * same provider objects.
     */
    Provider accountViewModelProvider;

    /**
     * Id 28, the CatalogueViewModel factory. Wrapped in SingleCheck, so within this component
     * every get() after the first returns the same factory object.
     */
    Provider assistedFactoryProvider;

    /**
     * Id 29, the ContentDetailsViewModel factory, cached the same way.
     */
    Provider assistedFactoryProvider2;

    /**
     * Id 30, the SearchViewModel factory.
     */
    Provider assistedFactoryProvider3;

    /**
     * Id 31, the SingleShowcaseViewModel factory.
     */
    Provider assistedFactoryProvider4;

    /**
     * Id 32, the WatchNextViewModel factory.
     */
    Provider assistedFactoryProvider5;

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

    /**
     * Id 25, the ToolbarViewModel from com.velnero.features.personal_area.ui.
     */
    Provider toolbarViewModelProvider;

    /**
     * Id 26, the ToolbarViewModel from tv.chili.android.genericmobile.toolbar; both toolbar view
     * models are built over a new cartRepository().
     */
    Provider toolbarViewModelProvider2;

    Provider wishListViewModelProvider;

    /**
     * Stores the modules and handle before the initialize steps. The providers created there only
     * capture viewModelCImpl and read these fields when their get() runs, so storing them first
     * keeps every later get() valid.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, FifaAuthModule fifaAuthModuleParam,
        PersonalAreaModule personalAreaModuleParam, UserModule userModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.fifaAuthModule = fifaAuthModuleParam;
      this.userModule = userModuleParam;
      this.savedStateHandle = savedStateHandleParam;
      this.personalAreaModule = personalAreaModuleParam;
      // Set up the view-model providers
      initialize(fifaAuthModuleParam, personalAreaModuleParam, userModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      // ImmutableMap rejects null values, so building the view model map before this second step
      // had filled ids 25 to 27 would throw NullPointerException; the constructor runs both halves
      // before returning.
      initialize2(fifaAuthModuleParam, personalAreaModuleParam, userModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * New repository per call over the cached DeveloperModeApi (singleton id 55).
     */
    public DeveloperModeRepository developerModeRepository() {
      return new DeveloperModeRepository((DeveloperModeApi) singletonCImpl.provideDeveloperModeApiProvider.get());
    }

    /**
     * Cases 2 and 21 each call this, so the developer mode and settings view models hold separate
     * use case and repository objects over the one cached API.
     */
    public GetDeveloperModeUseCase getDeveloperModeUseCase() {
      return new GetDeveloperModeUseCase(developerModeRepository());
    }

    /**
     * Same construction as FragmentCImpl.getEnvironmentsUseCase; view-model-level callers use this
     * copy.
     */
    public GetEnvironmentsUseCase getEnvironmentsUseCase() {
      return new GetEnvironmentsUseCase(singletonCImpl.developerToolsEnvironmentsRepositoryImpl(), (AppConfig) singletonCImpl.provideAppConfigProvider.get());
    }

    /**
     * New WayApi per call from the cached base URL (id 21) and the main OkHttpClient (id 19), so
     * only the HTTP client and the URL string are shared between calls.
     */
    public WayApi wayApi() {
      return FifaAuthModule_ProvideWayApiFactory.provideWayApi(fifaAuthModule, (String) singletonCImpl.provideConfigurationBaseUrlProvider.get(), (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
    }

    /**
     * Each call builds its own WayApi through wayApi(), so repositories from two calls never share
     * an API object.
     */
    public FifaLoginRepository fifaLoginRepository() {
      return FifaAuthModule_ProvideFifaLoginRepositoryFactory.provideFifaLoginRepository(fifaAuthModule, wayApi());
    }

    public FifaLoginAuthorizeUseCase fifaLoginAuthorizeUseCase() {
      return FifaAuthModule_ProvideFifaLoginAuthorizeUseCaseFactory.provideFifaLoginAuthorizeUseCase(fifaAuthModule, fifaLoginRepository());
    }

    /**
     * Argument order here is client then URL, the reverse of wayApi and personalAreaApi; each
     * module factory fixes its own order, so match the factory signature when adding arguments.
     */
    public UserApi userApi() {
      return UserModule_ProvideUserApiFactory.provideUserApi(userModule, (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (String) singletonCImpl.provideConfigurationBaseUrlProvider.get());
    }

    public GetUserUseCase getUserUseCase() {
      return UserModule_ProvideGetUserUseCaseFactory.provideGetUserUseCase(userModule, userApi());
    }

    /**
     * One call runs six module calls through this component: WayApi, FifaLoginRepository,
     * FifaLoginAuthorizeUseCase, UserApi and GetUserUseCase, then the service itself. The base URL
     * and the three analytics and privacy arguments are cached singletons.
     */
    public LegacyFifaLoginService legacyFifaLoginService() {
      return FifaAuthModule_ProvideLegacyFifaLoginServiceFactory.provideLegacyFifaLoginService(fifaAuthModule, (String) singletonCImpl.provideConfigurationBaseUrlProvider.get(), fifaLoginAuthorizeUseCase(), getUserUseCase(), (AnalyticsWrapper) singletonCImpl.provideAnalyticsWrapperProvider.get(), (AdobeAnalyticsProvider) singletonCImpl.provideAdobeAnalyticsProvider.get(), (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get());
    }

    /**
     * Every call builds a new legacy service chain but passes the single cached
     * OpenIDFifaLoginService (singleton id 20). Cases 6 and 7 each call this, so the login and
     * home view models never share a legacy service, while they do share the OpenID one.
     */
    public FifaLoginServiceProvider fifaLoginServiceProvider() {
      return FifaAuthModule_ProvideFifaLoginServiceProviderFactory.provideFifaLoginServiceProvider(fifaAuthModule, (Configuration) singletonCImpl.provideConfigurationProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), legacyFifaLoginService(), (OpenIDFifaLoginService) singletonCImpl.provideOpenIDFifaLoginServiceProvider.get());
    }

    /**
     * New use case per call over the cached UtmParametersRepositoryImpl (singleton id 43), so
     * every UTM use case reads and writes the same repository.
     */
    public GetUtmParametersForRegistrationUseCase getUtmParametersForRegistrationUseCase() {
      return new GetUtmParametersForRegistrationUseCase((UtmParametersRepository) singletonCImpl.utmParametersRepositoryImplProvider.get());
    }

    /**
     * Each live schedule use case below calls liveScheduleRepositoryContract(), which builds a new
     * repository contract and a new LiveScheduleApi every time; no two use cases share a
     * repository.
     */
    public LiveScheduleRailDetailUseCase liveScheduleRailDetailUseCase() {
      return new LiveScheduleRailDetailUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleCalendarUseCase liveScheduleCalendarUseCase() {
      return new LiveScheduleCalendarUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleRailContentsUseCase liveScheduleRailContentsUseCase() {
      return new LiveScheduleRailContentsUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleSearchUseCase liveScheduleSearchUseCase() {
      return new LiveScheduleSearchUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleTopPicksUseCase liveScheduleTopPicksUseCase() {
      return new LiveScheduleTopPicksUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleLiveNowUseCase liveScheduleLiveNowUseCase() {
      return new LiveScheduleLiveNowUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleNextMatchesUseCase liveScheduleNextMatchesUseCase() {
      return new LiveScheduleNextMatchesUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    public LiveScheduleReplayOfTheDayUseCase liveScheduleReplayOfTheDayUseCase() {
      return new LiveScheduleReplayOfTheDayUseCase(singletonCImpl.liveScheduleRepositoryContract());
    }

    /**
     * New API per call from the cached base URL and main client; ordersRepositoryContract and
     * remoteLibraryRepository each call it, so the orders and library paths hold separate
     * PersonalAreaApi objects.
     */
    public PersonalAreaApi personalAreaApi() {
      return PersonalAreaModule_ProvidePersonalAreaApiFactory.providePersonalAreaApi(personalAreaModule, (String) singletonCImpl.provideConfigurationBaseUrlProvider.get(), (OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get());
    }

    public OrdersRepositoryContract ordersRepositoryContract() {
      return PersonalAreaModule_ProvideOrdersRepositoryFactory.provideOrdersRepository(personalAreaModule, personalAreaApi());
    }

    /**
     * Builds orders repository and PersonalAreaApi fresh on every call; only MyOrdersViewModel
     * (case 13) uses it.
     */
    public GetOrdersUseCase getOrdersUseCase() {
      return PersonalAreaModule_ProvideGetOrdersUseCaseFactory.provideGetOrdersUseCase(personalAreaModule, ordersRepositoryContract());
    }

    public RemoteLibraryRepository remoteLibraryRepository() {
      return PersonalAreaModule_ProvideRemoteLibraryRepositoryFactory.provideRemoteLibraryRepository(personalAreaModule, personalAreaApi());
    }

    /**
     * Builds library repository and PersonalAreaApi fresh; PersonalAreaViewModel (case 16) is its
     * caller.
     */
    public GetLibraryUseCase getLibraryUseCase() {
      return PersonalAreaModule_ProvideGetLibraryUseCaseFactory.provideGetLibraryUseCase(personalAreaModule, remoteLibraryRepository());
    }

    /**
     * 28 entries, ids 0 to 27, keyed by each view model's BindsModule key name. The five assisted
     * view models (Catalogue, ContentDetails, Search, SingleShowcase, WatchNext) are absent here
     * and appear only in getHiltViewModelAssistedMap; together the two maps cover the 33 keys
     * listed by ActivityCImpl.
     */
    public ImmutableMap hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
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
      builder.put(tv.chili.android.genericmobile.toolbar.ToolbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, toolbarViewModelProvider2);
      builder.put(WishListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wishListViewModelProvider);
      return builder.build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FifaAuthModule fifaAuthModuleParam,
        final PersonalAreaModule personalAreaModuleParam, final UserModule userModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids here must match the case numbers in SwitchingProvider.get(): id 0 has to build
      // AccountViewModel, and so on. A mismatched id would store the wrong view model under a key,
      // revealed only by the cast where the value is used.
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
      // SingleCheck memoizes the first factory it gets without locking, so concurrent first calls
      // may each build one, but later calls return the stored instance.
      this.assistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.assistedFactoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.assistedFactoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.assistedFactoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.assistedFactoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new ImmutableMap is built on every call, but its values are the same provider fields, so
      // the view models they return are still created fresh on each get().
      return LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Calls get() on all five assisted providers every time the map is requested, so every
      // factory is resolved even if only one is needed; SingleCheck makes repeat calls cheap.
      // ImmutableMap.of with five pairs throws IllegalArgumentException if two key names are
      // equal.
      return LazyClassKeyMap.of(ImmutableMap.of(CatalogueViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider.get(), ContentDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider2.get(), SearchViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider3.get(), SingleShowcaseViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider4.get(), WatchNextViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, assistedFactoryProvider5.get()));
    }

    /**
     * A single provider class serves every binding of this component. Which binding it stands for
     * is chosen only by id.
     *
     * A single provider class switches on an integer id instead of having one class per binding.
     * Each get() call runs the constructor again, because nothing in this class caches the result.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the switch case: ids 0 to 27 build view models, 28 to 32 build assisted factories.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        switch (id) {
          case 0: // tv.chili.android.genericmobile.myaccount.AccountViewModel
          // The Application comes straight from Hilt's module on each call, while the account
          // manager is the cached singleton (id 1).
          return (T) new AccountViewModel((ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // tv.core.chromecast.ChromecastViewModel
          // Mixes new objects (AvodMetadataUseCase, the tv.core.chromecast GetVideoAssetUseCase
          // over a new ChromecastApi, and a new ChiliAccessTokenManager) with cached singletons
          // such as Configuration, user preferences and the IO dispatcher.
          return (T) new ChromecastViewModel(singletonCImpl.avodMetadataUseCase(), singletonCImpl.getVideoAssetUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.chiliAccessTokenManager(), (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get(), (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get(), (CoroutineDispatcher) singletonCImpl.providesIODispatchersProvider.get());

          case 2: // tv.chili.common.android.libs.configuration.DeveloperModeViewModel
          // Both use cases are built through viewModelCImpl, so they belong to this component
          // rather than the singleton.
          return (T) new DeveloperModeViewModel(viewModelCImpl.getDeveloperModeUseCase(), viewModelCImpl.getEnvironmentsUseCase());

          case 3: // tv.chili.android.fifacommon.dismissal.DismissalViewModel
          return (T) new DismissalViewModel((Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 4: // com.velnero.features.personal_area.dialog.DownloadDialogViewModel
          return (T) new DownloadDialogViewModel();

          case 5: // tv.chili.android.genericmobile.explore.ExploreViewModel
          // getShowcaseChildrenUseCase() builds a new ShowcasesApi for this view model.
          return (T) new ExploreViewModel((Configuration) singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.getShowcaseChildrenUseCase());

          case 6: // tv.chili.android.fifacommon.login.FifaLoginViewModel
          // fifaLoginServiceProvider() runs the whole legacy login chain again, and
          // getUtmParametersForRegistrationUseCase() adds one more new use case; the other seven
          // arguments are cached singletons.
          return (T) new FifaLoginViewModel(viewModelCImpl.fifaLoginServiceProvider(), (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get(), (AnalyticsWrapper) singletonCImpl.provideAnalyticsWrapperProvider.get(), (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), (AdobeAnalyticsProvider) singletonCImpl.provideAdobeAnalyticsProvider.get(), (Configuration) singletonCImpl.provideConfigurationProvider.get(), (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get(), viewModelCImpl.getUtmParametersForRegistrationUseCase());

          case 7: // tv.chili.android.fifacommon.HomeViewModel
          // Four catalog use cases are built here: three (home showcases, showcase children,
          // showcase) each over their own new ShowcasesApi, and getContentDetailsUseCase over a
          // ContentDetailsApi. The login service provider is built fresh as in case 6.
          return (T) new HomeViewModel(singletonCImpl.getHomeShowcasesUseCase(), (AuthUtils) singletonCImpl.provideAuthUtilsProvider.get(), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.getShowcaseUseCase(), singletonCImpl.getContentDetailsUseCase(), viewModelCImpl.fifaLoginServiceProvider(), (Configuration) singletonCImpl.provideConfigurationProvider.get(), (com.mibeno.plus.kpi.KpiTracker) singletonCImpl.provideKpiTrackerProvider.get(), (tv.chili.common.android.libs.deep_link.DeepLinkStore) singletonCImpl.provideDeepLinkStoreProvider.get());

          case 8: // tv.chili.android.liveschedule.ui.LiveScheduleDetailViewModel
          // Passes this component's SavedStateHandle. The rail detail, calendar and rail contents
          // use cases each build their own repository contract, so this view model holds three
          // separate LiveScheduleApi objects.
          return (T) new LiveScheduleDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.liveScheduleRailDetailUseCase(), viewModelCImpl.liveScheduleCalendarUseCase(), viewModelCImpl.liveScheduleRailContentsUseCase());

          case 9: // tv.chili.android.liveschedule.ui.LiveScheduleSearchViewModel
          // The search repository comes from the cached provider (singleton id 65), which sits on
          // the cached live schedule DataStore (id 56); only the use case and its API are new.
          return (T) new LiveScheduleSearchViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.liveScheduleSearchUseCase(), (LiveScheduleSearchRepository) singletonCImpl.provideLiveScheduleSearchRepositoryProvider.get());

          case 10: // tv.chili.android.liveschedule.ui.LiveScheduleViewModel
          // Seven use cases: six from this component and liveScheduleRailsUseCase from the
          // singleton. Each builds a new repository contract and API, so one LiveScheduleViewModel
          // triggers seven liveScheduleApi() calls.
          return (T) new LiveScheduleViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.liveScheduleCalendarUseCase(), singletonCImpl.liveScheduleRailsUseCase(), viewModelCImpl.liveScheduleRailContentsUseCase(), viewModelCImpl.liveScheduleTopPicksUseCase(), viewModelCImpl.liveScheduleLiveNowUseCase(), viewModelCImpl.liveScheduleNextMatchesUseCase(), viewModelCImpl.liveScheduleReplayOfTheDayUseCase());

          case 11: // tv.core.chromecast.MediaRouteViewModel
          // Uses the application Context from Hilt's module directly, not the cached Context at
          // singleton id 17.
          return (T) new MediaRouteViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.velnero.features.personal_area.ui.MyAccountViewModel
          // Gets the tv.chili.userdata LogoutUtils from logoutUtils(), not the MobileLogoutUtils
          // that MainActivity receives.
          return (T) new MyAccountViewModel((ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get(), singletonCImpl.logoutUtils());

          case 13: // com.velnero.features.personal_area.ui.MyOrdersViewModel
          // getOrdersUseCase() builds the orders repository and PersonalAreaApi fresh for this
          // view model.
          return (T) new MyOrdersViewModel(viewModelCImpl.getOrdersUseCase());

          case 14: // tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel
          return (T) new OtherScreenViewModel((ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get(), singletonCImpl.getShowcaseChildrenUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 15: // tv.chili.common.android.libs.authentication.pairing.PairingViewModel
          // pairingUseCase() builds a PairingApi and an OpenIdRepository, with its own OpenIdApi,
          // for each view model.
          return (T) new PairingViewModel(singletonCImpl.pairingUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 16: // com.velnero.features.personal_area.ui.PersonalAreaViewModel
          // The library repository is built over userDataDatabase(), which calls the module again
          // rather than reading a provider field.
          return (T) new PersonalAreaViewModel(viewModelCImpl.getLibraryUseCase(), singletonCImpl.libraryRepository());

          case 17: // com.mibeno.tv.media3.ui.PlayBackViewModel
          // Twelve arguments. The streaming repository, both session holders, the media component
          // pre-initializer, the media item builder, user preferences and Configuration are cached
          // singletons shared with other users; streamingUtils, the two analytics listeners,
          // bookmarkListener and the WPlayer.Builder are new for this view model.
          return (T) new PlayBackViewModel(singletonCImpl.streamingUtils(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get(), singletonCImpl.convivaStreamingAnalytics(), (com.mibeno.tv.media3.repositories.StreamingRepository) singletonCImpl.provideStreamingRepositoryProvider.get(), singletonCImpl.bookmarkListener(), (com.mibeno.tv.media3.session.StreamingSessionHolder) singletonCImpl.getSessionHolderProvider.get(), (com.mibeno.tv.media3.session.MediaSessionHolder) singletonCImpl.getMediaSessionHolderProvider.get(), singletonCImpl.mediaAnalyticsListener(), (MediaComponentPreInitializer) singletonCImpl.provideMediaComponentPreInitializerProvider.get(), (com.mibeno.tv.media3.builder.MediaItemBuilder) singletonCImpl.mediaItemBuilderProvider.get(), singletonCImpl.wPlayerBuilder(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 18: // com.mibeno.tv.media3.ui.PreparePlaybackViewModel
          // Uses getVideoAssetUseCase2, the com.mibeno.tv.media3 use case over StreamingApi and
          // the streaming client, not the cast or catalog variants with the same simple name.
          return (T) new PreparePlaybackViewModel(singletonCImpl.getVideoAssetUseCase2());

          case 19: // tv.chili.catalog.android.content_details.ScreenOrientationViewModel
          return (T) new ScreenOrientationViewModel();

          case 20: // tv.chili.catalog.android.search.SearchPageViewModel
          // searchPageUseCase() builds the SearchModule chain fresh: SearchApi, remote repository,
          // then use case.
          return (T) new SearchPageViewModel(singletonCImpl.searchPageUseCase());

          case 21: // tv.chili.android.fifacommon.settings.SettingsViewModel
          // Nine arguments: the developer mode and environments use cases are built by this
          // component, the Context comes directly from Hilt's module, and the other six are cached
          // singletons.
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (Configuration) singletonCImpl.provideConfigurationProvider.get(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get(), (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get(), (AnalyticsEvents) singletonCImpl.provideAnalyticsEventsProvider.get(), (tv.chili.common.android.libs.locale.LocaleProvider) singletonCImpl.provideLocaleProvider.get(), viewModelCImpl.getDeveloperModeUseCase(), viewModelCImpl.getEnvironmentsUseCase(), (tv.chili.common.android.libs.featuremanager.AppFeatureManager) singletonCImpl.provideAppFeatureManagerProvider.get());

          case 22: // tv.chili.catalog.android.wishlist.ShowcaseDetailsViewModel
          // getContentDetailsUseCase() gives this view model its own ContentDetailsApi over the
          // main client.
          return (T) new ShowcaseDetailsViewModel(singletonCImpl.getContentDetailsUseCase());

          case 23: // tv.chili.catalog.android.content_details.ShowcasesViewModel
          // Both use cases build their own ShowcasesApi, so two API objects per view model.
          return (T) new ShowcasesViewModel(singletonCImpl.getShowcaseUseCase(), singletonCImpl.getShowcaseChildrenUseCase());

          case 24: // tv.chili.android.fifacommon.splash.SplashViewModel
          // manageDeviceUseCase() builds a new DevicesApi over the main OkHttpClient; the showcase
          // children use case adds a ShowcasesApi.
          return (T) new SplashViewModel(singletonCImpl.manageDeviceUseCase(), singletonCImpl.getShowcaseChildrenUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 25: // com.velnero.features.personal_area.ui.ToolbarViewModel
          // Two ToolbarViewModel classes share this simple name; this case is the personal_area
          // one and case 26 the genericmobile one, and each gets a new CartRepository.
          return (T) new ToolbarViewModel(singletonCImpl.cartRepository());

          case 26: // tv.chili.android.genericmobile.toolbar.ToolbarViewModel
          return (T) new tv.chili.android.genericmobile.toolbar.ToolbarViewModel(singletonCImpl.cartRepository());

          case 27: // tv.chili.userdata.android.wishlist.WishListViewModel
          // wishListRepository() and each of the three wish-list use cases call userDataDatabase()
          // separately, so one view model causes four database factory calls and three
          // WishListNetworkRepository calls.
          return (T) new WishListViewModel(singletonCImpl.wishListRepository(), singletonCImpl.syncWishListUseCase(), singletonCImpl.createWishListUseCase(), singletonCImpl.deleteWishListUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 28: // tv.chili.catalog.android.archive.ui.CatalogueViewModel.AssistedFactory
          // The anonymous factory is what SingleCheck caches; it holds only the component
          // reference. Every create(kind) call resolves its arguments afresh, so each
          // CatalogueViewModel gets new use cases.
          return (T) new CatalogueViewModel.AssistedFactory() {
            @Override
            public CatalogueViewModel create(String kind) {
              // Five archive-backed use cases each call aPIDataSourceArchiveRepositoryContract(),
              // which builds ArchiveApi, SearchApi and ShowcasesApi; with
              // getShowcaseChildrenUseCase and getShowcaseUseCase that makes 5 ArchiveApi, 5
              // SearchApi and 7 ShowcasesApi requests per view model. The four filter-editing use
              // cases are constructed directly with no arguments.
              return new CatalogueViewModel(kind, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), ArchiveModule_ProvideTestDispatcherFactory.provideTestDispatcher(singletonCImpl.archiveModule), singletonCImpl.getFiltersByKindUseCase(), singletonCImpl.searchFiltersByTagGroupUseCase(), singletonCImpl.getKindsUseCase(), singletonCImpl.searchCountUseCase(), ArchiveModule_ProvideConvertDataUseCaseFactory.provideConvertDataUseCase(singletonCImpl.archiveModule), new ToggleFilterUseCase(), new UpdateFiltersUseCase(), new ClearFiltersUseCase(), new SortFiltersUseCase(), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.searchUseCase(), singletonCImpl.getShowcaseUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get());
            }
          };

          case 29: // tv.chili.android.fifacommon.ui.ContentDetailsViewModel.AssistedFactory
          return (T) new ContentDetailsViewModel.AssistedFactory() {
            @Override
            public ContentDetailsViewModel create(String id) {
              // The content id is the assisted argument; everything else is resolved at create
              // time. contentDetailsApi() is called five times (content, children, related,
              // user-also-like, parent), fluxCapacitorApi() and roomOfRequirementApi() twice each,
              // so one view model holds several API objects of each kind. getVideoAssetUseCase3 is
              // the catalog variant.
              return new ContentDetailsViewModel(id, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), ArchiveModule_ProvideTestDispatcherFactory.provideTestDispatcher(singletonCImpl.archiveModule), (Configuration) singletonCImpl.provideConfigurationProvider.get(), (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get(), singletonCImpl.getUtmParameterUseCase(), singletonCImpl.getSiblingsUseCase(), singletonCImpl.getContentUseCase(), singletonCImpl.getContentChildrenUseCase(), singletonCImpl.getVideoAssetUseCase3(), singletonCImpl.getInfoButtonsUseCase(), singletonCImpl.getRelatedContentsUseCase(), singletonCImpl.getContentUserAlsoLikeUseCase(), singletonCImpl.getStreamingRightsUseCase(), singletonCImpl.getBookmarksUseCase(), RetrofitContentDetailsModule_ProvideGetContentCountdownUseCaseFactory.provideGetContentCountdownUseCase(singletonCImpl.retrofitContentDetailsModule), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.getParentFromChapterUseCase(), singletonCImpl.cookieRepository(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get());
            }
          };

          case 30: // tv.chili.catalog.android.search.SearchViewModel.AssistedFactory
          return (T) new SearchViewModel.AssistedFactory() {
            @Override
            public SearchViewModel create(String toSearch) {
              // toSearch is the assisted argument; searchUseCase() here is the archive-based one,
              // not the SearchModule searchPageUseCase that SearchPageViewModel uses.
              return new SearchViewModel(toSearch, singletonCImpl.searchUseCase(), singletonCImpl.getShowcaseUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get());
            }
          };

          case 31: // tv.chili.catalog.android.singleshowcase.SingleShowcaseViewModel.AssistedFactory
          return (T) new SingleShowcaseViewModel.AssistedFactory() {
            @Override
            public SingleShowcaseViewModel create(String id) {
              // Three showcase use cases, each over its own ShowcasesApi, plus the cached
              // Configuration.
              return new SingleShowcaseViewModel(id, singletonCImpl.getShowcaseUseCase(), singletonCImpl.getShowcaseChildrenUseCase(), singletonCImpl.getShowcaseVideoAssetUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get());
            }
          };

          case 32: // com.mibeno.tv.media3.ui.watchnext.WatchNextViewModel.AssistedFactory
          return (T) new WatchNextViewModel.AssistedFactory() {
            @Override
            public WatchNextViewModel create(String id) {
              // Related contents go through ContentDetailsApi on the main client, while season
              // episode metadata goes through ContentApi on the streaming client.
              return new WatchNextViewModel(id, singletonCImpl.getRelatedContentsUseCase(), singletonCImpl.getSeasonEpisodesMetadataUseCase(), (Configuration) singletonCImpl.provideConfigurationProvider.get());
            }
          };

          // Any id not listed, such as 33, throws AssertionError carrying that id; the ids
          // assigned in initialize and initialize2 must stay within 0 to 32.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component between the singleton and each activity. It owns one cached
  // ActivityRetainedLifecycle and creates activity builders, and ActivityCImpl hands it to every
  // view model builder, so view models share this scope across activity recreation.
  public static final class ActivityRetainedCImpl extends FIFAMobileApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * A typed provider, unlike the raw providers in the other components, so get() needs no cast.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the lifecycle, so every getActivityRetainedLifecycle() call on this
      // component returns the same object; another retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call, all attached to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first caller creates the lifecycle through the DoubleCheck and later callers receive
      // that same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. It injects three service types from singleton bindings and leaves
  // AuthenticatorService untouched.
  public static final class ServiceCImpl extends FIFAMobileApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectChiliService(ChiliService service) {
      injectChiliService2(service);
    }

    @Override
    public void injectFirebaseRegisterService(FirebaseRegisterService service) {
      injectFirebaseRegisterService2(service);
    }

    @Override
    public void injectUDService(UDService service) {
      injectUDService2(service);
    }

    // AuthenticatorService has no injected members.
    @Override
    public void injectAuthenticatorService(AuthenticatorService service) {
    }

    @CanIgnoreReturnValue
    private ChiliService injectChiliService2(ChiliService instance) {
      // The Locale comes from provideLocaleProvider2 (java.util.Locale, singleton id 64), not
      // provideLocaleProvider, which holds the LocaleProvider type. chiliAccessTokenManager() and
      // authorizationService() are separate calls, and the token manager runs another
      // authorizationService() internally, so this service's two AuthorizationService values come
      // from two separate module calls.
      ChiliService_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());
      ChiliService_MembersInjector.injectChiliAccessTokenManager(instance, singletonCImpl.chiliAccessTokenManager());
      ChiliService_MembersInjector.injectLocale(instance, (java.util.Locale) singletonCImpl.provideLocaleProvider2.get());
      ChiliService_MembersInjector.injectAuthorizationService(instance, singletonCImpl.authorizationService());
      return instance;
    }

    @CanIgnoreReturnValue
    private FirebaseRegisterService injectFirebaseRegisterService2(FirebaseRegisterService instance) {
      // Receives the same cached Locale and account manager as ChiliService.
      FirebaseRegisterService_MembersInjector.injectLocale(instance, (java.util.Locale) singletonCImpl.provideLocaleProvider2.get());
      FirebaseRegisterService_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UDService injectUDService2(UDService instance) {
      // Fourteen fields. userDataDatabase() is reached ten times here (seven repositories or DAOs
      // directly, plus one wishListRepository inside each of the three wish-list use cases) and
      // wishListNetworkRepository three times; only the request queue, account manager and
      // Configuration are cached singletons.
      UDService_MembersInjector.injectRequestQueue(instance, (RequestQueue) singletonCImpl.provideRequestQueueProvider.get());
      UDService_MembersInjector.injectLibraryRepository(instance, singletonCImpl.libraryRepository());
      UDService_MembersInjector.injectAccessTokenManager(instance, singletonCImpl.chiliAccessTokenManager());
      UDService_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());
      UDService_MembersInjector.injectBookmarkRepository(instance, singletonCImpl.bookmarkRepository());
      UDService_MembersInjector.injectLikePersonDao(instance, singletonCImpl.likePersonDao());
      UDService_MembersInjector.injectAddressesRepository(instance, singletonCImpl.addressesRepository());
      UDService_MembersInjector.injectCartRepository(instance, singletonCImpl.cartRepository());
      UDService_MembersInjector.injectShippingsRepository(instance, singletonCImpl.shippingsRepository());
      UDService_MembersInjector.injectWishListRepository(instance, singletonCImpl.wishListRepository());
      UDService_MembersInjector.injectSyncWishListUseCase(instance, singletonCImpl.syncWishListUseCase());
      UDService_MembersInjector.injectCreateWishListUseCase(instance, singletonCImpl.createWishListUseCase());
      UDService_MembersInjector.injectDeleteWishListUseCase(instance, singletonCImpl.deleteWishListUseCase());
      UDService_MembersInjector.injectConfiguration(instance, (Configuration) singletonCImpl.provideConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * Application-wide component. Each Provider field is assigned once during construction and then
   * reused, so a binding held in one of these fields can be shared by every caller. The plain
   * methods at the end of the class instead call their module on every use.
   *
   * Application-wide object graph. Accessors without a backing Provider field build a new object
   * on every call and keep no reference to it. Only values obtained through the Provider fields
   * can be shared between callers.
   *
   * Accessors that have no provider field build a new object graph on every call. Each nested
   * dependency, such as the APIs, databases and repositories, is rebuilt each time.
   *
   * Each binding is either a scoped Provider field, resolved lazily through a numbered
   * SwitchingProvider, or an accessor method that calls the module's factory directly.
   *
   * Holds one cached provider per application-wide binding, assigned during initialization before
   * any of them is read.
   */
  public static final class SingletonCImpl extends FIFAMobileApplication_HiltComponents.SingletonC {
    /**
     * SwitchingProvider reads the module fields through singletonCImpl at get() time, so they must
     * hold values before any provider resolves; the constructor assigns all of them before
     * initialize runs.
     */
    private final ApplicationModule applicationModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * The library ApplicationContextModule, used for ChiliAccountManager, the date formatter,
     * Picasso and chiliAccessTokenManager().
     */
    private final tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2;

    private final ConfigurationModule configurationModule;

    private final ServicesModule servicesModule;

    private final CookieDatabaseModule cookieDatabaseModule;

    private final ThemeModule themeModule;

    private final AppConfigModule appConfigModule;

    private final ConfigModule configModule;

    /**
     * Type from tv.chili.common.android.libs.analytics.di; backs AnalyticApi, the cached Context
     * binding (id 17) and AnalyticsEvents (id 46).
     */
    private final AnalyticsModule analyticsModule;

    private final DeviceApiModule deviceApiModule;

    private final ApiModule apiModule;

    private final RefreshTokenModule refreshTokenModule;

    private final FifaRefreshAuthModule fifaRefreshAuthModule;

    private final PairingModule pairingModule;

    private final AuthUtilsModule authUtilsModule;

    /**
     * Type from tv.chili.android.fifacommon.analytics; backs the analytics wrapper and the other
     * analytics, privacy SDK and deep-link bindings at ids 25, 28 and 31 to 35.
     */
    private final tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule2;

    private final PrivacyModule privacyModule;

    private final NotificationModule notificationModule;

    private final CoroutineModule coroutineModule;

    private final StreamingHttpClientModule streamingHttpClientModule;

    private final UserDataDatabaseModule userDataDatabaseModule;

    private final KpiModule kpiModule;

    private final RegistrationModule registrationModule;

    private final StreamingListenerModule streamingListenerModule;

    private final VoidWatchDAOModule voidWatchDAOModule;

    private final MobileLogoutUtilsModule mobileLogoutUtilsModule;

    private final SettingsModule settingsModule;

    private final StreamingModule streamingModule;

    private final RetrofitContentDetailsModule retrofitContentDetailsModule;

    private final HomeModule homeModule;

    private final LiveScheduleModule liveScheduleModule;

    private final LogoutUtilsModule logoutUtilsModule;

    private final UserDataModule userDataModule;

    private final SearchModule searchModule;

    private final WishListModule wishListModule;

    private final ArchiveModule archiveModule;

    /**
     * Passed to child components so they can reach singleton bindings.
     *
     * Handed to every SwitchingProvider so that, when it is resolved, it can reach back into
     * this component's fields and accessor methods.
     *
     * Handed to the switching providers and child builders, so they all resolve bindings against
     * this one component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These fields are raw Providers, so get returns Object. Callers cast the result, and a
     * binding of the wrong type shows up as a ClassCastException at the cast, not at assignment.
     * They are null until the initialize steps have run.
     *
     * Singleton view of userPreferencesRepositoryImplProvider. Consumers of the bound type
     * share one instance.
     *
     * These fields are raw Provider, so every get() returns Object and callers must cast. An id
     * wired to the wrong field would only show up as a ClassCastException at that cast.
     */
    Provider bindDataStoreProvider;

    /**
     * Id 42, wrapped in SingleCheck; stored in the worker map under the CreateSessionWorker class
     * name.
     */
    Provider createSessionWorker_AssistedFactoryProvider;

    Provider getMediaSessionHolderProvider;

    Provider getSessionHolderProvider;

    Provider mediaItemBuilderProvider;

    /**
     * Id 2, the android.accounts.AccountManager binding; ChiliAccountManager (id 1) and
     * chiliAccessTokenManager() read it.
     */
    Provider provideAccountManagerProvider;

    Provider provideAdModuleListenerManagerProvider;

    Provider provideAdobeAnalyticsProvider;

    /**
     * Id 47, the client named "analyticsClient", read only by analyticApi().
     */
    Provider provideAnalyticsClientProvider;

    /**
     * Id 46. Resolving it pulls in the analytics wrapper, the privacy consent manager and a new
     * TraceBiRequestUseCase.
     */
    Provider provideAnalyticsEventsProvider;

    /**
     * Holds a DelegateFactory rather than a DoubleCheck; it forwards to the cached id 25 provider
     * once initialize2 sets the delegate.
     */
    Provider provideAnalyticsWrapperProvider;

    Provider provideAppColorsProvider;

    /**
     * Id 14. Needs the menu builder (15), LocaleProvider (16), app platform (18) and cached
     * Context (17).
     */
    Provider provideAppConfigProvider;

    Provider provideAppDimsProvider;

    Provider provideAppFeatureManagerProvider;

    Provider provideAppIconsProvider;

    Provider provideAppsFlyerAnalyticsProvider;

    Provider provideAuthUtilsProvider;

    /**
     * Id 1, read by nearly every component; it depends on the AccountManager (2) and the date
     * formatter (3).
     */
    Provider provideChiliAccountManagerProvider;

    /**
     * Id 21, the String named "baseUrl", read by almost every API accessor and by Configuration.
     */
    Provider provideConfigurationBaseUrlProvider;

    /**
     * Id 22, the OkHttpClient named "configurationClient", built from the Context alone without
     * any token authenticator.
     */
    Provider provideConfigurationClientProvider;

    /**
     * Id 4. Needs the base URL (21), so the first Configuration lookup also resolves AppConfig and
     * user preferences.
     */
    Provider provideConfigurationProvider;

    /**
     * Id 17, the Context passed through the libs AnalyticsModule. A few consumers use this cached
     * Context, while most accessors call Hilt's provideContext directly.
     */
    Provider provideContextProvider;

    Provider provideConvivaAnalyticsProvider;

    /**
     * Id 66; cookieDatabase() and therefore every cookieRepository() read the one cached database.
     */
    Provider provideCookieDatabaseProvider;

    Provider provideCronetEngineProvider;

    Provider provideCronetInterceptorProvider;

    /**
     * Id 6, the Preferences DataStore behind UserPreferencesRepositoryImpl (id 5).
     */
    Provider provideDataStoreProvider;

    Provider provideDateFormatterISO8601Provider;

    Provider provideDeepLinkParamReaderProvider;

    Provider provideDeepLinkStoreProvider;

    Provider provideDeveloperModeApiProvider;

    Provider provideDeveloperToolsEnvironmentsApiProvider;

    Provider provideEnvironmentRepositoryProvider;

    Provider provideFifaAppPlatformProvider;

    Provider provideGetOptionsClientUseCaseProvider;

    Provider provideGlobalExceptionHandlerProvider;

    Provider provideJsonProvider;

    Provider provideKpiTrackerProvider;

    Provider provideLiveScheduleDataStoreProvider;

    Provider provideLiveScheduleSearchRepositoryProvider;

    /**
     * Id 16, the LocaleProvider type, read by AppConfig, the fragment and SettingsViewModel.
     */
    Provider provideLocaleProvider;

    /**
     * Id 64, a java.util.Locale; the services read this one.
     */
    Provider provideLocaleProvider2;

    Provider provideMediaComponentPreInitializerProvider;

    Provider provideMenuBuilderProvider;

    /**
     * Id 41, the client named "noAuthStreamingClient", built without token manager, authenticator
     * or headers interceptor; streamingUtils() uses it.
     */
    Provider provideNoAuthStreamingOkHttpClientProvider;

    Provider provideNotificationHelperProvider;

    /**
     * Id 19, the client named "okHttpClient" used by most catalog, user and device APIs.
     */
    Provider provideOkHttpClientProvider;

    Provider provideOnetrustProvider;

    /**
     * Id 57, the FifaLoginService view of the OpenID service at id 20; pairingUseCase() reads it.
     */
    Provider provideOpenIDFifaLoginServiceInterfaceProvider;

    /**
     * Id 20; read by refreshTokenService(), fifaLoginServiceProvider() and id 57.
     */
    Provider provideOpenIDFifaLoginServiceProvider;

    Provider providePicassoProvider;

    Provider providePrivacyConsentManagerProvider;

    /**
     * Id 23, the refresh token client; built with a headers interceptor but no token
     * authenticator.
     */
    Provider provideRefreshTokenClientProvider;

    Provider provideRequestQueueProvider;

    /**
     * Id 37, the client named "streamingClient", used by streaming, bookmark, ad manager, DRM and
     * content APIs.
     */
    Provider provideStreamingOkHttpClientProvider;

    Provider provideStreamingRedirectInterceptorProvider;

    Provider provideStreamingRepositoryProvider;

    Provider provideTextStyleProvider;

    Provider provideThemeConfigProvider;

    Provider providesIODispatchersProvider;

    Provider refreshSessionWorker_AssistedFactoryProvider;

    Provider rootDetectionEngineProvider;

    Provider rootDetectionRepositoryImplProvider;

    Provider securityPolicyManagerProvider;

    /**
     * Id 5, not wrapped in DoubleCheck. Consumers go through bindDataStoreProvider, which caches
     * its result; calling get() on this field directly would build a new repository each time.
     */
    Provider userPreferencesRepositoryImplProvider;

    Provider utmDeepLinkResolverProvider;

    /**
     * Id 43, cached so every UTM use case shares one repository.
     */
    Provider utmParametersRepositoryImplProvider;

    public SingletonCImpl(tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModule2,
        AnalyticsModule analyticsModule, ApiModule apiModule, AppConfigModule appConfigModule,
        ApplicationContextModule applicationContextModule,
        tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2,
        ApplicationModule applicationModule, ArchiveModule archiveModule, AuthUtilsModule authUtilsModule,
        ConfigModule configModule, ConfigurationModule configurationModule,
        CookieDatabaseModule cookieDatabaseModule, CoroutineModule coroutineModule,
        DeviceApiModule deviceApiModule, FifaRefreshAuthModule fifaRefreshAuthModule, HomeModule homeModule,
        KpiModule kpiModule, LiveScheduleModule liveScheduleModule, LogoutUtilsModule logoutUtilsModule,
        MobileLogoutUtilsModule mobileLogoutUtilsModule, NotificationModule notificationModule,
        PairingModule pairingModule, PrivacyModule privacyModule, RefreshTokenModule refreshTokenModule,
        RegistrationModule registrationModule, RetrofitContentDetailsModule retrofitContentDetailsModule,
        SearchModule searchModule, ServicesModule servicesModule, SettingsModule settingsModule,
        StreamingHttpClientModule streamingHttpClientModule, StreamingListenerModule streamingListenerModule,
        StreamingModule streamingModule, ThemeModule themeModule, UserDataDatabaseModule userDataDatabaseModule,
        UserDataModule userDataModule, VoidWatchDAOModule voidWatchDAOModule, WishListModule wishListModule) {
      // Every module field is assigned before initialize runs; SwitchingProvider reads them only
      // inside get(), and no get() can happen until the constructor has returned.
      this.applicationModule = applicationModule;
      this.applicationContextModule = applicationContextModule;
      this.applicationContextModule2 = applicationContextModule2;
      this.configurationModule = configurationModule;
      this.servicesModule = servicesModule;
      this.cookieDatabaseModule = cookieDatabaseModule;
      this.themeModule = themeModule;
      this.appConfigModule = appConfigModule;
      this.configModule = configModule;
      this.analyticsModule = analyticsModule;
      this.deviceApiModule = deviceApiModule;
      this.apiModule = apiModule;
      this.refreshTokenModule = refreshTokenModule;
      this.fifaRefreshAuthModule = fifaRefreshAuthModule;
      this.pairingModule = pairingModule;
      this.authUtilsModule = authUtilsModule;
      this.analyticsModule2 = analyticsModule2;
      this.privacyModule = privacyModule;
      this.notificationModule = notificationModule;
      this.coroutineModule = coroutineModule;
      this.streamingHttpClientModule = streamingHttpClientModule;
      this.userDataDatabaseModule = userDataDatabaseModule;
      this.kpiModule = kpiModule;
      this.registrationModule = registrationModule;
      this.streamingListenerModule = streamingListenerModule;
      this.voidWatchDAOModule = voidWatchDAOModule;
      this.mobileLogoutUtilsModule = mobileLogoutUtilsModule;
      this.settingsModule = settingsModule;
      this.streamingModule = streamingModule;
      this.retrofitContentDetailsModule = retrofitContentDetailsModule;
      this.homeModule = homeModule;
      this.liveScheduleModule = liveScheduleModule;
      this.logoutUtilsModule = logoutUtilsModule;
      this.userDataModule = userDataModule;
      this.searchModule = searchModule;
      this.wishListModule = wishListModule;
      this.archiveModule = archiveModule;
      // The provider fields are set up in these three steps.
      initialize(analyticsModule2, analyticsModule, apiModule, appConfigModule, applicationContextModule,
          applicationContextModule2, applicationModule, archiveModule, authUtilsModule, configModule,
          configurationModule, cookieDatabaseModule, coroutineModule, deviceApiModule, fifaRefreshAuthModule,
          homeModule, kpiModule, liveScheduleModule, logoutUtilsModule, mobileLogoutUtilsModule,
          notificationModule, pairingModule, privacyModule, refreshTokenModule, registrationModule,
          retrofitContentDetailsModule, searchModule, servicesModule, settingsModule,
          streamingHttpClientModule, streamingListenerModule, streamingModule, themeModule,
          userDataDatabaseModule, userDataModule, voidWatchDAOModule, wishListModule);
      initialize2(analyticsModule2, analyticsModule, apiModule, appConfigModule, applicationContextModule,
          applicationContextModule2, applicationModule, archiveModule, authUtilsModule, configModule,
          configurationModule, cookieDatabaseModule, coroutineModule, deviceApiModule, fifaRefreshAuthModule,
          homeModule, kpiModule, liveScheduleModule, logoutUtilsModule, mobileLogoutUtilsModule,
          notificationModule, pairingModule, privacyModule, refreshTokenModule, registrationModule,
          retrofitContentDetailsModule, searchModule, servicesModule, settingsModule,
          streamingHttpClientModule, streamingListenerModule, streamingModule, themeModule,
          userDataDatabaseModule, userDataModule, voidWatchDAOModule, wishListModule);
      // After this third step returns, every provider field that any SwitchingProvider case reads
      // is non-null.
      initialize3(analyticsModule2, analyticsModule, apiModule, appConfigModule, applicationContextModule,
          applicationContextModule2, applicationModule, archiveModule, authUtilsModule, configModule,
          configurationModule, cookieDatabaseModule, coroutineModule, deviceApiModule, fifaRefreshAuthModule,
          homeModule, kpiModule, liveScheduleModule, logoutUtilsModule, mobileLogoutUtilsModule,
          notificationModule, pairingModule, privacyModule, refreshTokenModule, registrationModule,
          retrofitContentDetailsModule, searchModule, servicesModule, settingsModule,
          streamingHttpClientModule, streamingListenerModule, streamingModule, themeModule,
          userDataDatabaseModule, userDataModule, voidWatchDAOModule, wishListModule);
    }

    /**
     * New service per call from Hilt's Context and the cached account manager.
     * chiliAccessTokenManager() calls this internally, so each token manager built carries its own
     * AuthorizationService.
     */
    public AuthorizationService authorizationService() {
      return ServicesModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(servicesModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (ChiliAccountManager) provideChiliAccountManagerProvider.get());
    }

    /**
     * Builds a new token manager on each call. Resolving the main OkHttpClient (id 19) calls this
     * twice, once directly and once through tokenAuthenticator and refreshTokenHandler; the
     * streaming (37) and analytics (47) clients do the same, so none of them share a manager.
     */
    public ChiliAccessTokenManager chiliAccessTokenManager() {
      return ApplicationContextModule_ProvideChiliAuthorizationManagerFactory.provideChiliAuthorizationManager(applicationContextModule2,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (Configuration) provideConfigurationProvider.get(),
          (UserPreferencesRepository) bindDataStoreProvider.get(),
          (AccountManager) provideAccountManagerProvider.get(),
          (ChiliAccountManager) provideChiliAccountManagerProvider.get(), authorizationService());
    }

    /**
     * Reads the cached id 66 provider, so the module builds the database at most once per
     * component.
     */
    public CookieDatabase cookieDatabase() {
      return (CookieDatabase) provideCookieDatabaseProvider.get();
    }

    /**
     * Builds a new repository on each call, over the one cookie database.
     */
    public CookieRepository cookieRepository() {
      return CookieDatabaseModule_ProvideCookieRepositoryFactory.provideCookieRepository(cookieDatabaseModule,
          cookieDatabase());
    }

    /**
     * Uses the configuration client (22), not the main client. The main client's authenticator
     * reaches the OpenID service (20) through refreshTokenService, and the OpenID service reaches
     * this API, so building it on client 19 would make id 19 depend on itself.
     */
    public OpenIdApi openIdApi() {
      return PairingModule_ProvideOpenIdApiFactory.provideOpenIdApi(pairingModule,
          (String) provideConfigurationBaseUrlProvider.get(),
          (OkHttpClient) provideConfigurationClientProvider.get());
    }

    public OpenIdRepository openIdRepository() {
      return PairingModule_ProvideOpenIdRepositoryFactory.provideOpenIdRepository(pairingModule, openIdApi(),
          (Configuration) provideConfigurationProvider.get());
    }

    /**
     * New interceptor per call; clients 19, 23, 37 and 47 each request their own. It reads the
     * cached AppConfig, user preferences, Configuration and AuthUtils.
     */
    public HeadersInterceptor headersInterceptor() {
      return ApiModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(apiModule,
          (AppConfig) provideAppConfigProvider.get(), (UserPreferencesRepository) bindDataStoreProvider.get(),
          (Configuration) provideConfigurationProvider.get(), (AuthUtils) provideAuthUtilsProvider.get());
    }

    /**
     * Built over the refresh token client (23), whose construction asks only for the Context and a
     * headers interceptor, not for tokenAuthenticator(). On the main client, resolving id 19 would
     * need refreshTokenApi, which would need id 19 again.
     */
    public RefreshTokenApi refreshTokenApi() {
      return RefreshTokenModule_ProvideRefreshTokenApiFactory.provideRefreshTokenApi(refreshTokenModule,
          (OkHttpClient) provideRefreshTokenClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Combines the cached OpenID service (20) with a new RefreshTokenApi on each call.
     */
    public RefreshTokenService refreshTokenService() {
      return FifaRefreshAuthModule_ProvideRefreshTokenServiceFactory.provideRefreshTokenService(fifaRefreshAuthModule,
          (Configuration) provideConfigurationProvider.get(),
          (OpenIDFifaLoginService) provideOpenIDFifaLoginServiceProvider.get(), refreshTokenApi(),
          (AppConfig) provideAppConfigProvider.get());
    }

    /**
     * New handler per call, each with its own refresh service and token manager.
     */
    public RefreshTokenHandler refreshTokenHandler() {
      return RefreshTokenModule_ProvideRefreshTokenHandlerFactory.provideRefreshTokenHandler(refreshTokenModule,
          refreshTokenService(), chiliAccessTokenManager(),
          (ChiliAccountManager) provideChiliAccountManagerProvider.get());
    }

    /**
     * New authenticator per call; the three authenticated clients (19, 37, 47) each get one with
     * its own handler chain.
     */
    public TokenAuthenticator tokenAuthenticator() {
      return ApiModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(apiModule,
          refreshTokenHandler());
    }

    /**
     * Uses the main client, so the first manageDeviceUseCase() call resolves id 19 and its whole
     * refresh chain.
     */
    public DevicesApi devicesApi() {
      return DeviceApiModule_ProvideConfigurationApiFactory.provideConfigurationApi(deviceApiModule,
          (OkHttpClient) provideOkHttpClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Called during application injection and by SplashViewModel; each caller gets a separate use
     * case and DevicesApi.
     */
    public ManageDeviceUseCase manageDeviceUseCase() {
      return new ManageDeviceUseCase(devicesApi(), (AppConfig) provideAppConfigProvider.get(),
          (UserPreferencesRepository) bindDataStoreProvider.get());
    }

    /**
     * Only the DeepLinkParamReader binding (id 35) calls this; it builds a new cookie repository
     * over the cached database.
     */
    public UpdateUtmParameterUseCase updateUtmParameterUseCase() {
      return CookieDatabaseModule_ProvideUpdateUtmParameterUseCaseFactory.provideUpdateUtmParameterUseCase(cookieDatabaseModule,
          cookieRepository());
    }

    /**
     * Uses the authenticated streaming client (37). The media pre-initializer (36) and the media
     * item builder (62) each call this once, so they hold different DrmBuilder objects.
     */
    public DrmBuilder drmBuilder() {
      return StreamingModule_Companion_GetDrmBuilderFactory.getDrmBuilder((String) provideConfigurationBaseUrlProvider.get(),
          (OkHttpClient) provideStreamingOkHttpClientProvider.get());
    }

    /**
     * Uses the no-auth streaming client (41). The pre-initializer, PlayBackViewModel,
     * getUrlsSessionUseCase and both session workers each receive their own StreamingUtils.
     */
    public StreamingUtils streamingUtils() {
      return StreamingModule_Companion_GetStreamingUtilsFactory.getStreamingUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (Configuration) provideConfigurationProvider.get(),
          (OkHttpClient) provideNoAuthStreamingOkHttpClientProvider.get());
    }

    /**
     * Streaming client then base URL; createSessionUseCase, getUrlsSessionUseCase,
     * refreshSessionUseCase and getVideoAssetUseCase2 each build their own StreamingApi.
     */
    public StreamingApi streamingApi() {
      return StreamingModule_Companion_ProvideStreamingApiFactory.provideStreamingApi((OkHttpClient) provideStreamingOkHttpClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    public GetUtmParametersUseCase getUtmParametersUseCase() {
      // The runtime counterpart of getUtmParametersForRegistrationUseCase; both read the same
      // cached repository (id 43).
      return new GetUtmParametersUseCase((UtmParametersRepository) utmParametersRepositoryImplProvider.get());
    }

    public CreateSessionUseCase createSessionUseCase() {
      // Three inputs: a new StreamingApi, a new GetUtmParametersUseCase and the cached
      // Configuration; only CreateSessionWorker uses it.
      return StreamingModule_Companion_ProvideCreateSessionUseCaseFactory.provideCreateSessionUseCase(streamingApi(),
          getUtmParametersUseCase(), (Configuration) provideConfigurationProvider.get());
    }

    /**
     * Builds its own StreamingApi and StreamingUtils, separate from the ones createSessionUseCase
     * and the worker itself receive.
     */
    public GetUrlsSessionUseCase getUrlsSessionUseCase() {
      return StreamingModule_Companion_ProvideGetGetUrlsSessionUseCaseFactory.provideGetGetUrlsSessionUseCase(streamingApi(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          streamingUtils(), (AppConfig) provideAppConfigProvider.get(),
          (UserPreferencesRepository) bindDataStoreProvider.get());
    }

    /**
     * The advertising id client repository comes straight from the module on every call; the
     * privacy consent manager, user preferences and Configuration are cached.
     */
    public AvodMetadataUseCase avodMetadataUseCase() {
      return UserDataDatabaseModule_ProvideAvodMetadataUseCaseFactory.provideAvodMetadataUseCase(userDataDatabaseModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          UserDataDatabaseModule_ProvideAdvertisingIdClientRepositoryFactory.provideAdvertisingIdClientRepository(userDataDatabaseModule),
          (PrivacyConsentManager) providePrivacyConsentManagerProvider.get(),
          (UserPreferencesRepository) bindDataStoreProvider.get(),
          (Configuration) provideConfigurationProvider.get());
    }

    public GetBookmarkApi getBookmarkApi() {
      return StreamingModule_Companion_ProvideStreamingBookmarkApiFactory.provideStreamingBookmarkApi((String) provideConfigurationBaseUrlProvider.get(),
          (OkHttpClient) provideStreamingOkHttpClientProvider.get());
    }

    /**
     * New bookmark API over the streaming client on each call.
     */
    public GetStreamingBookmarkUseCase getStreamingBookmarkUseCase() {
      return StreamingModule_Companion_ProvideGetStreamingBookmarkUseCaseFactory.provideGetStreamingBookmarkUseCase(getBookmarkApi());
    }

    public StreamTypesBuilder streamTypesBuilder() {
      return StreamingModule_Companion_GetStreamTypeBuilderFactory.getStreamTypeBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public AdManagerApi adManagerApi() {
      return StreamingModule_Companion_ProvideAdManagerApiFactory.provideAdManagerApi((OkHttpClient) provideStreamingOkHttpClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Wraps a new AdManagerApi, which also uses the streaming client.
     */
    public AdManager adManager() {
      return StreamingModule_Companion_GetAdManagerFactory.getAdManager(adManagerApi());
    }

    public RefreshSessionUseCase refreshSessionUseCase() {
      return StreamingModule_Companion_ProvideRefreshSessionUseCaseFactory.provideRefreshSessionUseCase(streamingApi());
    }

    // Worker class names mapped to their assisted factories for HiltWorkerFactory.
    public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // HiltWorkerFactory compares these keys with the worker class name it is asked for, so
      // moving or renaming either worker class means changing its string here. The values are the
      // SingleCheck fields, so each assisted factory is built once.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>of("com.mibeno.tv.media3.repositories.CreateSessionWorker",
          createSessionWorker_AssistedFactoryProvider, "com.mibeno.tv.media3.repositories.RefreshSessionWorker",
          refreshSessionWorker_AssistedFactoryProvider);
    }

    public HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory over a new map on each call; the application injection is
      // its only caller in this component.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Uses the analytics client (47), which carries its own token manager, authenticator and
     * headers interceptor.
     */
    public AnalyticApi analyticApi() {
      return AnalyticsModule_ProvideAnalyticApiFactory.provideAnalyticApi(analyticsModule,
          (OkHttpClient) provideAnalyticsClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    public AnalyticRepositoryContract analyticRepositoryContract() {
      return AnalyticsModule_ProvideAnalyticRemoteRepositoryFactory.provideAnalyticRemoteRepository(analyticsModule,
          analyticApi());
    }

    /**
     * Only id 46 calls this, so the cached AnalyticsEvents holds the one TraceBiRequestUseCase
     * built for it.
     */
    public TraceBiRequestUseCase traceBiRequestUseCase() {
      return AnalyticsModule_ProvideTraceApiRequestBIUseCaseFactory.provideTraceApiRequestBIUseCase(analyticsModule,
          analyticRepositoryContract());
    }

    /**
     * Uses the configuration client (22); the GetOptionsClientUseCase binding (48) reaches it
     * through optionsClientRepositoryImpl().
     */
    public OptionsClientApi optionsClientApi() {
      return ChiliServicesModule_Companion_ProvideOptionsClientApiFactory.provideOptionsClientApi((OkHttpClient) provideConfigurationClientProvider.get(),
          (String) provideConfigurationBaseUrlProvider.get());
    }

    public OptionsClientRepositoryImpl optionsClientRepositoryImpl() {
      return new OptionsClientRepositoryImpl(optionsClientApi());
    }

    /**
     * Feeds the UtmDeepLinkResolver binding (49) and shares the cached repository with the other
     * UTM use cases.
     */
    public SaveUtmParametersUseCase saveUtmParametersUseCase() {
      return new SaveUtmParametersUseCase((UtmParametersRepository) utmParametersRepositoryImplProvider.get());
    }

    /**
     * Only the SecurityPolicyManager binding (50) uses this, so its single use case sits on the
     * cached root detection repository (51).
     */
    public PerformRootDetectionUseCase performRootDetectionUseCase() {
      return new PerformRootDetectionUseCase((RootDetectionRepository) rootDetectionRepositoryImplProvider.get());
    }

    public GetQueryParameterFromReferralUseCase getQueryParameterFromReferralUseCase() {
      return CookieDatabaseModule_ProvideGetQueryParameterFromReferralUseCaseFactory.provideGetQueryParameterFromReferralUseCase(cookieDatabaseModule,
          cookieRepository());
    }

    public GetUtmParameterUseCase getUtmParameterUseCase() {
      return CookieDatabaseModule_ProvideGetUtmParameterUseCaseFactory.provideGetUtmParameterUseCase(cookieDatabaseModule,
          cookieRepository());
    }

    /**
     * Three cookieRepository() calls happen per presenter, one direct and one inside each of the
     * two referral and UTM use cases, all over the one cached database; the queue and dispatcher
     * are cached.
     */
    public RegistrationContract.Presenter presenter() {
      return RegistrationModule_ProvideRegistrationPresenterFactory.provideRegistrationPresenter(registrationModule,
          (RequestQueue) provideRequestQueueProvider.get(), cookieRepository(),
          (CoroutineDispatcher) providesIODispatchersProvider.get(), getQueryParameterFromReferralUseCase(),
          getUtmParameterUseCase());
    }

    /**
     * Each call pairs Hilt's Context with a repository requested afresh from VoidWatchDAOModule.
     */
    public WatchNextListener watchNextListener() {
      return StreamingListenerModule_ProvideWatchNextListenerFactory.provideWatchNextListener(streamingListenerModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          VoidWatchDAOModule_ProvideRepositoryFactory.provideRepository(voidWatchDAOModule));
    }

    /**
     * Argument order is account manager, AuthUtils, analytics events; logoutUtils() takes
     * analytics events before AuthUtils, so check each factory's order when editing.
     */
    public MobileLogoutUtils mobileLogoutUtils() {
      return MobileLogoutUtilsModule_ProvideLogoutUtilsFactory.provideLogoutUtils(mobileLogoutUtilsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (ChiliAccountManager) provideChiliAccountManagerProvider.get(),
          (AuthUtils) provideAuthUtilsProvider.get(), (AnalyticsEvents) provideAnalyticsEventsProvider.get());
    }

    public SettingsContract.Presenter presenter2() {
      // New presenter per call from Hilt's Context; the preference fragment is its caller.
      return SettingsModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(settingsModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New repository per call over the cached API (id 54).
     */
    public DeveloperToolsEnvironmentsRepositoryImpl developerToolsEnvironmentsRepositoryImpl() {
      return new DeveloperToolsEnvironmentsRepositoryImpl((DeveloperToolsEnvironmentsApi) provideDeveloperToolsEnvironmentsApiProvider.get());
    }

    public ChromecastApi chromecastApi() {
      return StreamingModule_ProvideChromecastApiFactory.provideChromecastApi(streamingModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * The tv.core.chromecast use case; its ChromecastApi is built on the main client.
     */
    public GetVideoAssetUseCase getVideoAssetUseCase() {
      return StreamingModule_ProvideGetVideoAssetUseCaseFactory.provideGetVideoAssetUseCase(streamingModule, chromecastApi());
    }

    /**
     * Unlike the other catalog APIs this factory also takes AppConfig. Each showcase use case and
     * each archive repository contract calls it.
     */
    public ShowcasesApi showcasesApi() {
      return RetrofitContentDetailsModule_ProvideShowcasesApiFactory.provideShowcasesApi(retrofitContentDetailsModule, (AppConfig) provideAppConfigProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public GetShowcaseChildrenUseCase getShowcaseChildrenUseCase() {
      return RetrofitContentDetailsModule_ProvideGetShowcaseChildrenUseCaseFactory.provideGetShowcaseChildrenUseCase(retrofitContentDetailsModule, showcasesApi());
    }

    public GetHomeShowcasesUseCase getHomeShowcasesUseCase() {
      return HomeModule_ProvideGetHomeShowcasesUseCaseFactory.provideGetHomeShowcasesUseCase(homeModule, showcasesApi());
    }

    public GetShowcaseUseCase getShowcaseUseCase() {
      return RetrofitContentDetailsModule_ProvideGetShowcaseUseCaseFactory.provideGetShowcaseUseCase(retrofitContentDetailsModule, showcasesApi());
    }

    public ContentDetailsApi contentDetailsApi() {
      return RetrofitContentDetailsModule_ProvideContentDetailsApiFactory.provideContentDetailsApi(retrofitContentDetailsModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public GetContentDetailsUseCase getContentDetailsUseCase() {
      return RetrofitContentDetailsModule_ProvideGetContentDetailsUseCaseFactory.provideGetContentDetailsUseCase(retrofitContentDetailsModule, contentDetailsApi());
    }

    public LiveScheduleApi liveScheduleApi() {
      return LiveScheduleModule_ProvideLiveScheduleApiFactory.provideLiveScheduleApi(liveScheduleModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    /**
     * Every live schedule use case calls this, so each gets its own contract and LiveScheduleApi.
     */
    public LiveScheduleRepositoryContract liveScheduleRepositoryContract() {
      return LiveScheduleModule_ProvideLiveScheduleRepositoryContractFactory.provideLiveScheduleRepositoryContract(liveScheduleModule, liveScheduleApi());
    }

    /**
     * This is built from liveScheduleRepositoryContract(), not from the search repository, even
     * though the factory method name says search.
     */
    public LiveScheduleRailsUseCase liveScheduleRailsUseCase() {
      return LiveScheduleModule_ProvideLiveScheduleSearchUseCaseFactory.provideLiveScheduleSearchUseCase(liveScheduleModule, liveScheduleRepositoryContract());
    }

    /**
     * The userdata LogoutUtils used by MyAccountViewModel, distinct from mobileLogoutUtils().
     */
    public LogoutUtils logoutUtils() {
      return LogoutUtilsModule_ProvideLogoutUtilsFactory.provideLogoutUtils(logoutUtilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (ChiliAccountManager) provideChiliAccountManagerProvider.get(), (AnalyticsEvents) provideAnalyticsEventsProvider.get(), (AuthUtils) provideAuthUtilsProvider.get());
    }

    public PairingApi pairingApi() {
      return PairingModule_ProvidePairingApiFactory.providePairingApi(pairingModule, (String) provideConfigurationBaseUrlProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get());
    }

    public PairingUseCase pairingUseCase() {
      // The FifaLoginService argument is id 57, which wraps the same cached OpenID service (20)
      // that refreshTokenService() uses.
      return PairingModule_ProvidePairingUseCaseFactory.providePairingUseCase(pairingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), pairingApi(), (UserPreferencesRepository) bindDataStoreProvider.get(), (ChiliAccountManager) provideChiliAccountManagerProvider.get(), (FifaLoginService) provideOpenIDFifaLoginServiceInterfaceProvider.get(), (Configuration) provideConfigurationProvider.get(), openIdRepository());
    }

    /**
     * No provider field backs this binding; every repository or DAO accessor below calls the
     * module again, and whether that yields the same database is up to UserDataDatabaseModule.
     */
    public UserDataDatabase userDataDatabase() {
      return UserDataDatabaseModule_ProvideUserDataDatabaseFactory.provideUserDataDatabase(userDataDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public LibraryRepository libraryRepository() {
      return UserDataDatabaseModule_ProvideLibraryRepositoryFactory.provideLibraryRepository(userDataDatabaseModule, userDataDatabase());
    }

    public ConvivaStreamingAnalytics convivaStreamingAnalytics() {
      // Shares the cached AdModuleListenerManager (58) with wPlayerBuilder(), so both see the same
      // listener manager.
      return StreamingListenerModule_ProvideConvivaStreamingAnalyticsFactory.provideConvivaStreamingAnalytics(streamingListenerModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (Configuration) provideConfigurationProvider.get(), (ChiliAccountManager) provideChiliAccountManagerProvider.get(), (AppConfig) provideAppConfigProvider.get(), (AdModuleListenerManager) provideAdModuleListenerManagerProvider.get());
    }

    public BookmarkApi bookmarkApi() {
      return UserDataModule_ProvideBookmarkApiFactory.provideBookmarkApi(userDataModule, (String) provideConfigurationBaseUrlProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get());
    }

    public CreateBookmarkUseCase createBookmarkUseCase() {
      return UserDataModule_ProvideCreateBookmarkUseCaseFactory.provideCreateBookmarkUseCase(userDataModule, bookmarkApi());
    }

    public BookmarkListener bookmarkListener() {
      // Takes the cached Context (17) instead of Hilt's Context, plus a new CreateBookmarkUseCase
      // over a new BookmarkApi.
      return StreamingListenerModule_ProvideBookmarkListenerFactory.provideBookmarkListener(streamingListenerModule, (Context) provideContextProvider.get(), createBookmarkUseCase(), (ChiliAccountManager) provideChiliAccountManagerProvider.get());
    }

    public MediaAnalyticsListener mediaAnalyticsListener() {
      return StreamingListenerModule_ProvideMediaAnalyticsListenerFactory.provideMediaAnalyticsListener(streamingListenerModule, (AnalyticsEvents) provideAnalyticsEventsProvider.get(), (Configuration) provideConfigurationProvider.get());
    }

    public WPlayer.Builder wPlayerBuilder() {
      return StreamingModule_Companion_ProvideWPlayerBuilderFactory.provideWPlayerBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (AdModuleListenerManager) provideAdModuleListenerManagerProvider.get());
    }

    /**
     * The media3 GetVideoAssetUseCase, distinct from getVideoAssetUseCase() (cast) and
     * getVideoAssetUseCase3() (catalog).
     */
    public com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase getVideoAssetUseCase2() {
      return StreamingModule_Companion_ProvideGetVideoAssetUseCaseFactory.provideGetVideoAssetUseCase(streamingApi());
    }

    public SearchApi searchApi() {
      return SearchModule_ProvideSearchApiFactory.provideSearchApi(searchModule, (String) provideConfigurationBaseUrlProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get());
    }

    public RepositoryContract repositoryContract() {
      // SearchApi then repository; searchPageUseCase() is its only caller.
      return SearchModule_ProvideSearchRemoteRepositoryFactory.provideSearchRemoteRepository(searchModule, searchApi());
    }

    public SearchPageUseCase searchPageUseCase() {
      return SearchModule_ProvideSearchUseCaseFactory.provideSearchUseCase(searchModule, repositoryContract());
    }

    public CartRepository cartRepository() {
      return UserDataDatabaseModule_ProvideCartRepositoryFactory.provideCartRepository(userDataDatabaseModule, userDataDatabase());
    }

    public WishListRepository wishListRepository() {
      return UserDataDatabaseModule_ProvideWishListRepositoryFactory.provideWishListRepository(userDataDatabaseModule, userDataDatabase());
    }

    public WishListNetworkRepository wishListNetworkRepository() {
      // Uses the cached Volley RequestQueue (8); each wish-list use case requests its own network
      // repository.
      return WishListModule_ProvideWishListNetworkRepositoryFactory.provideWishListNetworkRepository(wishListModule, (RequestQueue) provideRequestQueueProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public SyncWishListUseCase syncWishListUseCase() {
      return WishListModule_ProvideSyncWishListUseCaseFactory.provideSyncWishListUseCase(wishListModule, wishListNetworkRepository(), wishListRepository());
    }

    public CreateWishListUseCase createWishListUseCase() {
      return WishListModule_ProvideCreateWishListUseCaseFactory.provideCreateWishListUseCase(wishListModule, wishListNetworkRepository(), wishListRepository());
    }

    public DeleteWishListUseCase deleteWishListUseCase() {
      return WishListModule_ProvideDeleteWishListUseCaseFactory.provideDeleteWishListUseCase(wishListModule, wishListNetworkRepository(), wishListRepository());
    }

    public ArchiveApi archiveApi() {
      return ArchiveModule_ProvideArchiveApiFactory.provideArchiveApi(archiveModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public ArchiveRepositoryContract aPIDataSourceArchiveRepositoryContract() {
      // Each call builds three APIs, ArchiveApi, SearchApi and ShowcasesApi, and all five archive
      // use cases call it.
      return ArchiveModule_ProvideArchiveRepositoryContractFactory.provideArchiveRepositoryContract(archiveModule, archiveApi(), searchApi(), showcasesApi());
    }

    public GetFiltersByKindUseCase getFiltersByKindUseCase() {
      // The local repository comes from the module on each call, so GetFiltersByKindUseCase and
      // SearchFiltersByTagGroupUseCase share one only if the module itself returns a shared
      // object.
      return ArchiveModule_ProvideGetFiltersByKindUseCaseFactory.provideGetFiltersByKindUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract(), ArchiveModule_ProvideArchiveLocalRepositoryFactory.provideArchiveLocalRepository(archiveModule));
    }

    public SearchFiltersByTagGroupUseCase searchFiltersByTagGroupUseCase() {
      return ArchiveModule_ProvideGetFiltersByTagGroupUseCaseFactory.provideGetFiltersByTagGroupUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract(), ArchiveModule_ProvideArchiveLocalRepositoryFactory.provideArchiveLocalRepository(archiveModule));
    }

    public GetKindsUseCase getKindsUseCase() {
      return ArchiveModule_ProvideGetKindsUseCaseFactory.provideGetKindsUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract());
    }

    public SearchCountUseCase searchCountUseCase() {
      return ArchiveModule_ProvideSearchCountUseCaseFactory.provideSearchCountUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract());
    }

    public SearchUseCase searchUseCase() {
      return ArchiveModule_ProvideSearchUseCaseFactory.provideSearchUseCase(archiveModule, aPIDataSourceArchiveRepositoryContract());
    }

    public SiblingsApi siblingsApi() {
      return RetrofitContentDetailsModule_ProvideSiblingsApiFactory.provideSiblingsApi(retrofitContentDetailsModule, (String) provideConfigurationBaseUrlProvider.get(), (OkHttpClient) provideOkHttpClientProvider.get());
    }

    public GetSiblingsUseCase getSiblingsUseCase() {
      return RetrofitContentDetailsModule_ProvideGetSiblingsUseCaseFactory.provideGetSiblingsUseCase(retrofitContentDetailsModule, siblingsApi());
    }

    public GetContentUseCase getContentUseCase() {
      return RetrofitContentDetailsModule_ProvideGetContentUseCaseFactory.provideGetContentUseCase(retrofitContentDetailsModule, contentDetailsApi());
    }

    public GetContentChildrenUseCase getContentChildrenUseCase() {
      return RetrofitContentDetailsModule_ProvideGetContentChildrenUseCaseFactory.provideGetContentChildrenUseCase(retrofitContentDetailsModule, contentDetailsApi());
    }

    public FluxCapacitorApi fluxCapacitorApi() {
      return RetrofitContentDetailsModule_ProvideFluxCapacitorApiFactory.provideFluxCapacitorApi(retrofitContentDetailsModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase getVideoAssetUseCase3(
        ) {
      // The catalog GetVideoAssetUseCase, built over FluxCapacitorApi; ContentDetailsViewModel is
      // its caller.
      return RetrofitContentDetailsModule_ProvideGetVideoAssetUseCaseFactory.provideGetVideoAssetUseCase(retrofitContentDetailsModule, fluxCapacitorApi());
    }

    public GetInfoButtonsUseCase getInfoButtonsUseCase() {
      // Reads the cached Configuration and account manager besides a new FluxCapacitorApi.
      return RetrofitContentDetailsModule_ProvideGetInfoButtonsUseCaseFactory.provideGetInfoButtonsUseCase(retrofitContentDetailsModule, fluxCapacitorApi(), (Configuration) provideConfigurationProvider.get(), (ChiliAccountManager) provideChiliAccountManagerProvider.get());
    }

    public GetRelatedContentsUseCase getRelatedContentsUseCase() {
      return RetrofitContentDetailsModule_ProvideGetRelatedContentsUseCaseFactory.provideGetRelatedContentsUseCase(retrofitContentDetailsModule, contentDetailsApi());
    }

    public GetContentUserAlsoLikeUseCase getContentUserAlsoLikeUseCase() {
      return RetrofitContentDetailsModule_ProvideGetContentUserAlsoLikeUseCaseFactory.provideGetContentUserAlsoLikeUseCase(retrofitContentDetailsModule, contentDetailsApi());
    }

    public RoomOfRequirementApi roomOfRequirementApi() {
      return RetrofitContentDetailsModule_ProvideRoomOfRequirementApiFactory.provideRoomOfRequirementApi(retrofitContentDetailsModule, (OkHttpClient) provideOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public GetStreamingRightsUseCase getStreamingRightsUseCase() {
      // Built over its own RoomOfRequirementApi; getBookmarksUseCase() builds another.
      return RetrofitContentDetailsModule_ProvideGetStreamingRightsUseCaseFactory.provideGetStreamingRightsUseCase(retrofitContentDetailsModule, roomOfRequirementApi());
    }

    public GetBookmarksUseCase getBookmarksUseCase() {
      return RetrofitContentDetailsModule_ProvideGetBookmarksUseCaseFactory.provideGetBookmarksUseCase(retrofitContentDetailsModule, roomOfRequirementApi());
    }

    public GetParentFromChapterUseCase getParentFromChapterUseCase() {
      return RetrofitContentDetailsModule_ProvideGetParentUseCaseFactory.provideGetParentUseCase(retrofitContentDetailsModule, contentDetailsApi());
    }

    public GetShowcaseVideoAssetUseCase getShowcaseVideoAssetUseCase() {
      return RetrofitContentDetailsModule_ProvideGetShowcaseVideoAssetUseCaseFactory.provideGetShowcaseVideoAssetUseCase(retrofitContentDetailsModule, showcasesApi());
    }

    public ContentApi contentApi() {
      // Streaming client, unlike ContentDetailsApi, which uses the main client.
      return StreamingModule_Companion_ProvideContentApiFactory.provideContentApi((OkHttpClient) provideStreamingOkHttpClientProvider.get(), (String) provideConfigurationBaseUrlProvider.get());
    }

    public GetSeasonEpisodesMetadataUseCase getSeasonEpisodesMetadataUseCase() {
      return StreamingModule_Companion_ProvideGetSeasonEpisodeMetadataUseCaseFactory.provideGetSeasonEpisodeMetadataUseCase(contentApi());
    }

    public BookmarkRepository bookmarkRepository() {
      // The repository and DAO accessors from here down each call userDataDatabase() once.
      return UserDataDatabaseModule_ProvideBookmarkRepositoryFactory.provideBookmarkRepository(userDataDatabaseModule, userDataDatabase());
    }

    public LikePersonDao likePersonDao() {
      return UserDataDatabaseModule_ProvideLikePersonDaoFactory.provideLikePersonDao(userDataDatabaseModule, userDataDatabase());
    }

    public AddressesRepository addressesRepository() {
      return UserDataDatabaseModule_ProvideAddressesRepositoryFactory.provideAddressesRepository(userDataDatabaseModule, userDataDatabase());
    }

    public ShippingsRepository shippingsRepository() {
      return UserDataDatabaseModule_ProvideShippingsRepositoryFactory.provideShippingsRepository(userDataDatabaseModule, userDataDatabase());
    }

    /**
     * Assigns ids 0 to 18 and 20 to 24. No line here calls get(); DoubleCheck.provider only wraps
     * each SwitchingProvider, so the order of lines matters only where one line reads another
     * field, as bindDataStoreProvider does.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final tv.chili.android.fifacommon.analytics.AnalyticsModule analyticsModuleParam,
        final AnalyticsModule analyticsModuleParam0, final ApiModule apiModuleParam,
        final AppConfigModule appConfigModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModuleParam0,
        final ApplicationModule applicationModuleParam, final ArchiveModule archiveModuleParam,
        final AuthUtilsModule authUtilsModuleParam, final ConfigModule configModuleParam,
        final ConfigurationModule configurationModuleParam,
        final CookieDatabaseModule cookieDatabaseModuleParam,
        final CoroutineModule coroutineModuleParam, final DeviceApiModule deviceApiModuleParam,
        final FifaRefreshAuthModule fifaRefreshAuthModuleParam, final HomeModule homeModuleParam,
        final KpiModule kpiModuleParam, final LiveScheduleModule liveScheduleModuleParam,
        final LogoutUtilsModule logoutUtilsModuleParam,
        final MobileLogoutUtilsModule mobileLogoutUtilsModuleParam,
        final NotificationModule notificationModuleParam, final PairingModule pairingModuleParam,
        final PrivacyModule privacyModuleParam, final RefreshTokenModule refreshTokenModuleParam,
        final RegistrationModule registrationModuleParam,
        final RetrofitContentDetailsModule retrofitContentDetailsModuleParam,
        final SearchModule searchModuleParam, final ServicesModule servicesModuleParam,
        final SettingsModule settingsModuleParam,
        final StreamingHttpClientModule streamingHttpClientModuleParam,
        final StreamingListenerModule streamingListenerModuleParam,
        final StreamingModule streamingModuleParam, final ThemeModule themeModuleParam,
        final UserDataDatabaseModule userDataDatabaseModuleParam,
        final UserDataModule userDataModuleParam, final VoidWatchDAOModule voidWatchDAOModuleParam,
        final WishListModule wishListModuleParam) {
      this.provideGlobalExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 0));
      // Assignment order does not follow id order; because DoubleCheck defers every build to the
      // first get(), id 1 can be assigned after ids 2 and 3 that it depends on.
      this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 2));
      this.provideDateFormatterISO8601Provider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 3));
      this.provideChiliAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 1));
      this.provideConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 4));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 6));
      // Left unwrapped and assigned before the next line, because DoubleCheck.provider reads this
      // field's current value; swapping the two lines would pass null and throw
      // NullPointerException.
      this.userPreferencesRepositoryImplProvider = new SwitchingProvider<Object>(singletonCImpl, 5);
      this.bindDataStoreProvider = DoubleCheck.provider(userPreferencesRepositoryImplProvider);
      this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 7));
      this.provideRequestQueueProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 8));
      this.provideAppColorsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 9));
      this.provideTextStyleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 10));
      this.provideAppDimsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 11));
      this.provideAppIconsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 12));
      this.provideThemeConfigProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 13));
      this.provideMenuBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 15));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 17));
      this.provideLocaleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 16));
      this.provideFifaAppPlatformProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 18));
      this.provideAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 14));
      this.provideConfigurationBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 21));
      this.provideConfigurationClientProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 22));
      this.provideOpenIDFifaLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 20));
      this.provideAuthUtilsProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 24));
      this.provideRefreshTokenClientProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 23));
    }

    /**
     * Assigns id 19 and ids 25 to 47. The analytics wrapper (25) sits on a cycle: it needs id 33,
     * which needs the deep-link store (34), which needs the deep-link param reader (35), which
     * takes the wrapper's provider. The DelegateFactory placeholder lets id 35 hold that provider
     * before the real one exists.
     */
    private void initialize2(final tv.chili.android.fifacommon.analytics.AnalyticsModule fifaAnalyticsModuleParam, final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam, final AppConfigModule appConfigModuleParam, final ApplicationContextModule applicationContextModuleParam, final tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2Param, final ApplicationModule applicationModuleParam, final ArchiveModule archiveModuleParam, final AuthUtilsModule authUtilsModuleParam, final ConfigModule configModuleParam, final ConfigurationModule configurationModuleParam, final CookieDatabaseModule cookieDatabaseModuleParam, final CoroutineModule coroutineModuleParam, final DeviceApiModule deviceApiModuleParam, final FifaRefreshAuthModule fifaRefreshAuthModuleParam, final HomeModule homeModuleParam, final KpiModule kpiModuleParam, final LiveScheduleModule liveScheduleModuleParam, final LogoutUtilsModule logoutUtilsModuleParam, final MobileLogoutUtilsModule mobileLogoutUtilsModuleParam, final NotificationModule notificationModuleParam, final PairingModule pairingModuleParam, final PrivacyModule privacyModuleParam, final RefreshTokenModule refreshTokenModuleParam, final RegistrationModule registrationModuleParam, final RetrofitContentDetailsModule retrofitContentDetailsModuleParam, final SearchModule searchModuleParam, final ServicesModule servicesModuleParam, final SettingsModule settingsModuleParam, final StreamingHttpClientModule streamingHttpClientModuleParam, final StreamingListenerModule streamingListenerModuleParam, final StreamingModule streamingModuleParam, final ThemeModule themeModuleParam, final UserDataDatabaseModule userDataDatabaseModuleParam, final UserDataModule userDataModuleParam, final VoidWatchDAOModule voidWatchDAOModuleParam, final WishListModule wishListModuleParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideEnvironmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      this.provideOnetrustProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
      this.provideNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.providesIODispatchersProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      this.providePrivacyConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      this.provideAdobeAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      this.provideConvivaAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      // The analytics wrapper is part of a dependency cycle, so its real provider is set later
      this.provideAnalyticsWrapperProvider = new DelegateFactory();
      this.provideDeepLinkParamReaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      this.provideDeepLinkStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.provideAppsFlyerAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      // Sets the real cached provider for id 25 into the placeholder. setDelegate may run only
      // once, and a get() on the wrapper before this line would throw IllegalStateException; since
      // nothing calls get() during initialization, the first real request always finds the
      // delegate.
      DelegateFactory.setDelegate(provideAnalyticsWrapperProvider, DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25)));
      this.provideStreamingRedirectInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.provideCronetEngineProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.provideCronetInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.provideStreamingOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      this.provideNoAuthStreamingOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      this.provideMediaComponentPreInitializerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      this.utmParametersRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      // SingleCheck rather than DoubleCheck: the worker factory holds only the component reference
      // and is cached without a lock.
      this.createSessionWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.refreshSessionWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideAnalyticsClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      // Id 46 depends on id 47 and on the wrapper placeholder filled just above; both are in place
      // before initialize2 returns.
      this.provideAnalyticsEventsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
    }

    /**
     * Continues the wiring begun in initialize2. The fields set here, ids 48 to 65, must be
     * assigned before anything calls get() on them.
     */
    private void initialize3(final tv.chili.android.fifacommon.analytics.AnalyticsModule fifaAnalyticsModuleParam, final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam, final AppConfigModule appConfigModuleParam, final ApplicationContextModule applicationContextModuleParam, final tv.chili.common.android.libs.components.application.ApplicationContextModule applicationContextModule2Param, final ApplicationModule applicationModuleParam, final ArchiveModule archiveModuleParam, final AuthUtilsModule authUtilsModuleParam, final ConfigModule configModuleParam, final ConfigurationModule configurationModuleParam, final CookieDatabaseModule cookieDatabaseModuleParam, final CoroutineModule coroutineModuleParam, final DeviceApiModule deviceApiModuleParam, final FifaRefreshAuthModule fifaRefreshAuthModuleParam, final HomeModule homeModuleParam, final KpiModule kpiModuleParam, final LiveScheduleModule liveScheduleModuleParam, final LogoutUtilsModule logoutUtilsModuleParam, final MobileLogoutUtilsModule mobileLogoutUtilsModuleParam, final NotificationModule notificationModuleParam, final PairingModule pairingModuleParam, final PrivacyModule privacyModuleParam, final RefreshTokenModule refreshTokenModuleParam, final RegistrationModule registrationModuleParam, final RetrofitContentDetailsModule retrofitContentDetailsModuleParam, final SearchModule searchModuleParam, final ServicesModule servicesModuleParam, final SettingsModule settingsModuleParam, final StreamingHttpClientModule streamingHttpClientModuleParam, final StreamingListenerModule streamingListenerModuleParam, final StreamingModule streamingModuleParam, final ThemeModule themeModuleParam, final UserDataDatabaseModule userDataDatabaseModuleParam, final UserDataModule userDataModuleParam, final VoidWatchDAOModule voidWatchDAOModuleParam, final WishListModule wishListModuleParam) {
      // These ids depend on fields from earlier steps, such as the main client and the base URL,
      // which are already assigned by now.
      this.provideGetOptionsClientUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      this.utmDeepLinkResolverProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      this.rootDetectionEngineProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      this.rootDetectionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      // Assigned after ids 51 and 52 here, while at get() time resolution runs 50, then 51, then
      // 52.
      this.securityPolicyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      this.provideKpiTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      this.provideDeveloperToolsEnvironmentsApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.provideDeveloperModeApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.provideLiveScheduleDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.provideOpenIDFifaLoginServiceInterfaceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.provideAdModuleListenerManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.provideStreamingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.getSessionHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      this.getMediaSessionHolderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      this.mediaItemBuilderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      this.provideAppFeatureManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      this.provideLocaleProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      this.provideLiveScheduleSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      // Id 66, the cookie database read by cookieDatabase().
      this.provideCookieDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
    }

    @Override
    public void injectFIFAMobileApplication(FIFAMobileApplication application) {
      injectFIFAMobileApplication2(application);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set; no binding contributes to it.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new retained builder over this component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a new builder each time; a service component is a direct child of the
      // singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public AnalyticsEvents getAnalyticsEvents() {
      // Exposes the cached id 46 instance to code that holds only the singleton component.
      return (AnalyticsEvents) provideAnalyticsEventsProvider.get();
    }

    @Override
    public void inject(ConfigurationInitializer configurationInitializer) {
      injectConfigurationInitializer(configurationInitializer);
    }

    @CanIgnoreReturnValue
    private FIFAMobileApplication injectFIFAMobileApplication2(FIFAMobileApplication instance) {
      CoreApplication_MembersInjector.injectGlobalExceptionHandler(instance, (GlobalExceptionHandler) provideGlobalExceptionHandlerProvider.get());
      CoreApplication_MembersInjector.injectChiliAccountManager(instance, (ChiliAccountManager) provideChiliAccountManagerProvider.get());
      CoreApplication_MembersInjector.injectChiliAccessTokenManager(instance, chiliAccessTokenManager());
      CoreApplication_MembersInjector.injectPicasso(instance, (Picasso) providePicassoProvider.get());
      CoreApplication_MembersInjector.injectRequestQueue(instance, (RequestQueue) provideRequestQueueProvider.get());
      CoreApplication_MembersInjector.injectCookieRepository(instance, cookieRepository());
      CoreApplication_MembersInjector.injectColors(instance, (ColorInterface) provideAppColorsProvider.get());
      CoreApplication_MembersInjector.injectTextStyle(instance, (TextStyleInterface) provideTextStyleProvider.get());
      CoreApplication_MembersInjector.injectDims(instance, (DimInterface) provideAppDimsProvider.get());
      CoreApplication_MembersInjector.injectIcons(instance, (IconsInterface) provideAppIconsProvider.get());
      CoreApplication_MembersInjector.injectThemeConfig(instance, (ThemeConfig) provideThemeConfigProvider.get());
      CoreApplication_MembersInjector.injectAppConfig(instance, (AppConfig) provideAppConfigProvider.get());
      CoreApplication_MembersInjector.injectManageDeviceUseCase(instance, manageDeviceUseCase());
      FIFAMobileApplication_MembersInjector.injectAnalyticsWrapper(instance, (AnalyticsWrapper) provideAnalyticsWrapperProvider.get());
      FIFAMobileApplication_MembersInjector.injectMediaPreInitializer(instance, (MediaComponentPreInitializer) provideMediaComponentPreInitializerProvider.get());
      FIFAMobileApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfigurationInitializer injectConfigurationInitializer(
        ConfigurationInitializer instance) {
      // Three cached singletons; GetOptionsClientUseCase (48) is built on first use over a new
      // OptionsClientRepositoryImpl and the configuration client.
      ConfigurationInitializer_MembersInjector.injectGetOptionsClientUseCase(instance, (GetOptionsClientUseCase) provideGetOptionsClientUseCaseProvider.get());
      ConfigurationInitializer_MembersInjector.injectAppConfig(instance, (AppConfig) provideAppConfigProvider.get());
      ConfigurationInitializer_MembersInjector.injectUserPreferencesRepository(instance, (UserPreferencesRepository) bindDataStoreProvider.get());
      return instance;
    }

    /**
     * Resolver for every singleton binding id from 0 to 66. It keeps no cache itself; caching
     * comes from the DoubleCheck or SingleCheck wrapper applied to each field.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      /**
       * initialize2 covers ids 19 to 47 and initialize3 covers 48 to 66.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        switch (id) {
          case 0: // tv.chili.common.android.libs.exception.GlobalExceptionHandler
          // Both arguments are resolved directly: the module from the field and the Context from
          // Hilt's module.
          return (T) ApplicationModule_ProvideGlobalExceptionHandlerFactory.provideGlobalExceptionHandler(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // tv.chili.common.android.libs.user.ChiliAccountManager
          // Reads the cached AccountManager (2) and date formatter (3), so the first get() here
          // also creates those two.
          return (T) ApplicationContextModule_ProvideChiliAccountManagerFactory.provideChiliAccountManager(singletonCImpl.applicationContextModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AccountManager) singletonCImpl.provideAccountManagerProvider.get(), (org.joda.time.format.DateTimeFormatter) singletonCImpl.provideDateFormatterISO8601Provider.get());

          case 2: // android.accounts.AccountManager
          return (T) ApplicationModule_ProvideAccountManagerFactory.provideAccountManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // org.joda.time.format.DateTimeFormatter
          return (T) ApplicationContextModule_ProvideDateFormatterISO8601Factory.provideDateFormatterISO8601(singletonCImpl.applicationContextModule2);

          case 4: // tv.chili.services.data.configuration.Configuration
          // Requests the base URL (21), which requests user preferences through
          // bindDataStoreProvider and AppConfig (14); Configuration cannot be resolved without
          // both.
          return (T) ConfigurationModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.configurationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (String) singletonCImpl.provideConfigurationBaseUrlProvider.get());

          case 5: // com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
          // Constructed directly over the DataStore (6); it is cached only through
          // bindDataStoreProvider.
          return (T) new com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl((DataStore<androidx.datastore.preferences.core.Preferences>) singletonCImpl.provideDataStoreProvider.get());

          case 6: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
          // Built from Hilt's Context; id 5 is its only consumer.
          return (T) com.mibeno.plus.data.modules.DataStoreModule_Companion_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.squareup.picasso.Picasso
          return (T) ApplicationContextModule_ProvidePicassoFactory.providePicasso(singletonCImpl.applicationContextModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.android.volley.RequestQueue
          return (T) ApplicationModule_ProvideRequestQueueFactory.provideRequestQueue(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // tv.core.klimt.theme.ColorInterface
          // The five theme bindings, ids 9 to 13, take only the ThemeModule.
          return (T) ThemeModule_ProvideAppColorsFactory.provideAppColors(singletonCImpl.themeModule);

          case 10: // tv.core.klimt.theme.TextStyleInterface
          return (T) ThemeModule_ProvideTextStyleFactory.provideTextStyle(singletonCImpl.themeModule);

          case 11: // tv.core.klimt.theme.DimInterface
          return (T) ThemeModule_ProvideAppDimsFactory.provideAppDims(singletonCImpl.themeModule);

          case 12: // tv.core.klimt.theme.IconsInterface
          return (T) ThemeModule_ProvideAppIconsFactory.provideAppIcons(singletonCImpl.themeModule);

          case 13: // tv.core.klimt.theme.ThemeConfig
          return (T) ThemeModule_ProvideThemeConfigFactory.provideThemeConfig(singletonCImpl.themeModule);

          case 14: // tv.chili.common.android.libs.app.AppConfig
          // Pulls in the menu builder, LocaleProvider, app platform and cached Context;
          // LocaleProvider in turn reads user preferences.
          return (T) AppConfigModule_ProvideAppConfigFactory.provideAppConfig(singletonCImpl.appConfigModule, (tv.chili.common.android.libs.menu.MenuBuilder) singletonCImpl.provideMenuBuilderProvider.get(), (tv.chili.common.android.libs.locale.LocaleProvider) singletonCImpl.provideLocaleProvider.get(), (tv.chili.common.android.libs.app.AppPlatform) singletonCImpl.provideFifaAppPlatformProvider.get(), (Context) singletonCImpl.provideContextProvider.get());

          case 15: // tv.chili.common.android.libs.menu.MenuBuilder
          return (T) AppConfigModule_ProvideMenuBuilderFactory.provideMenuBuilder(singletonCImpl.appConfigModule);

          case 16: // tv.chili.common.android.libs.locale.LocaleProvider
          // Reads user preferences through bindDataStoreProvider, so the DataStore (6) is created
          // on first use here if not earlier.
          return (T) tv.chili.common.android.libs.locale.di.ConfigModule_ProvideLocaleProviderFactory.provideLocaleProvider(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get());

          case 17: // android.content.Context
          // Passes Hilt's Context through the libs AnalyticsModule; the cached result is what
          // provideContextProvider returns.
          return (T) tv.chili.common.android.libs.analytics.di.AnalyticsModule_ProvideContextFactory.provideContext(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // tv.chili.common.android.libs.app.AppPlatform
          return (T) tv.chili.common.android.libs.locale.di.ConfigModule_ProvideFifaAppPlatformFactory.provideFifaAppPlatform(singletonCImpl.configModule);

          case 19: // @Named("okHttpClient") okhttp3.OkHttpClient
          // Four inputs besides the module: Hilt's Context, a new token manager, a new
          // authenticator and a new headers interceptor. The authenticator chain reaches ids 20,
          // 22 and 23 but never 19.
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chiliAccessTokenManager(), singletonCImpl.tokenAuthenticator(), singletonCImpl.headersInterceptor());

          case 20: // tv.chili.android.fifacommon.login.services.OpenIDFifaLoginService
          // Needs AppConfig, user preferences, Configuration and a new OpenIdRepository whose
          // OpenIdApi uses client 22.
          return (T) FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceFactory.provideOpenIDFifaLoginService(singletonCImpl.fifaRefreshAuthModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get(), (Configuration) singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.openIdRepository());

          case 21: // @Named("baseUrl") java.lang.String
          // Cached after the first call, so a preference change made later does not alter the base
          // URL that already-built APIs received.
          return (T) ApiModule_ProvideConfigurationBaseUrlFactory.provideConfigurationBaseUrl(singletonCImpl.apiModule, (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get());

          case 22: // @Named("configurationClient") okhttp3.OkHttpClient
          // Built from the Context alone.
          return (T) ApiModule_ProvideConfigurationClientFactory.provideConfigurationClient(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // @Named("refreshTokenClient") okhttp3.OkHttpClient
          // Headers interceptor only; refreshTokenApi() relies on this client never requesting
          // tokenAuthenticator().
          return (T) ApiModule_ProvideRefreshTokenClientFactory.provideRefreshTokenClient(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.headersInterceptor());

          case 24: // tv.chili.common.android.libs.utils.AuthUtils
          // Reads the cached account manager (1).
          return (T) AuthUtilsModule_ProvideAuthUtilsFactory.provideAuthUtils(singletonCImpl.authUtilsModule, (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());

          case 25: // tv.chili.common.android.libs.analytics.AnalyticsWrapper
          // Ten dependencies besides the module. Requesting id 33 resolves the deep-link store
          // (34) and param reader (35); id 35 receives this binding's provider, not its value, so
          // building the wrapper never calls itself.
          return (T) tv.chili.android.fifacommon.analytics.AnalyticsModule_ProvideAnalyticsWrapperFactory.provideAnalyticsWrapper(singletonCImpl.analyticsModule2, (tv.chili.services.data.configuration.EnvironmentRepository) singletonCImpl.provideEnvironmentRepositoryProvider.get(), (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.cookieRepository(), (CoroutineDispatcher) singletonCImpl.providesIODispatchersProvider.get(), (AdobeAnalyticsProvider) singletonCImpl.provideAdobeAnalyticsProvider.get(), (tv.chili.android.fifacommon.analytics.ConvivaAnalyticsProvider) singletonCImpl.provideConvivaAnalyticsProvider.get(), (tv.chili.android.fifacommon.analytics.AppsFlyerAnalyticsProvider) singletonCImpl.provideAppsFlyerAnalyticsProvider.get(), (tv.chili.common.android.libs.notifications.NotificationInterface) singletonCImpl.provideNotificationHelperProvider.get(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 26: // tv.chili.services.data.configuration.EnvironmentRepository
          return (T) tv.chili.services.di.ChiliServicesModule_Companion_ProvideEnvironmentRepositoryFactory.provideEnvironmentRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // tv.chili.common.android.libs.analytics.PrivacyConsentManager
          // Pulls in the privacy SDK (28), environment repository (26), notification helper (29),
          // AppConfig, user preferences, the IO dispatcher and Configuration.
          return (T) tv.chili.android.fifacommon.di.PrivacyModule_ProvidePrivacyConsentManagerFactory.providePrivacyConsentManager(singletonCImpl.privacyModule, (com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK) singletonCImpl.provideOnetrustProvider.get(), (tv.chili.services.data.configuration.EnvironmentRepository) singletonCImpl.provideEnvironmentRepositoryProvider.get(), (tv.chili.common.android.libs.notifications.NotificationInterface) singletonCImpl.provideNotificationHelperProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get(), (CoroutineDispatcher) singletonCImpl.providesIODispatchersProvider.get(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 28: // com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
          return (T) tv.chili.android.fifacommon.analytics.AnalyticsModule_ProvideOnetrustFactory.provideOnetrust(singletonCImpl.analyticsModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // tv.chili.common.android.libs.notifications.NotificationInterface
          // Needs Configuration, so the base URL chain is resolved first.
          return (T) com.mibeno.mobile.di.NotificationModule_ProvideNotificationHelperFactory.provideNotificationHelper(singletonCImpl.notificationModule, (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 30: // @IoDispatcher kotlinx.coroutines.CoroutineDispatcher
          return (T) tv.chili.common.android.libs.components.application.coroutine.CoroutineModule_ProvidesIODispatchersFactory.providesIODispatchers(singletonCImpl.coroutineModule);

          case 31: // tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider
          return (T) tv.chili.android.fifacommon.analytics.AnalyticsModule_ProvideAdobeAnalyticsProviderFactory.provideAdobeAnalyticsProvider(singletonCImpl.analyticsModule2);

          case 32: // tv.chili.android.fifacommon.analytics.ConvivaAnalyticsProvider
          // Requires the privacy consent manager (27); the wrapper (25) also asks for 27, which
          // DoubleCheck then returns from cache.
          return (T) tv.chili.android.fifacommon.analytics.AnalyticsModule_ProvideConvivaAnalyticsFactory.provideConvivaAnalytics(singletonCImpl.analyticsModule2, (CoroutineDispatcher) singletonCImpl.providesIODispatchersProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), (AuthUtils) singletonCImpl.provideAuthUtilsProvider.get(), (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get());

          case 33: // tv.chili.android.fifacommon.analytics.AppsFlyerAnalyticsProvider
          return (T) tv.chili.android.fifacommon.analytics.AnalyticsModule_ProvideAppsFlyerAnalyticsProviderFactory.provideAppsFlyerAnalyticsProvider(singletonCImpl.analyticsModule2, (tv.chili.common.android.libs.deep_link.DeepLinkStore) singletonCImpl.provideDeepLinkStoreProvider.get(), (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 34: // tv.chili.common.android.libs.deep_link.DeepLinkStore
          // Reads the cached param reader (35).
          return (T) tv.chili.android.fifacommon.analytics.AnalyticsModule_ProvideDeepLinkStoreFactory.provideDeepLinkStore(singletonCImpl.analyticsModule2, (tv.chili.common.android.libs.deep_link.DeepLinkParamReader) singletonCImpl.provideDeepLinkParamReaderProvider.get());

          case 35: // tv.chili.common.android.libs.deep_link.DeepLinkParamReader
          // Receives provideAnalyticsWrapperProvider itself, so the wrapper is looked up only when
          // the reader calls get(). Passing its value here instead would re-enter id 25 while it
          // is still being built.
          return (T) tv.chili.android.fifacommon.analytics.AnalyticsModule_ProvideDeepLinkParamReaderFactory.provideDeepLinkParamReader(singletonCImpl.analyticsModule2, singletonCImpl.updateUtmParameterUseCase(), singletonCImpl.provideAnalyticsWrapperProvider);

          case 36: // com.mibeno.tv.media3.MediaComponentPreInitializer
          // Resolving this builds a DrmBuilder on the streaming client (37), which creates the
          // Cronet engine (40) and interceptor (39), plus a StreamingUtils on client 41.
          return (T) com.mibeno.tv.media3.di.PreInitializationModule_ProvideMediaComponentPreInitializerFactory.provideMediaComponentPreInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.drmBuilder(), (OkHttpClient) singletonCImpl.provideStreamingOkHttpClientProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.streamingUtils());

          case 37: // @Named("streamingClient") okhttp3.OkHttpClient
          // Authenticated streaming client: token manager, authenticator and headers interceptor
          // are new, while the redirect and Cronet interceptors are cached and shared with client
          // 41.
          return (T) com.mibeno.tv.media3.di.StreamingHttpClientModule_ProvideStreamingOkHttpClientFactory.provideStreamingOkHttpClient(singletonCImpl.streamingHttpClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chiliAccessTokenManager(), singletonCImpl.tokenAuthenticator(), singletonCImpl.headersInterceptor(), (com.mibeno.tv.media3.interceptor.StreamingRedirectInterceptor) singletonCImpl.provideStreamingRedirectInterceptorProvider.get(), (com.google.net.cronet.okhttptransport.CronetInterceptor) singletonCImpl.provideCronetInterceptorProvider.get());

          case 38: // com.mibeno.tv.media3.interceptor.StreamingRedirectInterceptor
          return (T) com.mibeno.tv.media3.di.StreamingHttpClientModule_ProvideStreamingRedirectInterceptorFactory.provideStreamingRedirectInterceptor(singletonCImpl.streamingHttpClientModule);

          case 39: // com.google.net.cronet.okhttptransport.CronetInterceptor
          // Reads the cached Cronet engine (40).
          return (T) com.mibeno.tv.media3.di.StreamingHttpClientModule_ProvideCronetInterceptorFactory.provideCronetInterceptor(singletonCImpl.streamingHttpClientModule, (org.chromium.net.CronetEngine) singletonCImpl.provideCronetEngineProvider.get());

          case 40: // org.chromium.net.CronetEngine
          return (T) com.mibeno.tv.media3.di.StreamingHttpClientModule_ProvideCronetEngineFactory.provideCronetEngine(singletonCImpl.streamingHttpClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // @Named("noAuthStreamingClient") okhttp3.OkHttpClient
          // No token manager, authenticator or headers interceptor, only the shared redirect and
          // Cronet interceptors.
          return (T) com.mibeno.tv.media3.di.StreamingHttpClientModule_ProvideNoAuthStreamingOkHttpClientFactory.provideNoAuthStreamingOkHttpClient(singletonCImpl.streamingHttpClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (com.mibeno.tv.media3.interceptor.StreamingRedirectInterceptor) singletonCImpl.provideStreamingRedirectInterceptorProvider.get(), (com.google.net.cronet.okhttptransport.CronetInterceptor) singletonCImpl.provideCronetInterceptorProvider.get());

          case 42: // com.mibeno.tv.media3.repositories.CreateSessionWorker_AssistedFactory
          // The factory captures only singletonCImpl. Every create() builds a new
          // CreateSessionWorker with eight freshly resolved dependencies, of which only the
          // account manager is a cached singleton.
          return (T) new com.mibeno.tv.media3.repositories.CreateSessionWorker_AssistedFactory() {
            @Override
            public com.mibeno.tv.media3.repositories.CreateSessionWorker create(Context appContext, androidx.work.WorkerParameters params) {
              return new com.mibeno.tv.media3.repositories.CreateSessionWorker(appContext, params, singletonCImpl.createSessionUseCase(), singletonCImpl.getUrlsSessionUseCase(), singletonCImpl.avodMetadataUseCase(), singletonCImpl.getStreamingBookmarkUseCase(), singletonCImpl.streamTypesBuilder(), singletonCImpl.streamingUtils(), singletonCImpl.adManager(), (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());
            }
          };

          case 43: // tv.chili.common.android.libs.utm.data.repository.UtmParametersRepositoryImpl
          // Depends on user preferences and the Json instance (44).
          return (T) new tv.chili.common.android.libs.utm.data.repository.UtmParametersRepositoryImpl((UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get(), (kotlinx.serialization.json.Json) singletonCImpl.provideJsonProvider.get());

          case 44: // kotlinx.serialization.json.Json
          // Takes no module instance; the factory method is static and has no arguments.
          return (T) tv.chili.common.android.libs.utm.di.UtmModule_Companion_ProvideJsonFactory.provideJson();

          case 45: // com.mibeno.tv.media3.repositories.RefreshSessionWorker_AssistedFactory
          return (T) new com.mibeno.tv.media3.repositories.RefreshSessionWorker_AssistedFactory() {
            @Override
            public com.mibeno.tv.media3.repositories.RefreshSessionWorker create(Context appContext, androidx.work.WorkerParameters params) {
              // Three dependencies per worker, all built anew on each create().
              return new com.mibeno.tv.media3.repositories.RefreshSessionWorker(appContext, params, singletonCImpl.refreshSessionUseCase(), singletonCImpl.streamTypesBuilder(), singletonCImpl.streamingUtils());
            }
          };

          case 46: // tv.chili.common.android.libs.analytics.AnalyticsEvents
          // Eleven dependencies besides the module; the only new object is the
          // TraceBiRequestUseCase. Resolving this binding also resolves the wrapper (25) and
          // therefore the deep-link chain.
          return (T) tv.chili.common.android.libs.analytics.di.AnalyticsModule_ProvideAnalyticsEventsFactory.provideAnalyticsEvents(singletonCImpl.analyticsModule, (Context) singletonCImpl.provideContextProvider.get(), (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get(), (UserPreferencesRepository) singletonCImpl.bindDataStoreProvider.get(), singletonCImpl.traceBiRequestUseCase(), (AnalyticsWrapper) singletonCImpl.provideAnalyticsWrapperProvider.get(), (tv.chili.common.android.libs.notifications.NotificationInterface) singletonCImpl.provideNotificationHelperProvider.get(), (AppConfig) singletonCImpl.provideAppConfigProvider.get(), (CoroutineDispatcher) singletonCImpl.providesIODispatchersProvider.get(), (PrivacyConsentManager) singletonCImpl.providePrivacyConsentManagerProvider.get(), (tv.chili.common.android.libs.notifications.NotificationInterface) singletonCImpl.provideNotificationHelperProvider.get(), (Configuration) singletonCImpl.provideConfigurationProvider.get());

          case 47: // @Named("analyticsClient") okhttp3.OkHttpClient
          // Same shape as the main client (19) but with its own new token manager, authenticator
          // and headers interceptor.
          return (T) ApiModule_ProvideAnalyticsClientFactory.provideAnalyticsClient(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.chiliAccessTokenManager(), singletonCImpl.tokenAuthenticator(), singletonCImpl.headersInterceptor());

          case 48: // tv.chili.common.android.libs.configuration.usecases.GetOptionsClientUseCase
          return (T) tv.chili.common.android.libs.configuration.di.ConfigurationModule_ProvideGetOptionsClientUseCaseFactory.provideGetOptionsClientUseCase(singletonCImpl.configurationModule, singletonCImpl.optionsClientRepositoryImpl());

          case 49: // tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver
          // New SaveUtmParametersUseCase over the cached UTM repository, plus the cached account
          // manager.
          return (T) new tv.chili.common.android.libs.utm.data.UtmDeepLinkResolver(singletonCImpl.saveUtmParametersUseCase(), (ChiliAccountManager) singletonCImpl.provideChiliAccountManagerProvider.get());

          case 50: // com.mibeno.plus.security.policy.SecurityPolicyManager
          // Resolves 51 and then 52 through performRootDetectionUseCase().
          return (T) new com.mibeno.plus.security.policy.SecurityPolicyManager(singletonCImpl.performRootDetectionUseCase());

          case 51: // com.mibeno.plus.security.data.RootDetectionRepositoryImpl
          return (T) new com.mibeno.plus.security.data.RootDetectionRepositoryImpl((com.mibeno.plus.security.data.RootDetectionEngine) singletonCImpl.rootDetectionEngineProvider.get());

          case 52: // com.mibeno.plus.security.data.RootDetectionEngine
          // Built from Hilt's Context only.
          return (T) new com.mibeno.plus.security.data.RootDetectionEngine(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 53: // com.mibeno.plus.kpi.KpiTracker
          return (T) com.mibeno.plus.dagger.KpiModule_ProvideKpiTrackerFactory.provideKpiTracker(singletonCImpl.kpiModule);

          case 54: // tv.chili.services.api.DeveloperToolsEnvironmentsApi
          // Both this API and the next use the main client and the base URL.
          return (T) tv.chili.services.di.ChiliServicesModule_Companion_ProvideDeveloperToolsEnvironmentsApiFactory.provideDeveloperToolsEnvironmentsApi((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (String) singletonCImpl.provideConfigurationBaseUrlProvider.get());

          case 55: // tv.chili.services.api.DeveloperModeApi
          return (T) tv.chili.services.di.ChiliServicesModule_Companion_ProvideDeveloperModeApiFactory.provideDeveloperModeApi((OkHttpClient) singletonCImpl.provideOkHttpClientProvider.get(), (String) singletonCImpl.provideConfigurationBaseUrlProvider.get());

          case 56: // androidx.datastore.core.DataStore (live schedule)
          // A separate DataStore from id 6, built by the live schedule module; only id 65 reads
          // it.
          return (T) tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleDataStoreFactory.provideLiveScheduleDataStore(singletonCImpl.liveScheduleModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 57: // tv.chili.common.android.libs.authentication.FifaLoginService
          // Adapts the cached OpenID service (20) to the FifaLoginService type; pairing uses this
          // view.
          return (T) tv.chili.android.fifacommon.di.FifaRefreshAuthModule_ProvideOpenIDFifaLoginServiceInterfaceFactory.provideOpenIDFifaLoginServiceInterface(singletonCImpl.fifaRefreshAuthModule, (OpenIDFifaLoginService) singletonCImpl.provideOpenIDFifaLoginServiceProvider.get());

          case 58: // com.mibeno.tv.media3.ads.AdModuleListenerManager
          return (T) com.mibeno.tv.media3.di.StreamingListenerModule_ProvideAdModuleListenerManagerFactory.provideAdModuleListenerManager(singletonCImpl.streamingListenerModule);

          case 59: // com.mibeno.tv.media3.repositories.StreamingRepository
          return (T) com.mibeno.tv.media3.di.StreamingModule_Companion_ProvideStreamingRepositoryFactory.provideStreamingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 60: // com.mibeno.tv.media3.session.StreamingSessionHolder
          // Takes no arguments at all.
          return (T) com.mibeno.tv.media3.di.StreamingModule_Companion_GetSessionHolderFactory.getSessionHolder();

          case 61: // com.mibeno.tv.media3.session.MediaSessionHolder
          return (T) com.mibeno.tv.media3.di.StreamingModule_Companion_GetMediaSessionHolderFactory.getMediaSessionHolder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 62: // com.mibeno.tv.media3.builder.MediaItemBuilder
          // Gets its own DrmBuilder, separate from the pre-initializer's.
          return (T) new com.mibeno.tv.media3.builder.MediaItemBuilder(singletonCImpl.drmBuilder());

          case 63: // tv.chili.common.android.libs.featuremanager.AppFeatureManager
          return (T) ApplicationModule_ProvideAppFeatureManagerFactory.provideAppFeatureManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // java.util.Locale
          return (T) ApplicationModule_ProvideLocaleFactory.provideLocale(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 65: // tv.chili.android.liveschedule.LiveScheduleSearchRepository
          // The live schedule DataStore (56) is cached, so every resolution of this repository
          // uses the same store.
          return (T) tv.chili.android.liveschedule.di.LiveScheduleModule_ProvideLiveScheduleSearchRepositoryFactory.provideLiveScheduleSearchRepository(singletonCImpl.liveScheduleModule, (DataStore) singletonCImpl.provideLiveScheduleDataStoreProvider.get());

          case 66: // tv.chili.common.android.libs.cookie.CookieDatabase
          return (T) CookieDatabaseModule_ProvideCookieDatabaseFactory.provideCookieDatabase(singletonCImpl.cookieDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id above 66, or one that no case lists, ends here with AssertionError carrying the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
