/*
 * Fills seventeen fields of a CoreApplication with values taken from javax.inject Providers,
 * following Dagger's MembersInjector contract. The providers are passed once, through the
 * constructor or the static create factory, and kept in final fields without being called. Each
 * injectMembers call then calls get on every provider in a fixed order and passes each result to a
 * static inject method that assigns exactly one field. The static inject methods can also be
 * called on their own to set a single field without any provider.
 */
package tv.chili.android.apps;

import android.graphics.Typeface;

import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;

import tv.core.klimt.theme.Colors;
import tv.core.klimt.theme.Dims;
import tv.core.klimt.theme.Icons;
import tv.core.klimt.theme.TextStyle;
import tv.core.klimt.theme.ThemeConfig;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.dagger.annotations.Semibold;
import tv.chili.common.android.libs.navigator.Navigator;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.utils.UpdateDeviceUtil;

import dagger.MembersInjector;

/**
 * Holds one provider per injected field and never caches the values it fetches. Whether repeated
 * injections share one object or receive new ones depends on how each provider is bound, not on
 * this class.
 */
public final class CoreApplication_MembersInjector implements MembersInjector<CoreApplication> {
  /**
   * Each provider field is read only by injectMembers, which calls get on it once per injection.
   */
  private final javax.inject.Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final javax.inject.Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  /**
   * The four Typeface providers share one type and are told apart only by which field they feed.
   * The qualifier annotations on the inject methods below mark the matching Bold, Condensed and
   * Semibold bindings; the plain typeface provider carries no qualifier.
   */
  private final javax.inject.Provider<Typeface> typefaceProvider;

  private final javax.inject.Provider<Typeface> typefaceCondensedProvider;

  private final javax.inject.Provider<Typeface> typefaceBoldProvider;

  private final javax.inject.Provider<Typeface> typefaceSemiBoldProvider;

  private final javax.inject.Provider<Picasso> picassoProvider;

  private final javax.inject.Provider<RequestQueue> requestQueueProvider;

  private final javax.inject.Provider<CookieRepository> cookieRepositoryProvider;

  private final javax.inject.Provider<Colors> colorsProvider;

  private final javax.inject.Provider<TextStyle> textStyleProvider;

  private final javax.inject.Provider<Dims> dimsProvider;

  private final javax.inject.Provider<Icons> iconsProvider;

  private final javax.inject.Provider<ThemeConfig> themeConfigProvider;

  private final javax.inject.Provider<UpdateDeviceUtil> updateDeviceUtilProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  private final javax.inject.Provider<Navigator> navigatorProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs. The parameter
   * order is positional and must stay aligned with create and with the field each provider fills.
   */
  public CoreApplication_MembersInjector(
      javax.inject.Provider<ChiliAccountManager> chiliAccountManagerProvider,
      javax.inject.Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      javax.inject.Provider<Typeface> typefaceProvider,
      javax.inject.Provider<Typeface> typefaceCondensedProvider,
      javax.inject.Provider<Typeface> typefaceBoldProvider,
      javax.inject.Provider<Typeface> typefaceSemiBoldProvider,
      javax.inject.Provider<Picasso> picassoProvider,
      javax.inject.Provider<RequestQueue> requestQueueProvider,
      javax.inject.Provider<CookieRepository> cookieRepositoryProvider,
      javax.inject.Provider<Colors> colorsProvider,
      javax.inject.Provider<TextStyle> textStyleProvider,
      javax.inject.Provider<Dims> dimsProvider,
      javax.inject.Provider<Icons> iconsProvider,
      javax.inject.Provider<ThemeConfig> themeConfigProvider,
      javax.inject.Provider<UpdateDeviceUtil> updateDeviceUtilProvider,
      javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.typefaceProvider = typefaceProvider;
    this.typefaceCondensedProvider = typefaceCondensedProvider;
    this.typefaceBoldProvider = typefaceBoldProvider;
    this.typefaceSemiBoldProvider = typefaceSemiBoldProvider;
    this.picassoProvider = picassoProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.colorsProvider = colorsProvider;
    this.textStyleProvider = textStyleProvider;
    this.dimsProvider = dimsProvider;
    this.iconsProvider = iconsProvider;
    this.themeConfigProvider = themeConfigProvider;
    this.updateDeviceUtilProvider = updateDeviceUtilProvider;
    this.appConfigProvider = appConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. Because the four Typeface
   * parameters share a type, swapping two of them still compiles but silently fills the wrong
   * fields. For example, passing the bold provider third would put the bold face into typeface.
   */
  public static MembersInjector<CoreApplication> create(
      javax.inject.Provider<ChiliAccountManager> chiliAccountManagerProvider,
      javax.inject.Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      javax.inject.Provider<Typeface> typefaceProvider,
      javax.inject.Provider<Typeface> typefaceCondensedProvider,
      javax.inject.Provider<Typeface> typefaceBoldProvider,
      javax.inject.Provider<Typeface> typefaceSemiBoldProvider,
      javax.inject.Provider<Picasso> picassoProvider,
      javax.inject.Provider<RequestQueue> requestQueueProvider,
      javax.inject.Provider<CookieRepository> cookieRepositoryProvider,
      javax.inject.Provider<Colors> colorsProvider,
      javax.inject.Provider<TextStyle> textStyleProvider,
      javax.inject.Provider<Dims> dimsProvider,
      javax.inject.Provider<Icons> iconsProvider,
      javax.inject.Provider<ThemeConfig> themeConfigProvider,
      javax.inject.Provider<UpdateDeviceUtil> updateDeviceUtilProvider,
      javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new CoreApplication_MembersInjector(
        chiliAccountManagerProvider,
        chiliAccessTokenManagerProvider,
        typefaceProvider,
        typefaceCondensedProvider,
        typefaceBoldProvider,
        typefaceSemiBoldProvider,
        picassoProvider,
        requestQueueProvider,
        cookieRepositoryProvider,
        colorsProvider,
        textStyleProvider,
        dimsProvider,
        iconsProvider,
        themeConfigProvider,
        updateDeviceUtilProvider,
        appConfigProvider,
        navigatorProvider);
  }

  /**
   * Each static inject method writes the CoreApplication field directly, so that field must stay
   * non-private and visible within package tv.chili.android.apps. No method checks its argument,
   * so a null value is stored exactly as given.
   */
  public static void injectAppConfig(CoreApplication instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectChiliAccessTokenManager(CoreApplication instance,
      ChiliAccessTokenManager chiliAccessTokenManager) {
    instance.chiliAccessTokenManager = chiliAccessTokenManager;
  }

  public static void injectChiliAccountManager(CoreApplication instance,
      ChiliAccountManager chiliAccountManager) {
    instance.chiliAccountManager = chiliAccountManager;
  }

  public static void injectColors(CoreApplication instance, Colors colors) {
    instance.colors = colors;
  }

  public static void injectCookieRepository(CoreApplication instance,
      CookieRepository cookieRepository) {
    instance.cookieRepository = cookieRepository;
  }

  public static void injectDims(CoreApplication instance, Dims dims) {
    instance.dims = dims;
  }

  public static void injectIcons(CoreApplication instance, Icons icons) {
    instance.icons = icons;
  }

  public static void injectNavigator(CoreApplication instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPicasso(CoreApplication instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRequestQueue(CoreApplication instance, RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  public static void injectTextStyle(CoreApplication instance, TextStyle textStyle) {
    instance.textStyle = textStyle;
  }

  public static void injectThemeConfig(CoreApplication instance, ThemeConfig themeConfig) {
    instance.themeConfig = themeConfig;
  }

  public static void injectTypeface(CoreApplication instance, Typeface typeface) {
    instance.typeface = typeface;
  }

  /**
   * The Bold qualifier here identifies which Typeface binding belongs in typefaceBold. Removing
   * it, or the Condensed or Semibold qualifiers below, would leave several Typeface bindings that
   * can no longer be told apart.
   */
  @Bold
  public static void injectTypefaceBold(CoreApplication instance, Typeface typefaceBold) {
    instance.typefaceBold = typefaceBold;
  }

  @Condensed
  public static void injectTypefaceCondensed(CoreApplication instance,
      Typeface typefaceCondensed) {
    instance.typefaceCondensed = typefaceCondensed;
  }

  @Semibold
  public static void injectTypefaceSemiBold(CoreApplication instance, Typeface typefaceSemiBold) {
    instance.typefaceSemiBold = typefaceSemiBold;
  }

  public static void injectUpdateDeviceUtil(CoreApplication instance,
      UpdateDeviceUtil updateDeviceUtil) {
    instance.updateDeviceUtil = updateDeviceUtil;
  }

  /**
   * Fetches and assigns the fields one at a time, from the account and token managers first to the
   * navigator last. If a provider's get throws, the fields already assigned keep their new values
   * and the remaining fields keep their old ones. Calling this method a second time repeats every
   * get call and overwrites all seventeen fields.
   */
  @Override
  public void injectMembers(CoreApplication instance) {
    injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    injectChiliAccessTokenManager(instance, chiliAccessTokenManagerProvider.get());
    injectTypeface(instance, typefaceProvider.get());
    injectTypefaceCondensed(instance, typefaceCondensedProvider.get());
    injectTypefaceBold(instance, typefaceBoldProvider.get());
    injectTypefaceSemiBold(instance, typefaceSemiBoldProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectCookieRepository(instance, cookieRepositoryProvider.get());
    injectColors(instance, colorsProvider.get());
    injectTextStyle(instance, textStyleProvider.get());
    injectDims(instance, dimsProvider.get());
    injectIcons(instance, iconsProvider.get());
    injectThemeConfig(instance, themeConfigProvider.get());
    injectUpdateDeviceUtil(instance, updateDeviceUtilProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
