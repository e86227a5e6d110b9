package tv.chili.android.apps;

import android.graphics.Typeface;

import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;

import theme.Colors;
import theme.Dims;
import theme.Icons;
import theme.TextStyle;
import theme.ThemeConfig;

import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.dagger.annotations.Bold;
import tv.chili.common.android.libs.dagger.annotations.Condensed;
import tv.chili.common.android.libs.dagger.annotations.Semibold;
import tv.chili.common.android.libs.navigator.Navigator;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.utils.UpdateDeviceUtil;

import va.a_2;

/**
 * Fills the injectable fields of a CoreApplication from seventeen sources kept at construction. It
 * assigns the fields directly, so each target field in CoreApplication must be visible from this
 * package.
 */
public final class CoreApplication_MembersInjector implements a_2<CoreApplication> {
  private final ac.a_2<ChiliAccountManager> chiliAccountManagerProvider;

  private final ac.a_2<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final ac.a_2<Typeface> typefaceProvider;

  private final ac.a_2<Typeface> typefaceCondensedProvider;

  private final ac.a_2<Typeface> typefaceBoldProvider;

  private final ac.a_2<Typeface> typefaceSemiBoldProvider;

  private final ac.a_2<Picasso> picassoProvider;

  private final ac.a_2<RequestQueue> requestQueueProvider;

  private final ac.a_2<CookieRepository> cookieRepositoryProvider;

  private final ac.a_2<Colors> colorsProvider;

  private final ac.a_2<TextStyle> textStyleProvider;

  private final ac.a_2<Dims> dimsProvider;

  private final ac.a_2<Icons> iconsProvider;

  private final ac.a_2<ThemeConfig> themeConfigProvider;

  private final ac.a_2<UpdateDeviceUtil> updateDeviceUtilProvider;

  private final ac.a_2<AppConfig> appConfigProvider;

  private final ac.a_2<Navigator> navigatorProvider;

  /**
   * Nothing is fetched here. Four sources share the type Typeface, so only the argument order
   * tells regular, condensed, bold and semibold apart. Swapping two of them still compiles and
   * silently swaps the fonts.
   */
  public CoreApplication_MembersInjector(
      ac.a_2<ChiliAccountManager> chiliAccountManagerProvider,
      ac.a_2<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      ac.a_2<Typeface> typefaceProvider,
      ac.a_2<Typeface> typefaceCondensedProvider,
      ac.a_2<Typeface> typefaceBoldProvider,
      ac.a_2<Typeface> typefaceSemiBoldProvider,
      ac.a_2<Picasso> picassoProvider,
      ac.a_2<RequestQueue> requestQueueProvider,
      ac.a_2<CookieRepository> cookieRepositoryProvider,
      ac.a_2<Colors> colorsProvider,
      ac.a_2<TextStyle> textStyleProvider,
      ac.a_2<Dims> dimsProvider,
      ac.a_2<Icons> iconsProvider,
      ac.a_2<ThemeConfig> themeConfigProvider,
      ac.a_2<UpdateDeviceUtil> updateDeviceUtilProvider,
      ac.a_2<AppConfig> appConfigProvider,
      ac.a_2<Navigator> navigatorProvider) {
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
   * Takes the parameters in the same order as the constructor, and the same Typeface ordering
   * caveat applies.
   */
  public static a_2<CoreApplication> create(
      ac.a_2<ChiliAccountManager> chiliAccountManagerProvider,
      ac.a_2<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      ac.a_2<Typeface> typefaceProvider,
      ac.a_2<Typeface> typefaceCondensedProvider,
      ac.a_2<Typeface> typefaceBoldProvider,
      ac.a_2<Typeface> typefaceSemiBoldProvider,
      ac.a_2<Picasso> picassoProvider,
      ac.a_2<RequestQueue> requestQueueProvider,
      ac.a_2<CookieRepository> cookieRepositoryProvider,
      ac.a_2<Colors> colorsProvider,
      ac.a_2<TextStyle> textStyleProvider,
      ac.a_2<Dims> dimsProvider,
      ac.a_2<Icons> iconsProvider,
      ac.a_2<ThemeConfig> themeConfigProvider,
      ac.a_2<UpdateDeviceUtil> updateDeviceUtilProvider,
      ac.a_2<AppConfig> appConfigProvider,
      ac.a_2<Navigator> navigatorProvider) {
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
   * Each static inject method assigns one field and does nothing else. Any one of them can be
   * called on its own, without an instance of this class.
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
   * The Bold, Condensed and Semibold annotations mark which Typeface variant each of these three
   * setters expects. The plain injectTypeface carries none.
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
   * Calls get() on every source each time it runs and assigns the results in the order below. If a
   * later get() throws, the fields before it are already set and the ones after it keep their old
   * values. Whether repeated calls hand out the same objects depends on the sources, not on this
   * method.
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
    // Values are passed on as returned. Nothing here checks for null, so a null from a source ends
    // up in the field as is.
    injectUpdateDeviceUtil(instance, updateDeviceUtilProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
