/*
 * Screen identifiers for analytics, each with a string value that toString returns, so string
 * templates and concatenation print that value.
 */
package tv.chili.common.android.libs.analytics.types

enum class ScreenType(val screenType: String) {
    Content("content"),
    DeleteAccount("deleteAccount"),
    Help("help"),
    Landing("landing"),
    Login("login"),
    Registration("registration"),
    MyAccount("myAccount"),
    Player("player"),
    Downloads("downloads"),
    DownloadActions("downloadActions"),
    Recovery("recovery"),
    Search("search"),
    Showcase("showcase"),
    Splash("splash"),
    UnavailableCountry("unavailableCountry"),
    PrivacyPolicy("privacyPolicy"),
    TermsAndConditions("termsAndConditions"),
    Home("home"),
    MyLibrary("myLibrary"),
    CourtesyPage("courtesyPage"),

    Archive( "archive"),

    LiveSchedule("live_schedule"),

    Other("other");


    /**
     * Replaces the default, which would print the constant name such as MyAccount.
     */
    override fun toString(): String {
        return screenType
    }

    companion object {
        /**
         * Matches the constant's Kotlin name, not screenType: "LiveSchedule" returns LiveSchedule,
         * while "live_schedule" returns null.
         */
        fun fromName(eventName: String): ScreenType? {
            for (type in values()) {
                if (type.name == eventName) return type
            }
            return null
        }
    }
}
