/*
 * Finer-grained screen identifiers, such as separate registration steps and delete-account pages;
 * fromName maps a screen string back, and fromCatalogType maps upper-case catalog kinds onto
 * content screens.
 */
package tv.chili.common.android.libs.analytics.types

enum class ScreenType2(val screenType: String) {
    Movie("movie"),
    Event("event"),
    /**
     * This value uses a hyphen, unlike the camel-case values around it.
     */
    EventFresh("event-fresh"),
    Collection("collection"),
    Simple("simple"),
    DeleteAccountInfo("deleteAccountInfo"),
    DeleteAccountConfirm("deleteAccountConfirm"),
    Help("help"),
    Landing("landing"),
    Login("login"),
    RegistrationStep1("step1"),
    RegistrationStep2("step2"),
    RegistrationStep3("step3"),
    RegistrationStepOtp("stepOTP"),
    MyAccount("myAccount"),
    Player("player"),
    PasswordForgotten("passwordForgotten"),
    SocialLoginUnsupported("socialLoginUnsupported"),
    Explore("explore"),



    Editorial("editorial"),
    Splash("splash"),
    UnavailableCountry("unavailableCountry"),
    PrivacyPolicy("privacyPolicy"),
    TermsAndConditions("termsAndConditions"),
    Home("home"),
    MyLibrary("myLibrary"),
    CourtesyPage("courtesyPage"),
    Archive( "archive"),
    Other("other");

    companion object {
        /**
         * Matches on screenType, so "step1" gives RegistrationStep1; the match is case-sensitive
         * and gives null when nothing matches.
         */
        fun fromName(eventName: String): ScreenType2? {
            for (type in values()) {
                if (type.screenType == eventName) return type
            }
            return null
        }

        /**
         * Case-sensitive mapping where SEASON and COLLECTION share Collection; lower-case "movie"
         * and any other input give null.
         */
        fun fromCatalogType(catalogType: String): ScreenType2? {
            return when (catalogType) {
                "SEASON", "COLLECTION" -> Collection
                "SIMPLE" -> Simple
                "EVENT" -> Event
                "MOVIE" -> Movie
                else -> null
            }
        }
    }
}
