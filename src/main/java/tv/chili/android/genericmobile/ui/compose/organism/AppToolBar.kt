/*
 * Builds the app's top bars in Jetpack Compose: three toolbar variants wrap the Material 3
 * TopAppBar and share AppBarActions for the trailing cast and cart controls. Each variant observes
 * the cart count from a ToolbarViewModel's LiveData and asks AppFeatureManager whether purchasing
 * is active, and these two values decide what AppBarActions draws. ContentAppToolBar delegates to
 * MobileAppToolbar with its own actions lambda, while SimpleAppToolbar turns off the cast button.
 * Every bar sets its window insets to zero and colours navigation and action icons with the
 * theme's onPrimary.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import tv.chili.android.genericmobile.toolbar.ToolbarViewModel
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.utils.application
import tv.core.chromecast.ui.molecules.MediaRouter
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

/**
 * Shows an empty title and the auto-mirrored back arrow, which flips for right-to-left layouts.
 * Because it passes a non-null actions lambda, MobileAppToolbar's fallback actions are never used
 * from here.
 */
@Composable
fun ContentAppToolBar(
    modifier: Modifier = Modifier,
    showExtra: Boolean = true,
    model: ToolbarViewModel = hiltViewModel(),
    onNavigationClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // observeAsState yields null until the LiveData emits, so the count is read below as cartCount
    // ?: 0.
    val cartCount by model.cartLiveData.observeAsState()
    // Only lets the cart show; AppBarActions also needs the app config to enable checkout.
    val showCart = AppFeatureManager.getInstance(context).isPurchaseActive
    MobileAppToolbar(
        modifier = modifier,
        title = {},
        navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
        onNavigationClick = onNavigationClick,
        actions = { AppBarActions(cartCount ?: 0, showCart, showExtra) }
    )
}

/**
 * Passing a null navigationIcon hides the back button with an animation, and passing a non-null
 * actions lambda replaces the default cast and cart actions entirely.
 */
@Composable
fun MobileAppToolbar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    containerColor: Color = KlimtTheme.colors.colorContainer,
    contentColor: Color = contentColorFor(containerColor),
    showExtra: Boolean = true,
    model: ToolbarViewModel = hiltViewModel(),
    navigationIcon: ImageVector? = Icons.Filled.ArrowBack,
    onNavigationClick: () -> Unit = {},
    tag: String? = null,
    actions: @Composable (RowScope.() -> Unit)? = null,
) {
    val context = LocalContext.current
    val cartCount by model.cartLiveData.observeAsState()
    val showCart = AppFeatureManager.getInstance(context).isPurchaseActive
    // contentColor only reaches the title; the navigation and action icons always use
    // MaterialTheme onPrimary.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            AnimatedVisibility(
                visible = navigationIcon != null,
                enter = fadeIn() + expandHorizontally(),
                exit = fadeOut() + shrinkHorizontally()
            ) {
                // The let keeps the smart cast to a non-null ImageVector inside the animated
                // content.
                navigationIcon?.let { IconButton(
                    onClick = onNavigationClick,
                    modifier = Modifier.semantics(mergeDescendants = false) { testTag = tag ?: "" }) {
                    Icon(
                        imageVector = navigationIcon,
                        contentDescription = null
                    )
                }
                }
            }

        },
        actions = actions ?: { AppBarActions(cartCount ?: 0, showCart, showExtra) },
        windowInsets = WindowInsets(0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            titleContentColor = contentColor,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            containerColor = containerColor,
            actionIconContentColor = MaterialTheme.colorScheme.onPrimary
        )
    )
}
/**
 * Uses viewModel() rather than hiltViewModel(), and its actions never include the cast button.
 */
@Composable
fun SimpleAppToolbar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    containerColor: Color = KlimtTheme.colors.colorContainer,
    contentColor: Color = KlimtTheme.colors.colorSecondary,
    model: ToolbarViewModel = viewModel(),
    navigationIcon: ImageVector? = Icons.Filled.ArrowBack,
    onNavigationClick: () -> Unit = {},
    tag: String? = null,
) {
    val context = LocalContext.current
    val cartCount by model.cartLiveData.observeAsState()
    val showCart = AppFeatureManager.getInstance(context).isPurchaseActive
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            val composedModifier = tag?.let {
                Modifier.semantics(mergeDescendants = false) { testTag = tag }
            }
            IconButton(
                onClick = onNavigationClick,
                modifier = composedModifier ?: Modifier,
            ) {
                navigationIcon?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = null
                    )
                }
            }
        },
        actions = {
            AppBarActions(cartCount ?: 0, showCart, showExtra = false, showMediaRouter = false)
        },
        windowInsets = WindowInsets(0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            titleContentColor = contentColor,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            containerColor = containerColor,
            actionIconContentColor = MaterialTheme.colorScheme.onPrimary
        )
    )
}
/**
 * Draws the cast button first and then the cart button, in that order, inside the bar's action
 * row.
 */
@Composable
fun AppBarActions(
    cartCount: Int,
    checkoutEnabled: Boolean,
    showExtra: Boolean = true,
    showMediaRouter: Boolean = true
) {
    val context = LocalContext.current

    if(showMediaRouter){
        MediaRouter()
    }

    // Both checks must pass: a null application or appConfig counts as disabled, so the cart is
    // hidden rather than crashing.
    if (checkoutEnabled && context.application()?.appConfig?.isCheckoutEnable == true) {
        IconButton(
            onClick = { context.startCartActivity() }
        ) {
            BadgedBox(
                badge = {
                    if (cartCount > 0) {
                        Badge(containerColor = KlimtTheme.colors.cartBadgeColor) {
                            Text(
                                text = cartCount.toString(),
                                style = KlimtTheme.textStyle.caption2
                            )
                        }
                    }
                }
            ) {
                Icon(
                    imageVector = Icons.Outlined.ShoppingCart,
                    contentDescription = "Shopping Cart"
                )
            }
        }
    }
}

/**
 * Extension on Context called by the cart button's onClick in AppBarActions.
 */
fun Context.startCartActivity() {
    // No-op.
}
