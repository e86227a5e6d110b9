/*
 * Renders text clamped to a line limit that can be expanded to its full length, with a fade over
 * the bottom edge while content is cut off. On non-TV devices, tapping the text toggles expansion.
 * On TV, a separate read-more or read-less label appears below it, but only if the first layout of
 * the current text overflowed. Three state holders drive this: a live overflow flag for the fade,
 * a latched first-layout result that decides whether the label exists, and an expanded flag that
 * lifts the line limit. The two preview functions render sample paragraphs from a parameter
 * provider.
 */
package tv.chili.android.apps.ui.compose.atoms

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import tv.chili.android.apps.R

/**
 * The text parameter is required, and maxLines, default 4, applies only while collapsed.
 */
@Composable
fun EllipsizeText(
    modifier: Modifier = Modifier,
    style: TextStyle = CHILITheme.typography.terminalB1Tertiary3,
    color: Color = Color.Unspecified,
    text: String,
    maxLines: Int = 4,
) {
    val deviceConfiguration = rememberDeviceConfiguration()
    // Rewritten on every layout pass, so it turns false once expansion removes the clamp, and the
    // fade then disappears.
    val didOverflowHeight = remember { mutableStateOf(false) }
    // The first value means the first layout is still awaited, and the second records whether that
    // layout overflowed; starting at (true, false) keeps the TV label hidden until layout has run.
    val showOverflow = remember(text) { mutableStateOf(Pair(true, false)) }
    // Not keyed on text, so the expanded or collapsed choice carries over when the text changes.
    val toggleVisibility = remember { mutableStateOf(false) }

    // the text itself toggles expansion only when no separate action is shown
    val effectiveModifier = modifier.then(
        if (!deviceConfiguration.isTv) {
            Modifier.clickable {
                toggleVisibility.value = !toggleVisibility.value
            }
        } else {
            Modifier
        },
    ).drawWithCache {
        // Covers the bottom 100 px: for a 300 px tall text the fade runs from transparent at y=200
        // to the tertiary gray at y=300; with a height under 100 the start lies above the top
        // edge.
        val gradient = Brush.verticalGradient(
            listOf(
                Color.Transparent, CHILITheme.colors.tertiaryGray,
            ),
            startY = size.height - 100,
            endY = (size.height),
        )
        onDrawWithContent {
            // Content is drawn first so the gradient rectangle overlays the last visible lines
            // rather than sitting beneath them.
            drawContent()
            // Reading this state inside the draw block means a change in overflow only triggers a
            // redraw of this node.
            if (didOverflowHeight.value) {
                drawRect(
                    brush = gradient,
                )
            }
        }
    }

    // calculate string height and if it is overflow
    Text(
        text = text,
        modifier = effectiveModifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (toggleVisibility.value) {
            // Effectively unlimited, so the whole text lays out and onTextLayout then reports no
            // overflow.
            Int.MAX_VALUE
        } else {
            maxLines
        },
        onTextLayout = {
            didOverflowHeight.value = it.didOverflowHeight
            if (showOverflow.value.first) {
                // Only the first layout is latched, because once expanded the text no longer
                // overflows and the action would otherwise vanish. The state is keyed on text,
                // so new text latches its own first layout again.
                showOverflow.value = Pair(false, it.didOverflowHeight)
            }
        },
        color = color,
        style = style,
    )

    // Uses the latched first-layout result rather than the live flag, so the label remains after
    // expanding; on non-TV devices the text itself is the toggle instead.
    if (showOverflow.value.second && deviceConfiguration.isTv) {
        // The label names what the next click will do: when expanded it offers to collapse,
        // otherwise to expand.
        if (toggleVisibility.value) {
            Text(
                modifier = Modifier.clickable {
                    toggleVisibility.value = !toggleVisibility.value
                },
                text = stringResource(id = R.string.read_less_action_text),
                style = MaterialTheme.typography.labelLarge,
            )
        } else {
            Text(
                modifier = Modifier.clickable {
                    toggleVisibility.value = !toggleVisibility.value
                },
                text = stringResource(id = R.string.read_more_action_text),
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Same body as the other preview; only the preview annotation differs.
 */
@TVDayNightPreview
@Composable
fun TVEllipsizeTextPreview(
    @PreviewParameter(ReadMoreReadLessTextProvider::class) text: String,
) {
    CHILITheme {
        EllipsizeText(text = text)
    }
}

@DayNightPreview
@Composable
fun EllipsizeTextPreview(
    @PreviewParameter(ReadMoreReadLessTextProvider::class) text: String,
) {
    CHILITheme {
        EllipsizeText(text = text)
    }
}

/**
 * Each string yields one preview instance; the raw strings are not trimmed, so their leading
 * indentation and line breaks reach the text as written.
 */
private class ReadMoreReadLessTextProvider : PreviewParameterProvider<String> {
    override val values = sequenceOf(
        """
        Praesent faucibus ligula ac gravida tristique. Vestibulum blandit pulvinar pretium. Phasellus eget leo orci. Proin 
        magna quam, tristique et nibh quis, scelerisque porta lorem. Nunc tincidunt ligula pellentesque libero 
        ullamcorper finibus. Etiam vel cursus est. Sed tempor eu tellus non mollis. Sed et tellus vel quam facilisis 
        tempor. Sed ultrices leo vel odio tristique, eu scelerisque libero dapibus. Nullam sed efficitur nibh. Praesent 
        nisl ante, faucibus vel accumsan aliquet, ornare nec ex. Cras scelerisque vulputate risus, ut viverra diam commodo 
        at. Donec ac odio in tellus tincidunt varius a sed nulla. Mauris commodo orci quis euismod auctor. Sed fermentum 
        enim justo, sit amet luctus erat scelerisque nec.
        """,
        """
        In pretium commodo velit, vel ultrices nulla rhoncus ut. Integer commodo tempor urna, quis pellentesque nibh 
        cursus vehicula. In vel sollicitudin augue, ac faucibus nulla. Nulla fermentum nibh nec faucibus egestas. Etiam 
        ipsum eros, aliquam eu purus nec, mollis imperdiet erat. Aenean eget consequat ante. Nullam vitae efficitur leo, 
        pulvinar finibus odio. Suspendisse potenti. Fusce sit amet fermentum lorem, at tincidunt mauris. Vivamus 
        pharetra molestie odio, vel accumsan sapien scelerisque ac. Mauris id odio pretium, lacinia leo at, tincidunt 
        libero. Vivamus sed est nec erat porta pretium. Vestibulum bibendum risus vel vulputate mollis.
        
        In hac habitasse platea dictumst. Nulla condimentum blandit risus, ac viverra lorem ultricies hendrerit. Praesent 
        mollis tincidunt tincidunt. Nam dignissim ligula erat, sed molestie mauris posuere non. Quisque vehicula 
        placerat dolor, id interdum mi suscipit in. Integer non est ex. Sed suscipit libero ac enim posuere rhoncus. 
        Vestibulum nisi magna, laoreet vitae elit sed, faucibus fringilla est. Nullam imperdiet lectus et ligula commodo 
        mollis. Pellentesque tempor elit quis nulla accumsan imperdiet. Quisque lobortis nisi vel ex faucibus.
        """,
        """
        Donec aliquet nulla vitae massa tristique, in imperdiet felis rhoncus. Etiam ultrices erat nec libero facilisis 
        scelerisque. Vivamus ultricies convallis eros. Vivamus magna neque, convallis eget odio et, euismod varius justo. 
        Fusce viverra dui faucibus laoreet feugiat. Nunc vitae odio malesuada, condimentum tortor dignissim, condimentum
        justo. Fusce ac lectus tempus, commodo felis et, dignissim est. Nullam vel tempor turpis. Nunc sit amet felis
        lectus. 
        
        Maecenas vestibulum ut felis quis blandit. Etiam id libero condimentum, viverra diam id, feugiat leo. Donec 
        pellentesque elit non enim lobortis, non lacinia nisi blandit. Suspendisse potenti. Orci varius natoque penatibus
        et magnis dis parturient montes, nascetur ridiculus mus. Sed congue scelerisque leo, vitae facilisis erat molestie 
        eu. Suspendisse commodo odio leo. Praesent eget arcu orci. Cras magna metus, bibendum non mauris ut, volutpat 
        ultricies nibh. Aliquam quis facilisis ligula. Duis in lectus sed purus dapibus facilisis. Aenean accumsan turpis
        nec nunc iaculis tristique. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos 
        himenaeos.
        """,
    )
}
