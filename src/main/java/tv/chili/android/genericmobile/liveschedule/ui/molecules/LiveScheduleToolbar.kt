/*
 * Draws the live schedule's top app bar in one of two layouts picked by Mode. Main shows a plain
 * TopAppBar with the logo as its default title and two actions: a sort toggle given the current
 * sort option, and a search icon button wired to onSortIconClick. Detail shows a LargeTopAppBar
 * over a layered header background, with a back button, an optional search button and the caller's
 * scroll behavior. The composable keeps no state of its own and only forwards clicks and the
 * chosen sort through callbacks.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import tv.chili.android.liveschedule.domain.models.SortOption
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.LiveScheduleColors

/**
 * Most parameters are read by only one branch. The sort parameters and containerColor are used by
 * Main, while testTag, onNavigationClick, onSearchClicked and scrollBehavior are used by Detail.
 * The default title lambda reads mode, which Kotlin allows because mode is declared earlier, so
 * Detail gets an empty title unless a title is passed.
 */
@Composable
fun LiveScheduleToolbar(
    modifier: Modifier = Modifier,
    mode: Mode = Mode.Main,
    title: @Composable () -> Unit = {
        if (mode != Mode.Detail) {
            Image(
                painter = painterResource(id = KlimtTheme.icons.logo),
                contentDescription = "",
                modifier = Modifier.height(24.dp),
            )
        }
    },
    containerColor: Color = KlimtTheme.colors.colorContainer,
    onNavigationClick: () -> Unit = {},
    testTag: String? = null,
    sortOption: SortOption? = SortOption.availableSorts().first(),
    scrollBehavior: TopAppBarScrollBehavior? = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
    onSortSelected: (SortOption) -> Unit = {},
    onSortIconClick: () -> Unit = {},
    onSearchClicked: (() -> Unit)? = null,
) {
    // The when covers every Mode value, so adding a value to Mode makes this fail to compile until
    // a matching branch is written.
    when (mode) {
        // A null sortOption falls back to availableSorts().first(), so passing null shows the same
        // option as leaving the default.
        Mode.Main -> {
            // Zero start inset so the title sits flush with the edge
            TopAppBar(
                title = title,
                modifier = modifier,
                actions = {
                    SortToggle(
                        modifier = Modifier.padding(KlimtTheme.dimensions.normalPadding),
                        option = sortOption ?: SortOption.availableSorts().first(),
                        onSortSelected = onSortSelected,
                    ) {
                        // This icon is passed to SortToggle as its trailing content lambda.
                        Icon(
                            painter = painterResource(KlimtTheme.icons.iconLiveScheduleSort),
                            contentDescription = "sort",
                        )
                    }
                    IconButton(
                        onClick = onSortIconClick,
                        modifier = Modifier.padding(KlimtTheme.dimensions.normalPadding),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = "favorite",
                        )
                    }
                },
                windowInsets = WindowInsets(left = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor,
                    actionIconContentColor = MaterialTheme.colorScheme.onPrimary,
                    navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
                ),
            )
        }
        // The backgrounds stack in chain order: the gradient is painted first and overlayColor is
        // drawn over it.
        Mode.Detail -> {
            // Zero start inset so the content sits flush with the edge
            val headerModifier =
                Modifier
                    .background(LiveScheduleColors.gradient)
                    .background(LiveScheduleColors.overlayColor)
            // expandedHeight is the standard large bar height plus largePadding, so the expanded
            // area grows by that padding. scrollBehavior drives the collapse, and a null
            // onSearchClicked leaves the actions slot empty.
            LargeTopAppBar(
                title = title,
                modifier = headerModifier,
                navigationIcon = {
                    IconButton(
                        onClick = onNavigationClick,
                        modifier = if (testTag == null) {
                            Modifier
                        } else {
                            // this.testTag is the semantics property, set from the parameter of
                            // the same name, and the tag is attached only when one is given.
                            Modifier.semantics {
                                this.testTag = testTag
                            }
                        },
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "back",
                        )
                    }
                },
                actions = {
                    onSearchClicked?.let { IconButton(onClick = it) { Icon(Icons.Filled.Search, "search live matches") } }
                },
                expandedHeight = TopAppBarDefaults.LargeAppBarExpandedHeight + KlimtTheme.dimensions.largePadding,
                windowInsets = WindowInsets(left = 0.dp),
                scrollBehavior = scrollBehavior,
            )
        }
    }
}

/**
 * Renders with every default: Main mode, the logo title and the first sort option.
 */
@Composable
fun LiveScheduleToolbarPreview() {
    AppTheme {
        LiveScheduleToolbar()
    }
}
