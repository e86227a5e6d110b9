/*
 * Declares read-only app-wide settings: feature flags, API base URL, version, locale, device
 * traits, menu builder and device store. None has a default, so an implementation must supply
 * every member.
 */
package tv.chili.common.android.libs.app

import java.util.Locale

import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.menu.MenuBuilder

interface AppConfig {
  val appName: String
  val areDownloadsEnabled: Boolean
  val areFAQEnabled: Boolean
  val areFiltersEnabled: Boolean
  val forceDeviceSubtitle: Boolean
  val apiBaseUrl: String
  val appVersionName: String
  val appVersionCode: Int
  val deviceProfile: String
  val isCastDetailEnabled: Boolean
  val isPauseOnAdEnabled: Boolean
  val locale: Locale
  val isCheckoutEnable: Boolean
  val isTv: Boolean
  val isH265CodecSupported: Boolean
  val menuBuilder: MenuBuilder
  val isUserAreaEnabled: Boolean
  val isWishlistEnabled: Boolean
  val isWelcomeCarouselEnabled: Boolean

  val deviceStore: DeviceStore
  /**
   * Same name and type as AppPlatform.platform, so a class implementing both interfaces satisfies
   * both with one property.
   */
  val platform: String
}
