/*
 * Builds the top bar from a caller-supplied title and a navigation button that calls
 * onNavigationClick. Container, scrolled container and title colours are passed as Unspecified.
 * The navigation and action icons take the theme's onPrimary colour.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import tv.chili.common.android.libs.featuremanager.AppFeatureManager

@Composable
fun MobileAppToolbar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    onNavigationClick: () -> Unit = {},
    testTag: String? = null
) {
    val isPurchase = AppFeatureManager.getInstance(LocalContext.current)
        .isPurchaseActive

    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onNavigationClick,
                modifier = if(testTag != null) Modifier.semantics {
                    // The "this." is needed because the testTag parameter shadows the semantics
                    // property of the same name.
                    this.testTag = testTag
                } else Modifier
            ) {

            }
        },
        actions = {
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Unspecified,
            scrolledContainerColor = Color.Unspecified,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            titleContentColor = Color.Unspecified,
            actionIconContentColor = MaterialTheme.colorScheme.onPrimary,
        )
    )
}
