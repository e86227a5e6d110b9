/*
 * Turns a list of content-detail action buttons into themed Compose buttons, choosing each widget
 * type and label from the button's code. The private ContentCTA composable only emits the buttons.
 * ContentCTAVertical and ContentCTAHorizontal place them in a Column or a Row. The horizontal
 * variant also asks for focus on the first button once it enters composition, through a
 * FocusRequester that the caller may supply. Two preview composables feed lists from
 * HeaderCTAPreview through each layout inside AppTheme.
 */
package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import timber.log.Timber
import tv.chili.catalog.android.R
import tv.chili.catalog.android.ui.compose.preview.HeaderCTAPreview
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.common.android.libs.utils.DateUtils
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.LiveButton
import tv.core.klimt.ui.compose.atoms.buttons.PlayButton
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton
import tv.core.klimt.ui.compose.atoms.buttons.TextButton

/**
 * Emits one widget per button straight into the caller's layout scope and adds no container of its
 * own. A null or empty list emits nothing, and any code not matched below also emits nothing.
 */
@Composable
private fun ContentCTA(
    modifier: Modifier = Modifier,
    list: List<Button>?,
    hasFocus: Boolean = false,
    onClick: (button: Button) -> Unit = {},
    focusRequester: FocusRequester = remember {
        // The default requester is remembered, so the same instance survives recomposition unless
        // the caller passes its own.
        FocusRequester()
    }
) {
    if (hasFocus) {
        // Keyed on Unit, so the request runs once when this composable enters composition and does
        // not repeat on recomposition. It runs after the buttons are composed, which means the
        // first button's modifier already carries the requester.
        LaunchedEffect(key1 = Unit) {
            try {
                focusRequester.requestFocus()
            } catch (e: Exception) {
                // A failed focus request is only logged at debug level, and only when the
                // exception has a message, so rendering carries on without focus.
                e.localizedMessage?.let { Timber.d(it) }
            }
        }
    }

    val context = LocalContext.current

    // The index is used only to decide which button gets the caller's focus requester.
    list?.forEachIndexed { index, button ->

        val localizedModifier = Modifier.composed { modifier }

        // Only the first button uses the caller's focus requester
        val buttonModifier = localizedModifier
            .focusRequester(
                focusRequester = if (index == 0) focusRequester else remember {
                    // Every button after the first gets its own remembered requester, which
                    // nothing outside this function can reach.
                    FocusRequester()
                }
            )
            .semantics {
                // For example, a button with code "RENT" gets the tag "btn_content_details_RENT".
                testTag = "btn_content_details_" + button.code
            }

        when (button.code) {
            "BUY",
            "RENT" -> {

                // Only the first relevant entry supplies the name and price shown on the button.
                val relevant = button.relevants?.firstOrNull()

                val relevantPrice = relevant?.price

                // The first value is the formatted discounted price, or null when there is no
                // discount. The second is the formatted regular price. The pair stays null when
                // the relevant entry has no price.
                var price: Pair<String?, String>? = null

                if (relevantPrice != null) {
                    price = Pair(
                        relevantPrice.discountedPrice?.let {
                            ChiliStringUtils.formatMoney(
                                context,
                                it,
                                relevantPrice.currency
                            )
                        },
                        ChiliStringUtils.formatMoney(
                            context,
                            relevantPrice.price,
                            relevantPrice.currency
                        )
                    )
                }
                // Worked cases: name "Rent" with a discount gives "Rent " plus the discounted
                // price. Without a discount it gives "Rent " plus the regular price. With no price
                // at all it falls back to the generic purchase label.
                val text = (
                    if (price?.first != null) "${relevant?.name} ${price?.first}"
                    else price?.second?.let { "${relevant?.name} $it" }
                ) ?: stringResource(id = R.string.purchase_button)

                // The regular price is shown as secondary text only when a discounted price is the
                // main text.
                PrimaryButton(
                    modifier = buttonModifier,
                    text = text,
                    secondaryText = if (price?.first != null) price?.second else null,
                    onClick = { onClick(button) }
                )
            }
            "RENT_BUY" -> {
                // The combined rent/buy code always shows the generic purchase label and never a
                // price.
                PrimaryButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.purchase_button),
                    onClick = { onClick(button) }
                )
            }
            "WATCH_WITHOUT_ADS" -> {
                PrimaryButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.purchase_button_watch),
                    onClick = { onClick(button) }
                )
            }

            "PLAY_CONTINUE" -> {
                PlayButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.continue_watch),
                    onClick = { onClick(button) }
                )
            }
            "FREE" -> {
                PlayButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.free),
                    onClick = { onClick(button) }
                )
            }

            "FREE_ADS" -> {
                PlayButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.free_with_ads_label),
                    onClick = { onClick(button) }
                )
            }

            "FREE_EVENT_BUTTON",
            "EVENT_FREE_ALLOW_ANONYMOUS",
            "EVENT_BUTTON" -> {
                // Without a message the event is treated as live now and gets a LiveButton. With a
                // message it shows a play button whose label includes that message formatted as a
                // date without time.
                if (button.message == null) {
                    LiveButton(
                        modifier = buttonModifier,
                        text = stringResource(id = R.string.watch_live),
                        onClick = { onClick(button) }
                    )
                } else {
                    PlayButton(
                        modifier = buttonModifier,
                        text = stringResource(
                            id = R.string.live_watch_from,
                            DateUtils.formatDateWithoutTime(
                                context,
                                button.message!!
                            )
                        ),
                        onClick = { onClick(button) }
                    )
                }
            }
            "FREE_ALLOW_ANONYMOUS",
            "PLAY_FROM_BEGINNING",
            "CONTENT_ALREADY_PURCHASED" -> {
                PlayButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.watch_movie),
                    onClick = { onClick(button) }
                )
            }
            "AUTHENTICATION_REQUIRED_BUTTON" -> {
                PlayButton(
                    modifier = buttonModifier,
                    text = stringResource(R.string.play_authentication_required),
                    onClick = { onClick(button) }
                )
            }

            "CONTINUE_EPISODE" -> {
                // The episode text from the message goes into the label. A null message leaves the
                // button with an empty label.
                val asset = button.message?.let {
                    stringResource(id = R.string.continue_episode, it)
                }
                PlayButton(
                    modifier = buttonModifier,
                    text = asset ?: "",
                    onClick = { onClick(button) }
                )
            }

            "CONTINUE_NEXT_EPISODE" -> {
                // Works the same way as the continue case, but uses the watch-episode wording.
                val asset = button.message?.let {
                    stringResource(id = R.string.watch_episode, it)
                }
                PlayButton(
                    modifier = buttonModifier,
                    text = asset ?: "",
                    onClick = { onClick(button) }
                )
            }

            "CONTENT_NOT_PURCHASABLE" -> {
                // No onClick is passed, so this code shows an informational button and never calls
                // the caller's callback.
                TextButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.button_not_purchasable)
                )
            }

            "WATCH_FROM_START_BUTTON" -> {
                // The outlined fill type sets this secondary action apart visually from the filled
                // primary buttons.
                PrimaryButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.watch_from_start),
                    type = ButtonFillType.OUTLINED,
                    onClick = { onClick(button) }
                )
            }

            "HOW_CAN_I_WATCH" -> {
                PrimaryButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.purchase_button_how_to_Watch),
                    onClick = { onClick(button) }
                )
            }

            "INVALID_GEOLOCATION" -> {
                // Informational only, like the other TextButton cases, with no click handling.
                TextButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.button_invalid_geolocation)
                )
            }

            "PRODUCT_IS_NOT_SOLD" -> {
                TextButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.search_item_prices_not_available_label)
                )
            }
        }
    }
}

/**
 * Stacks the buttons with 16dp spacing, and each one fills the column width. hasFocus keeps its
 * false default, so this layout never requests focus itself.
 */
@Composable
fun ContentCTAVertical(
    modifier: Modifier = Modifier,
    list: List<Button>?,
    onClick: (button: Button) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentCTA(
            modifier = Modifier.fillMaxWidth(),
            list = list,
            onClick = onClick
        )
    }
}

/**
 * Lays the buttons out in a padded row with 8dp gaps and always asks for focus on the first button
 * when it appears. A caller that passes its own requester can move focus back to that button
 * later.
 */
@Composable
fun ContentCTAHorizontal(
    modifier: Modifier = Modifier,
    list: List<Button>?,
    onClick: (button: Button) -> Unit = {},
    focusRequester: FocusRequester = remember {
        FocusRequester()
    }
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A plain Modifier lets each button keep its own width inside the row instead of
        // stretching.
        ContentCTA(
            modifier = Modifier,
            list = list,
            hasFocus = true,
            onClick = onClick,
            focusRequester = focusRequester
        )
    }
}

/**
 * Renders each list supplied by HeaderCTAPreview through the vertical layout inside the app theme.
 */
@Composable
fun ContentCTAPreviewMobile(
    @PreviewParameter(HeaderCTAPreview::class)
    buttons: List<Button>
) {
    AppTheme {
        ContentCTAVertical(
            list = buttons
        )
    }
}

/**
 * Renders the same preview lists through the horizontal layout, which also triggers its
 * first-button focus request.
 */
@Composable
fun ContentCTAHorizontalPreview(
    @PreviewParameter(HeaderCTAPreview::class)
    buttons: List<Button>
) {
    AppTheme {
        ContentCTAHorizontal(
            list = buttons
        )
    }
}
