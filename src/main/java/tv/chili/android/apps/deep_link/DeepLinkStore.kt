package tv.chili.android.apps.deep_link

import android.content.Intent
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.livedata.SingleLiveEvent

/**
 * @property job [Job] that handles IO operations.
 * @property ioScope [CoroutineScope] which will run the IO operations.
 * @property routeDeepLink [SingleLiveEvent] which will be observed to redirect to a route.
 * **/
@Reusable
class DeepLinkStore @Inject constructor(private val paramReaders: List<DeepLinkParamReader> = listOf()) {
    /**
     * SupervisorJob keeps one failing reader coroutine from cancelling later launches on this
     * scope.
     */
    private val job = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    val routeDeepLink: SingleLiveEvent<RouteDeepLink?> = SingleLiveEvent()

    companion object {
        const val SHOWCASE = "showcase"
        const val CONTENT = "content"
    }

    /**
     * This is meant to resolve any deep link.
     * @param intent that was launched on the application side
     * @param deepLink may be launch by any process.
     * **/
    fun storeDeepLink(intent: Intent? = null, deepLink: String? = null) {
        if (intent != null) {
            // Readers run on the IO scope and are not awaited, so routing below never waits for
            // them.
            ioScope.launch {
                paramReaders.forEach { storeParams ->
                    storeParams.resolveIntent(intent)
                }
            }
            // An intent path wins over the deepLink argument; the early return skips the fallback
            // post.
            intent.data?.path?.let { deepLinkPath ->
                routeDeepLink.postValue(routeDeepLink(deepLinkPath))
                return
            }
        }
        routeDeepLink.postValue(routeDeepLink(deepLink.orEmpty()))
    }

    private fun routeDeepLink(deepLink: String): RouteDeepLink? {
        // Example: "/showcase/42" splits into "", "showcase", "42", giving a SHOWCASE route with
        // id "42".
        val deepLinkPathSplit = deepLink.split("/")
        val contentId = deepLinkPathSplit.lastOrNull()
        return when {
            // SHOWCASE is checked before CONTENT, so a path holding both segments routes as
            // showcase.
            deepLinkPathSplit.contains(SHOWCASE) -> {
                val id = contentId ?: return null
                RouteDeepLink(routeType = SHOWCASE, id = id)
            }
            deepLinkPathSplit.contains(CONTENT) -> {
                val id = contentId ?: return null
                RouteDeepLink(routeType = CONTENT, id = id)
            }
            else -> null
        }
    }
}
