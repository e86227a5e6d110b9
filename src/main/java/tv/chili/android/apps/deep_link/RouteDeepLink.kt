package tv.chili.android.apps.deep_link

import androidx.annotation.Keep

/**
 * Contains the data that will routing between activities.
 * @param routeType [String] that will define the screen to go
 * @param id [String] which identifies the target of the route
 **/
@Keep
data class RouteDeepLink(
    val routeType: String? = null,
    val id: String,
    var consumed: Boolean = false
)
