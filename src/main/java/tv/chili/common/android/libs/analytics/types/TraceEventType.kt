/*
 * Lists the analytics event names. Each constant carries its wire name in eventName, and through
 * @SerializedName the name Gson reads and writes. toString returns eventName, and fromName maps a
 * name back to a constant. Names mix snake_case, camelCase and hyphenated styles, so lookups need
 * the exact string.
 */
package tv.chili.common.android.libs.analytics.types

import com.google.gson.annotations.SerializedName

enum class TraceEventType(val eventName: String) {
  @SerializedName("screen_view")
  ScreenView("screen_view"),

  @SerializedName("login")
  Login("login"),

  @SerializedName("login_ko")
  LoginKo("login_ko"),

  @SerializedName("logout")
  Logout("logout"),

  @SerializedName("sign_up")
  SignUp("sign_up"),

  @SerializedName("sign_up_ko")
  SignUpKo("sign_up_ko"),

  @SerializedName("sign_up_close")
  SignUpClose("sign_up_close"),

  @SerializedName("sign_up_update")
  SignUpUpdate("sign_up_update"),

  @SerializedName("video")
  Video("video"),

  @SerializedName("video_ko")
  VideoKo("video_ko"),

  @SerializedName("download")
  Download("download"),

  @SerializedName("download_ko")
  DownloadKo("download_ko"),

  @SerializedName("popupOpenRequestParentalPin")
  PopupOpenRequestParentalPin("popupOpenRequestParentalPin"),

  @SerializedName("popupCloseRequestParentalPin")
  PopupCloseRequestParentalPin("popupCloseRequestParentalPin"),

  @SerializedName("requestParentalForgottenPinClick")
  RequestParentalForgottenPinClick("requestParentalForgottenPinClick"),

  @SerializedName("requestParentalPinKo")
  RequestParentalPinKo("requestParentalPinKo"),

  @SerializedName("requestParentalPinOk")
  RequestParentalPinOk("requestParentalPinOk"),

  @SerializedName("confirmRequestParentalPin")
  ConfirmRequestParentalPin("confirmRequestParentalPin"),

  @SerializedName("openRequestParentalWebSettings")
  OpenRequestParentalWebSettings("openRequestParentalWebSettings"),

  @SerializedName("view_item")
  ViewItem("view_item"),

  @SerializedName("view_item_list")
  ViewItemList("view_item_list"),

  @SerializedName("select_item")
  SelectItem("select_item"),

  @SerializedName("view_promotion")
  ViewPromotion("view_promotion"),

  @SerializedName("select_promotion")
  SelectPromotion("select_promotion"),

  @SerializedName("search")
  Search("search"),

  @SerializedName("searchLoad")
  SearchLoad("searchLoad"),

  @SerializedName("searchClick")
  SearchClick("searchClick"),

  @SerializedName("contentHowToWatchIt")
  ContentHowToWatchIt("contentHowToWatchIt"),

  @SerializedName("contentHowToWatchItPopupClose")
  ContentHowToWatchItPopupClose("contentHowToWatchItPopupClose"),

  @SerializedName("settingsAudioLanguageChanged")
  SettingsAudioLanguageChanged("settingsAudioLanguageChanged"),

  @SerializedName("settingsMobileDataUsageChanged")
  SettingsMobileDataUsageChanged("settingsMobileDataUsageChanged"),

  @SerializedName("menuOpen")
  MenuOpen("menuOpen"),

  @SerializedName("menuMyDetails")
  MenuMyDetails("menuMyDetails"),

  @SerializedName("menuSettings")
  MenuSettings("menuSettings"),

  @SerializedName("menuSupport")
  MenuSupport("menuSupport"),

  @SerializedName("menuLogin")
  MenuLogin("menuLogin"),

  @SerializedName("menuSignup")
  MenuSignup("menuSignup"),

  @SerializedName("showcaseSeeAll")
  ShowcaseSeeAll("showcaseSeeAll"),

  /**
   * These three user-status events are the only names here that use hyphens.
   */
  @SerializedName("sign-in")
  UserStatusSignIn("sign-in"),

  @SerializedName("sign-up")
  UserStatusSignUp("sign-up"),

  @SerializedName("sign-in-delegated")
  UserStatusSignInDelegated("sign-in-delegated"),

  @SerializedName("CloseBanner")
  OnboardingCloseBanner("CloseBanner"),

  @SerializedName("OverlayBanner")
  OnBoardingOverlayBanner(""),

  OnBoardingOverlayBannerAction("OverlayBanner"),

  @SerializedName("userRetry")
  ServerErrorRetry("userRetry"),

  @SerializedName("tabHome")
  TabHome("tabHome"),

  @SerializedName("tabExplore")
  TabExplore("tabExplore"),

  @SerializedName("tabMyAccount")
  TabMyAccount("tabMyAccount"),

  @SerializedName("tabCatalogue")
  TabCatalogue("tabCatalogue"),

  @SerializedName("menuPaymentMethods")
  MenuPaymentMethods("menuPaymentMethods"),

  @SerializedName("asset_click")
  AssetClick("asset_click"),

  @SerializedName("pre_play_event")
  PrePlayEvent("pre_play_event"),

  /**
   * Shares its serialized name with OnBoardingOverlayBanner and its eventName with
   * OnBoardingOverlayBannerAction. Because fromName stops at the first match in declaration order,
   * fromName("OverlayBanner") yields OnBoardingOverlayBannerAction, never this constant.
   */
  @SerializedName("OverlayBanner")
  OverlayBanner("OverlayBanner"),

  TabLiveSchedule("tabLiveSchedule");

  /**
   * Makes string templates and logs print the wire name rather than the constant name.
   */
  override fun toString(): String = eventName

  companion object {
    /**
     * Does a case-sensitive linear search in declaration order. It returns null for unknown names
     * and the first constant when an eventName is shared.
     */
    fun fromName(eventName: String) = values().find { it.eventName == eventName }
  }
}
