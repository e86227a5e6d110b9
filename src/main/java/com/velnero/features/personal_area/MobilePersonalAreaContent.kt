package com.velnero.features.personal_area

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velnero.features.personal_area.ui.compose.organism.MobilePersonalAreaScreen

/**
 * The phone's personal area page: the activity's toolbar over the personal area's tabs, opened on
 * [initialPage], with the activity's view model (whose download requests it observes) and its
 * player.
 */
@Composable
fun MobilePersonalAreaContent(
    activity: MobilePersonalAreaActivity,
    initialPage: Int = MobilePersonalAreaActivity.TAB_MOVIES,
    toolbar: @Composable () -> Unit,
) {
    Scaffold(topBar = toolbar) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            MobilePersonalAreaScreen(
                initialPage = initialPage,
                model = viewModel(viewModelStoreOwner = activity),
                onPlayMovie = { catalogId -> activity.playMovie(catalogId) },
            )
        }
    }
}
