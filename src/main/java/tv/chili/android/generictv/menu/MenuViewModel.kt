/*
 * Builds the side menu items and publishes them through LiveData. On creation a background
 * coroutine starts from the builder's local items. When a remote menu is available and a menu id
 * is configured, it fetches that showcase's children and converts them to MenuItems concurrently.
 * These are inserted at index 1, with a local Home entry added when none is HOME. The finished
 * list replaces the LiveData value on the main thread.
 */
package tv.chili.android.generictv.menu

import android.graphics.BitmapFactory
import android.view.View
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.conviva.instrumentation.tracker.UrlConnectionInstrumentation
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sidemenu.MenuBuilder
import sidemenu.MenuItem
import theme.AppTheme
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.common.android.libs.extensions.whenIs
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

class MenuViewModel(
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
    private val menuBuilder: MenuBuilder,
    configurationLocalDatasource: ConfigurationLocalDatasource
) : ViewModel() {

    /**
     * Read once at construction and reused by every loadMenuItems call.
     */
    val configuration = configurationLocalDatasource.find()

    /**
     * Starts empty so observers have a list before loading finishes. Each load replaces it whole.
     */
    val menuItems = MutableLiveData<List<MenuItem>>(emptyList())

    init {
        loadMenuItems()
    }

    fun loadMenuItems() {
        viewModelScope.launch(Dispatchers.Default) {
            val items = mutableListOf<MenuItem>()

            // Uses the smart-TV menu id, falling back to the mobile one. It is null when the
            // builder has no remote menu, which skips the remote fetch entirely.
            val homepage = menuBuilder.hasRemoteMenu().whenIs(
                { configuration.mainMenuIdSmartTv ?: configuration.mainMenuIdMobile },
                { null }
            )

            items.addAll(menuBuilder.localItems())

            if (homepage != null) {
                val showcaseChildren = getShowcaseChildrenUseCase
                    .execute(GetShowcaseChildrenUseCase.Input(homepage))
                    .getOrNull()

                if (showcaseChildren != null) {
                    // Each async inherits Dispatchers.Default, so logos download in parallel.
                    // awaitAll returns results in the same order as the showcases.
                    showcaseChildren.map { showcase ->
                        async {
                            // A null logoUrl, an IOException or an undecodable stream each give a
                            // null bitmap rather than dropping the item.
                            val bitmap = showcase.logoUrl?.let { url ->
                                try {
                                    val connection = UrlConnectionInstrumentation.openConnection(URL(url))
                                    val myBitmap = BitmapFactory.decodeStream(connection.getInputStream())
                                    myBitmap?.asImageBitmap()
                                } catch (e: IOException) {
                                    null
                                }
                            }

                            val icon = when (showcase.urlSlug) {
                                "home" -> AppTheme.icons.home
                                "originals" -> AppTheme.icons.originals
                                "archive" -> AppTheme.icons.archive
                                else -> AppTheme.icons.showcase
                            }

                            // The type is HOME only when the call-to-action redirects to HOMEPAGE.
                            // A missing label gives an empty title.
                            MenuItem(
                                id = View.generateViewId(),
                                type = if (showcase.callToAction?.redirectType == "HOMEPAGE") MenuItemType.HOME else MenuItemType.SHOWCASE,
                                title = showcase.callToAction?.label ?: "",
                                icon = icon,
                                bitmap = bitmap,
                                0,
                                redirectId = showcase.callToAction?.redirectId
                            )
                        }
                    }.awaitAll()
                        .let { items.addAll(1, it) }

                    // Fall back to a local home entry when the remote menu has none
                    if (items.none { menuItem -> menuItem.type == MenuItemType.HOME }) {
                        items.add(1, MenuItem(
                            id = View.generateViewId(),
                            type = MenuItemType.HOME,
                            title = "Home",
                            icon = AppTheme.icons.home)
                        )
                    }
                }
            }

            // LiveData.value must be set on the main thread, so the finished list is handed over
            // from Default here.
            withContext(Dispatchers.Main) {
                menuItems.value = items
            }
        }
    }

}
