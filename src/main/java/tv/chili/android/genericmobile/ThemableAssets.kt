package tv.chili.android.genericmobile

/**
 * The app's art that a theme may change; the older SplashActivity shows the logo (tinted white)
 * from here.
 */
object ThemableAssets {
    fun trW() = R.drawable.logo_fifa
}
