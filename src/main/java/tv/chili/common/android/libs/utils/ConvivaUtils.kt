package tv.chili.common.android.libs.utils

import tv.chili.common.android.libs.app.AppConfig

/** The name the app reports itself under to Conviva: the app's name and its platform, e.g. "FIFA+ Android". */
fun AppConfig.convivaName(): String = "$appName $platform"
