/*
 * Renders a content card for a browsable item: a thumbnail with an optional title, extra text
 * lines that depend on the mode, and an overlay row holding a sign-in badge and a live time chip.
 * ContentCard turns the item, mode, width, window info, orientation and login state into a
 * ContentCardData. It then draws either ContentImageAndTitle or a shimmering CardPlaceholder,
 * depending on whether that model has content, and always follows with ContentAdditionalInfo.
 * shimmerBackground provides the animated gradient behind the placeholder image.
 */
package tv.chili.android.fifacommon.ui.molecules

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import tv.chili.catalog.android.ui.compose.molecules.ContentImage
import tv.chili.common.android.libs.dagger.modules.ApplicationModule
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.core.klimt.R
import tv.core.klimt.WindowInfo
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.CardTitlePosition
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.atoms.LiveScheduleTimeChip
import tv.core.klimt.ui.compose.atoms.ShimmerableText
import tv.core.klimt.ui.compose.molecules.SignInBadge
import tv.core.klimt.utils.Orientation

@Composable
@Suppress("LongParameterList")
fun ContentCard(
    modifier: Modifier? = null,
    item: NewBrowsableItem? = null,
    width: Dp = KlimtTheme.dimensions.cardWidthLiveSchedule,
    position: CardTitlePosition = CardTitlePosition.OUTER,
    orientation: Orientation = Orientation.LANDSCAPE_16_9,
    mode: ContentCardMode = ContentCardMode.LiveScheduleDefault,
    onClick: (NewBrowsableItem) -> Unit = {},
) {
    val localUser = ApplicationModule.localAccountManager.current
    val windowInfo = rememberWindowInfo()
    // The card model is rebuilt whenever the item, mode, width, window info or login flag changes.
    // A null user counts as logged out, so the sign-in badge and other login-dependent flags are
    // computed as for a guest.
    val contentCardModel by remember(item, mode, width, windowInfo, localUser?.isLogged()) {
        derivedStateOf { ContentCardData.from(item, mode, width, windowInfo, orientation, localUser?.isLogged() ?: false) }
    }
    // Remembering on onClick keeps the same handler instance across recompositions while the
    // caller's lambda stays unchanged. The lambda casts its argument, so anything other than a
    // NewBrowsableItem would throw.
    val onClickStable = remember(onClick) { StableClickHandler { onClick(it as NewBrowsableItem) } }

    // The whole card is clickable only when no modifier is given; otherwise the image handles clicks
    val boxModifier = Modifier.padding(bottom = KlimtTheme.dimensions.largePadding)
    Box(
        modifier = if (modifier == null) {
            boxModifier.clickable {
                // A card without an item still takes taps, but they do nothing.
                item?.let { onClickStable.onClick(it) }
            }
        } else {
            boxModifier
        },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the model has no content, a placeholder is shown at the model's card height.
            // The title position is forced to OUTER so the shimmering title lines appear even if
            // the caller asked for another position.
            if (contentCardModel.hasContent) {
                ContentImageAndTitle(
                    modifier ?: Modifier,
                    contentCardModel,
                    position,
                    orientation,
                    onClick = { onClickStable.onClick(it) },
                )
            } else {
                CardPlaceholder(
                    orientation = orientation,
                    dp = contentCardModel.cardHeight,
                    position = CardTitlePosition.OUTER,
                )
            }
            // Runs in both branches, so mode-specific text also sits under a placeholder card.
            ContentAdditionalInfo(contentCardModel, mode)
        }

        // The overlay needs at least one flag set and an orientation ratio of 1 or more (square or
        // wider than tall). Cards taller than wide never show the badge or the chip.
        if ((contentCardModel.shouldShowTimeChip || contentCardModel.shouldShowSignInReqBadge) && (orientation.value < 1).not()) {
            Row(
                modifier = Modifier.padding(KlimtTheme.dimensions.normalPadding),
                horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Inside the row the badge comes before the chip, so when both flags are set the
                // badge sits at the leading edge.
                if (contentCardModel.shouldShowSignInReqBadge) {
                    SignInBadge()
                }

                if (contentCardModel.shouldShowTimeChip) {
                    LiveScheduleTimeChip(
                        contentCardModel.streamingStartDate,
                        contentCardModel.kickoffDate,
                        contentCardModel.endDate,
                        mode = mode.liveChipMode,
                    )
                }
            }
        }
    }
}

/**
 * Because it is composed, each element using this modifier gets its own infinite transition. The
 * offset t runs from 0 to 400 in 1500 ms and then back, because the repeat mode reverses. The
 * gradient goes from (t, t) to (t+100, t+40); for example, at t=200 it spans (200,200) to
 * (300,240). Clamp fills the area before that band with the 0.1-alpha colour and the area after it
 * with the 0.4-alpha colour, so the bright band appears to sweep diagonally.
 */
fun Modifier.shimmerBackground(shape: Shape = RectangleShape): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "")

    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 400f,
        animationSpec =
        infiniteRepeatable(
            animation =
            tween(
                durationMillis = 1500,
                easing = FastOutSlowInEasing,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "",
    )

    val brush = Brush.linearGradient(
        colors =
        listOf(
            KlimtTheme.colors.onPrimary.copy(alpha = 0.1f),
            KlimtTheme.colors.onPrimary.copy(alpha = 0.4f),
        ),
        start = Offset(translateAnimation.value, translateAnimation.value),
        end =
        Offset(
            x = translateAnimation.value + 100f,
            y = translateAnimation.value + 40f,
        ),
        tileMode = TileMode.Clamp,
    )

    background(brush = brush, shape = shape)
}

@Composable
fun CardPlaceholder(
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.PORTRAIT_2_3,
    dp: Dp? = null,
    position: CardTitlePosition = KlimtTheme.config.cardTitlePosition,
) {
    // An explicit dp always wins. Without one, a ratio above 1 uses the landscape mobile height,
    // and any other ratio, including exactly 1, uses the medium height.
    val thumbDp = dp ?: run {
        if (orientation.value > 1) {
            KlimtTheme.dimensions.cardHeightLandscapeMobile
        } else {
            KlimtTheme.dimensions.cardHeightMedium
        }
    }

    Column {
        // The no-op onClick leaves the placeholder without click behaviour of its own. In
        // ContentCard, taps still reach the outer Box when it is clickable.
        Card(modifier = modifier.clip(RectangleShape), orientation = orientation, color = Color.Transparent, height = thumbDp, onClick = {}, content = {
            Image(
                painter = painterResource(
                    id =
                    if (orientation.value > 1) {
                        R.drawable.placeholder_landscape
                    } else {
                        R.drawable.placeholder_portrait
                    },
                ),
                contentDescription = "",
                modifier =
                Modifier
                    .height(thumbDp)
                    .aspectRatio(orientation.value)
                    .shimmerBackground(),
                alpha = 0.7f,
            )
        })
    }
    // This text is emitted outside the Column above, so the caller's layout positions it. In
    // ContentCard that parent is a Column, so it stacks under the image.
    if (position == CardTitlePosition.OUTER) {
        ShimmerableText(
            modifier = Modifier.padding(vertical = 8.dp),
            placeholderLines = 2,
        )
    }
}

@Composable
fun ContentImageAndTitle(
    modifier: Modifier = Modifier,
    data: ContentCardData,
    position: CardTitlePosition,
    orientation: Orientation,
    onClick: (NewBrowsableItem) -> Unit,
) {
    // If the model has no item, nothing is drawn, even though the caller checked hasContent.
    data.item?.let { item ->
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Keyed on both onClick and item, so the click closure always passes the item
            // currently shown instead of one captured earlier.
            val onClickStable = remember(onClick, item) {
                {
                    onClick(item)
                }
            }

            // NONE stops ContentImage from drawing its own title. The title is added below only
            // for OUTER, so it never appears twice.
            ContentImage(
                modifier = modifier,
                item = item,
                orientation = orientation,
                width = data.cardWidth,
                position = CardTitlePosition.NONE,
                onClick = onClickStable,
            )
            if (position == CardTitlePosition.OUTER) {
                Text(
                    text = data.title,
                    modifier =
                    Modifier
                        .padding(vertical = 3.dp)
                        .width(data.cardWidth),
                    style = KlimtTheme.textStyle.subhead.copy(
                        fontWeight = FontWeight.Medium,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

@Composable
fun ContentAdditionalInfo(
    contentCardData: ContentCardData,
    mode: ContentCardMode,
) {
    // Global is matched by type while the other modes are matched by equality. Any mode not listed
    // here renders no extra text.
    when {
        mode is ContentCardMode.Global -> {
            Text(
                text = contentCardData.subtitle,
                modifier = Modifier
                    .width(contentCardData.cardWidth)
                    .padding(bottom = 3.dp),
                style = KlimtTheme.textStyle.subhead,
                overflow = TextOverflow.Ellipsis, // Ensure text doesn't cause overflow
                maxLines = 1, // Limit text to a single line
            )

            // A blank caption is skipped entirely rather than shown as an empty shimmer line.
            contentCardData.caption
                .takeIf { it.isNotBlank() }
                ?.let {
                    ShimmerableText(
                        modifier = Modifier.width(contentCardData.cardWidth),
                        text = it,
                        maxLines = 1,
                        placeholderLines = 1,
                        style = KlimtTheme.textStyle.subhead,
                        color = KlimtTheme.colors.text200,
                    )
                }
        }

        // Top picks show only the subtitle, in the secondary text colour, with no width
        // constraint.
        mode == ContentCardMode.LiveScheduleTopPicks -> {
            ShimmerableText(
                text = contentCardData.subtitle,
                style = KlimtTheme.textStyle.subhead,
                color = KlimtTheme.colors.text200,
            )
        }

        // Team detail shows only the caption, and only when it is not blank.
        mode == ContentCardMode.TeamDetail -> {
            contentCardData.caption
                .takeIf { it.isNotBlank() }
                ?.let {
                    ShimmerableText(
                        text = it,
                        placeholderLines = 1,
                        style = KlimtTheme.textStyle.subhead,
                        color = KlimtTheme.colors.text200,
                    )
                }
        }
    }
}
