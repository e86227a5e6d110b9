/*
 * Turns a list of content-detail Button models into call-to-action widgets, choosing each widget's
 * kind and label from the button's code string. A private composable does this mapping and routes
 * every clickable widget's tap back to the caller's callback with the original Button. Two public
 * wrappers place that output in a padded vertical column or a horizontal row, and two preview
 * helpers wrap those wrappers in ChiliTheme. Only the row layout asks for focus, which goes to the
 * first emitted button through one remembered FocusRequester.
 */
package tv.chili.android.apps.ui.compose.molecules

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp
import buttons.CtaButton
import buttons.CtaPriceButton
import buttons.CtaTextButton
import theme.ChiliTheme
import tv.chili.android.apps.R
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.common.android.libs.utils.DateUtils

/**
 * Emits one widget per button straight into the caller's layout scope, with no container of its
 * own. The modifier is applied to every button rather than to a wrapper. A null or empty list
 * emits nothing.
 */
@Composable
private fun ContentCTA(
    modifier: Modifier = Modifier,
    buttons: List<Button>?,
    setFocus: Boolean = false,
    onCTAClicked: (Button) -> Unit = {},
) {
    val context: Context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    // LaunchedEffect(Unit) runs once when this enters composition. requestFocus throws if the
    // requester is attached to no node, for example when the list is empty or the first code falls
    // into the else branch. The catch only logs the message at debug level, so such a failure has
    // no visible effect.
    if (setFocus) {
        LaunchedEffect(Unit) {
            try {
                focusRequester.requestFocus()
            } catch (exception: Exception) {
                exception.localizedMessage?.let { Log.d("focusRequester", it) }
            }
        }
    }
    // Only index 0 shares the remembered requester. Every other button gets a new FocusRequester
    // on each recomposition, and no code ever requests focus on it.
    buttons?.forEachIndexed { index, button ->
        val buttonModifier = Modifier
            .composed { modifier }
            .focusRequester(if (index == 0) focusRequester else FocusRequester())
            .semantics {
                // A button with code "RENT" is tagged "btn_content_details_RENT".
                testTag = "btn_content_details_${button.code}"
            }
        // Codes are matched as exact, case-sensitive strings. hasFocus receives the same setFocus
        // value for every button, not only the first.
        when (button.code) {
            "CONTINUE_EPISODE" -> {
                // button.message is substituted into the string resource's format argument. If it
                // is null, it is formatted as whatever that resource does with a null argument.
                CtaButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.continue_episode, button.message),
                ) { onCTAClicked(button) }
            }

            "CONTINUE_NEXT_EPISODE" -> {
                CtaButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.watch_episode, button.message),
                ) { onCTAClicked(button) }
            }

            "FREE_ADS" -> {
                CtaButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.free_with_ads_label),
                ) { onCTAClicked(button) }
            }

            "FREE" -> {
                CtaButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = stringResource(R.string.free),
                ) { onCTAClicked(button) }
            }

            "FREE_ALLOW_ANONYMOUS", "PLAY_FROM_BEGINNING", "CONTENT_ALREADY_PURCHASED" -> {
                CtaButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.watch_movie),
                ) { onCTAClicked(button) }
            }

            "RENT_BUY" -> {
                CtaPriceButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.purchase_button),
                ) { onCTAClicked(button) }
            }

            "BUY", "RENT" -> {
                // Yields a pair of the formatted discounted price (null when there is no discount)
                // and the formatted full price, both from the first relevant entry. The whole pair
                // is null when there are no relevants or that entry has no price. For example, a
                // discountedPrice of 2.99 and a price of 4.99 in EUR give both amounts formatted
                // in that currency.
                val discountPriceAndPrice = button.relevants?.firstOrNull()?.price?.let { price ->
                    price.discountedPrice?.let {
                        ChiliStringUtils.formatMoney(context, it.toFloat(), price.currency)
                    } to
                            ChiliStringUtils.formatMoney(context, price.price, price.currency)
                }
                // The first branch that matches wins: name plus discounted price, otherwise name
                // plus full price, otherwise the generic purchase label when no price pair exists.
                val text = when {
                    discountPriceAndPrice?.first != null -> "${button.relevants?.firstOrNull()?.name} ${discountPriceAndPrice.first}"
                    discountPriceAndPrice?.second != null -> "${button.relevants?.firstOrNull()?.name} ${discountPriceAndPrice.second}"
                    else -> context.getString(R.string.purchase_button)
                }
                // The separate price argument receives the full price only when a discount exists,
                // so a full-price offer shows its amount once, in the label.
                CtaPriceButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = text,
                    price = discountPriceAndPrice?.second.takeIf { price -> discountPriceAndPrice?.first != null },
                ) { onCTAClicked(button) }
            }

            "HOW_CAN_I_WATCH" -> {
                CtaPriceButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.purchase_button_how_to_Watch),
                ) { onCTAClicked(button) }
            }

            "WATCH_WITHOUT_ADS" -> {
                CtaPriceButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.purchase_button_watch),
                ) { onCTAClicked(button) }
            }

            "PLAY_CONTINUE" -> {
                CtaButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.continue_watch),
                ) { onCTAClicked(button) }
            }

            "PRODUCT_IS_NOT_SOLD" -> {
                // Not clickable, so onCTAClicked is never called for this code. It still carries
                // buttonModifier, so the test tag applies, and the focus requester too when it is
                // first in the list.
                Text(
                    modifier = buttonModifier,
                    text = context.getString(R.string.search_item_prices_not_available_label),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = ChiliTheme.typography.bodySmall,
                )
            }

            "AUTHENTICATION_REQUIRED_BUTTON" -> {
                CtaButton(
                    modifier = buttonModifier,
                    hasFocus = setFocus,
                    text = context.getString(R.string.play_authentication_required),
                ) { onCTAClicked(button) }
            }

            "FREE_EVENT_BUTTON", "EVENT_BUTTON", "EVENT_FREE_ALLOW_ANONYMOUS" -> {
                // With no message, a text-style button shows the watch label. Otherwise the
                // message is treated as a date, formatted without its time, and put into the "live
                // watch from" string. The !! below relies on this null check.
                if (button.message == null) {
                    CtaTextButton(
                        modifier = buttonModifier,
                        hasFocus = setFocus,
                        text = context.getString(R.string.watch_movie),
                    ) { onCTAClicked(button) }
                } else {
                    CtaButton(
                        modifier = buttonModifier,
                        hasFocus = setFocus,
                        text = context.getString(
                            R.string.live_watch_from,
                            DateUtils.formatDateWithoutTime(context, button.message!!),
                        ),
                    ) { onCTAClicked(button) }
                }
            }

            // Unrecognized codes render nothing
            else -> {}
        }
    }
}

@Composable
fun ContentCTAVertical(
    modifier: Modifier = Modifier,
    buttons: List<Button>?,
    onCTAClicked: (Button) -> Unit = {},
) {
    // Stacks the buttons full-width with 8dp gaps and never requests focus.
    Column(
        modifier = modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContentCTA(
            modifier = Modifier.fillMaxWidth(),
            buttons = buttons,
            onCTAClicked = onCTAClicked,
        )
    }
}

@Composable
fun ContentCTAHorizontal(
    modifier: Modifier = Modifier,
    buttons: List<Button>?,
    onCTAClicked: (Button) -> Unit = {},
) {
    // Lays the buttons side by side at their own width with 8dp gaps. It passes setFocus so the
    // first button is asked for focus on entry.
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ContentCTA(
            buttons = buttons,
            setFocus = true,
            onCTAClicked = onCTAClicked,
        )
    }
}

/**
 * Wraps the row layout in ChiliTheme and leaves clicks at the default no-op.
 */
@Composable
fun ContentCTAHorizontalPreview(buttons: List<Button>?) {
    ChiliTheme {
        ContentCTAHorizontal(buttons = buttons)
    }
}

/**
 * Does the same as the row preview for the column layout.
 */
@Composable
fun ContentCTAPreviewMobile(buttons: List<Button>?) {
    ChiliTheme {
        ContentCTAVertical(buttons = buttons)
    }
}
