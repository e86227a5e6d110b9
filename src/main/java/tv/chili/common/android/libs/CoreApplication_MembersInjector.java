/*
 * Fills thirteen fields of a CoreApplication, each from its own Dagger Provider. The create
 * factory captures the thirteen providers. Each injectMembers call then asks every provider for a
 * value in a fixed order and passes it to a static setter that writes it straight into the
 * matching field. The setters can also be called alone to fill one field without touching the
 * rest. No value is checked, so whatever a provider returns, null included, is stored as is.
 */
package tv.chili.common.android.libs;

import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Provider;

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

/**
 * One injector holds a single set of providers and can fill any number of CoreApplication
 * instances, since it keeps no per-instance state.
 */
public final class CoreApplication_MembersInjector implements MembersInjector<CoreApplication> {
  /**
   * Each provider field is final and assigned once in the constructor; get() is not called until
   * injectMembers runs, so nothing is resolved when the injector is built.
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

  /**
   * The constructor is private, so instances are built only through create. Every parameter has a
   * distinct type, so passing providers in the wrong order fails to compile instead of filling the
   * wrong field.
   */
  private CoreApplication_MembersInjector(
      Provider<GlobalExceptionHandler> globalExceptionHandlerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<Picasso> picassoProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<ColorInterface> colorsProvider, Provider<TextStyleInterface> textStyleProvider,
      Provider<DimInterface> dimsProvider, Provider<IconsInterface> iconsProvider,
      Provider<ThemeConfig> themeConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<ManageDeviceUseCase> manageDeviceUseCaseProvider) {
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
  }

  @Override
  public void injectMembers(CoreApplication instance) {
    // get() is called right before each write. If a provider throws, the fields set above keep
    // their new values, the ones below keep their old ones, and the exception leaves
    // injectMembers.
    injectGlobalExceptionHandler(instance, globalExceptionHandlerProvider.get());
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectChiliAccessTokenManager(instance, chiliAccessTokenManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectCookieRepository(instance, cookieRepositoryProvider.get());
    // The five theme-related fields (colors, textStyle, dims, icons, themeConfig) are filled one
    // after another, but nothing here ties them to each other; each comes from its own provider.
    injectColors(instance, colorsProvider.get());
    injectTextStyle(instance, textStyleProvider.get());
    injectDims(instance, dimsProvider.get());
    injectIcons(instance, iconsProvider.get());
    injectThemeConfig(instance, themeConfigProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectManageDeviceUseCase(instance, manageDeviceUseCaseProvider.get());
  }

  /**
   * The parameter order matches the constructor and the fields one to one; create only forwards
   * the providers and does no checks.
   */
  public static MembersInjector<CoreApplication> create(
      Provider<GlobalExceptionHandler> globalExceptionHandlerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<Picasso> picassoProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<ColorInterface> colorsProvider, Provider<TextStyleInterface> textStyleProvider,
      Provider<DimInterface> dimsProvider, Provider<IconsInterface> iconsProvider,
      Provider<ThemeConfig> themeConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<ManageDeviceUseCase> manageDeviceUseCaseProvider) {
    return new CoreApplication_MembersInjector(globalExceptionHandlerProvider, chiliAccountManagerProvider, chiliAccessTokenManagerProvider, picassoProvider, requestQueueProvider, cookieRepositoryProvider, colorsProvider, textStyleProvider, dimsProvider, iconsProvider, themeConfigProvider, appConfigProvider, manageDeviceUseCaseProvider);
  }

  /**
   * Each static setter is a single field assignment, which needs the CoreApplication field to be
   * visible from this package; it has no side effects beyond that write.
   */
  public static void injectGlobalExceptionHandler(CoreApplication instance,
      GlobalExceptionHandler globalExceptionHandler) {
    instance.globalExceptionHandler = globalExceptionHandler;
  }

  public static void injectChiliAccountManager(CoreApplication instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectChiliAccessTokenManager(CoreApplication instance,
      ChiliAccessTokenManager chiliAccessTokenManager) {
    instance.chiliAccessTokenManager = chiliAccessTokenManager;
  }

  public static void injectPicasso(CoreApplication instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRequestQueue(CoreApplication instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectCookieRepository(CoreApplication instance,
      CookieRepository cookieRepository) {
    instance.cookieRepository = cookieRepository;
  }

  public static void injectColors(CoreApplication instance, ColorInterface colors) {
    instance.colors = colors;
  }

  public static void injectTextStyle(CoreApplication instance, TextStyleInterface textStyle) {
    instance.textStyle = textStyle;
  }

  public static void injectDims(CoreApplication instance, DimInterface dims) {
    instance.dims = dims;
  }

  public static void injectIcons(CoreApplication instance, IconsInterface icons) {
    instance.icons = icons;
  }

  public static void injectThemeConfig(CoreApplication instance, ThemeConfig themeConfig) {
    instance.themeConfig = themeConfig;
  }

  public static void injectAppConfig(CoreApplication instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectManageDeviceUseCase(CoreApplication instance,
      ManageDeviceUseCase manageDeviceUseCase) {
    // This is the last write done by injectMembers, so a successful call leaves
    // manageDeviceUseCase set after every other field.
    instance.manageDeviceUseCase = manageDeviceUseCase;
  }
}
