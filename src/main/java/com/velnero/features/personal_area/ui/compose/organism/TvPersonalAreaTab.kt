package com.velnero.features.personal_area.ui.compose.organism

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velnero.features.personal_area.R
import tv.chili.catalog.android.services.retrofit.models.LibraryModelChip
import tv.core.klimt.theme.KlimtTheme

/**
 * The label of one tab of the TV personal area: the movies tab by its name, any other by its value;
 * the focused tab in the primary colour, the selected one in the secondary, the others dimmed.
 */
@Composable
fun TvPersonalAreaTab(
    index: Int,
    label: LibraryModelChip,
    tabFocused: MutableState<Boolean>,
    selectedTabIndex: MutableIntState,
) {
    Text(
        text = if (label.value == "TAB_MOVIES") stringResource(R.string.tab_movies) else label.value,
        modifier = Modifier.padding(vertical = 8.dp),
        style = KlimtTheme.textStyle.body,
        color = when {
            tabFocused.value -> KlimtTheme.colors.colorPrimary
            selectedTabIndex.intValue == index -> KlimtTheme.colors.colorSecondary
            else -> KlimtTheme.colors.onTertiary
        },
    )
}
