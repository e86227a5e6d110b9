package tv.chili.android.genericmobile.explore

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.chili.android.genericmobile.otherscreen.MenuOption
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.services.data.configuration.Configuration

/**
 * State of the Explore tab: the showcase drawn under the chips (the mobile explore showcase of the
 * configuration) and the chips themselves, one per child of the main menu showcase, led by a live
 * schedule chip when the live schedule is on.
 */
@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val configuration: Configuration,
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
) : ViewModel() {

    private val exploreShowcaseIdLiveData = MutableLiveData<String>()
    val exploreShowcaseId: LiveData<String> get() = exploreShowcaseIdLiveData

    val chipsItemsLiveData = MutableLiveData<List<MenuOption>>()

    init {
        exploreShowcaseIdLiveData.value =
            configuration.mobileShowcaseExplore ?: configuration.showcaseExplore ?: ""
        loadChips()
    }

    fun loadChips() {
        viewModelScope.launch {
            val chips = mutableListOf<MenuOption>()
            if (configuration.isLiveScheduleEnabled) {
                chips += MenuOption(
                    id = View.generateViewId(),
                    type = MenuItemType.LIVE_SCHEDULE,
                    label = "Live schedule",
                )
            }
            val menuId = configuration.mainMenuId
            if (!menuId.isNullOrEmpty()) {
                // A failed call leaves only the local chips.
                getShowcaseChildrenUseCase(GetShowcaseChildrenUseCase.Input(menuId))
                    .getOrNull()
                    ?.forEach { showcase ->
                        chips += MenuOption(
                            id = View.generateViewId(),
                            type = MenuItemType.SHOWCASE,
                            label = showcase.callToAction?.label ?: showcase.title ?: "",
                            urlImage = showcase.logoUrl,
                            redirectId = showcase.callToAction?.redirectId?.takeIf { it.isNotEmpty() } ?: showcase.id,
                        )
                    }
            }
            chipsItemsLiveData.value = chips
        }
    }
}
