/*
 * Fills the dependency fields of an application instance from sixteen providers. The static create
 * method builds the injector from those providers, and injectMembers later asks each provider for
 * its value once per call, in the order written. The first thirteen values go to the base
 * application type's injector, which sets the fields that type declares. The last three are
 * assigned directly by this class's own static setters. No provider is called before injectMembers
 * runs, so building the injector creates no dependencies.
 */
package com.mibeno.mobile;

import androidx.hilt.work.HiltWorkerFactory;

import com.android.volley.RequestQueue;
import com.mibeno.tv.media3.MediaComponentPreInitializer;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tv.chili.common.android.libs.CoreApplication_MembersInjector;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.configuration.ManageDeviceUseCase;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.exception.GlobalExceptionHandler;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.core.klimt.theme.ColorInterface;
import tv.core.klimt.theme.DimInterface;
import tv.core.klimt.theme.IconsInterface;
import tv.core.klimt.theme.TextStyleInterface;
import tv.core.klimt.theme.ThemeConfig;

public final class FIFAMobileApplication_MembersInjector implements MembersInjector<FIFAMobileApplication> {
  /**
   * Each field keeps a provider rather than the dependency itself; the value is fetched only
   * inside injectMembers, so whatever get returns at that moment is what the instance receives.
   */
  private final Provider<GlobalExceptionHandler> globalExceptionHandlerProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<ColorInterface> colorsProvider;

  private final Provider<TextStyleInterface> textStyleProvider;

  private final Provider<DimInterface> dimsProvider;

  private final Provider<IconsInterface> iconsProvider;

  private final Provider<ThemeConfig> themeConfigProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ManageDeviceUseCase> manageDeviceUseCaseProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<MediaComponentPreInitializer> mediaPreInitializerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * Private so that instances come only from create; each argument is stored unchanged with no
   * null check, so a null provider fails only when injectMembers calls get on it.
   */
  private FIFAMobileApplication_MembersInjector(
      Provider<GlobalExceptionHandler> globalExceptionHandlerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<Picasso> picassoProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<ColorInterface> colorsProvider, Provider<TextStyleInterface> textStyleProvider,
      Provider<DimInterface> dimsProvider, Provider<IconsInterface> iconsProvider,
      Provider<ThemeConfig> themeConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<ManageDeviceUseCase> manageDeviceUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<MediaComponentPreInitializer> mediaPreInitializerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.globalExceptionHandlerProvider = globalExceptionHandlerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.picassoProvider = picassoProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.colorsProvider = colorsProvider;
    this.textStyleProvider = textStyleProvider;
    this.dimsProvider = dimsProvider;
    this.iconsProvider = iconsProvider;
    this.themeConfigProvider = themeConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.manageDeviceUseCaseProvider = manageDeviceUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.mediaPreInitializerProvider = mediaPreInitializerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Callers must pass the providers in exactly this positional order; every parameter has a
   * distinct type argument, so passing them in the wrong order is a compile error rather than a
   * silent wrong injection.
   */
  public static MembersInjector<FIFAMobileApplication> create(
      Provider<GlobalExceptionHandler> globalExceptionHandlerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<Picasso> picassoProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<ColorInterface> colorsProvider, Provider<TextStyleInterface> textStyleProvider,
      Provider<DimInterface> dimsProvider, Provider<IconsInterface> iconsProvider,
      Provider<ThemeConfig> themeConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<ManageDeviceUseCase> manageDeviceUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<MediaComponentPreInitializer> mediaPreInitializerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new FIFAMobileApplication_MembersInjector(globalExceptionHandlerProvider, chiliAccountManagerProvider, chiliAccessTokenManagerProvider, picassoProvider, requestQueueProvider, cookieRepositoryProvider, colorsProvider, textStyleProvider, dimsProvider, iconsProvider, themeConfigProvider, appConfigProvider, manageDeviceUseCaseProvider, analyticsWrapperProvider, mediaPreInitializerProvider, workerFactoryProvider);
  }

  /**
   * Sets all sixteen fields on the given instance. Fields declared on the base type are set first,
   * then the three declared on the application class itself. If one provider throws, every field
   * after it stays unset, because the calls run one after another with no recovery.
   */
  @Override
  public void injectMembers(FIFAMobileApplication instance) {
    // Delegates to the base type's static setters, so this class never needs access to fields that
    // type declares.
    CoreApplication_MembersInjector.injectGlobalExceptionHandler(instance, globalExceptionHandlerProvider.get());
    CoreApplication_MembersInjector.injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    CoreApplication_MembersInjector.injectChiliAccessTokenManager(instance, chiliAccessTokenManagerProvider.get());
    CoreApplication_MembersInjector.injectPicasso(instance, picassoProvider.get());
    CoreApplication_MembersInjector.injectRequestQueue(instance, requestQueueProvider.get());
    CoreApplication_MembersInjector.injectCookieRepository(instance, cookieRepositoryProvider.get());
    CoreApplication_MembersInjector.injectColors(instance, colorsProvider.get());
    CoreApplication_MembersInjector.injectTextStyle(instance, textStyleProvider.get());
    CoreApplication_MembersInjector.injectDims(instance, dimsProvider.get());
    CoreApplication_MembersInjector.injectIcons(instance, iconsProvider.get());
    CoreApplication_MembersInjector.injectThemeConfig(instance, themeConfigProvider.get());
    CoreApplication_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    // Last of the thirteen base-type fields; from here on the values belong to fields of the
    // concrete application class.
    CoreApplication_MembersInjector.injectManageDeviceUseCase(instance, manageDeviceUseCaseProvider.get());
    // These three are plain field writes from within com.mibeno.mobile, so the matching fields in
    // FIFAMobileApplication must stay visible to this package or this stops compiling.
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectMediaPreInitializer(instance, mediaPreInitializerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance, in the same way
   * injectMembers calls the base type's setters; it is a plain assignment and stores a null
   * argument as is.
   */
  public static void injectAnalyticsWrapper(FIFAMobileApplication instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  /**
   * Overwrites any earlier value, so calling it twice leaves the last argument in the field.
   */
  public static void injectMediaPreInitializer(FIFAMobileApplication instance,
      MediaComponentPreInitializer mediaPreInitializer) {
    instance.mediaPreInitializer = mediaPreInitializer;
  }

  /**
   * Same plain-assignment pattern as the two setters above; nothing here guards against being
   * called before or after the instance is otherwise in use.
   */
  public static void injectWorkerFactory(FIFAMobileApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
