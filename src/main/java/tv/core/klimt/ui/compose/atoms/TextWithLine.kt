/*
 * Shows a title in uppercase with a horizontal line under it, in a ConstraintLayout that sizes to
 * the text. The text is tied to the parent's edges, and the line is anchored 8dp below the text
 * and stretched between the text's start and end, so the line is always as wide as the text. A
 * preview renders one sample inside AppTheme.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

/**
 * The single color argument goes to both the text and the line, so they always share a color.
 */
@Composable
fun TextWithLine(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = KlimtTheme.textStyle.body,
    color: Color = Color.Unspecified
) {
    // wrapContentWidth keeps the layout no wider than its content, which keeps the line from
    // growing past the text.
    ConstraintLayout(
        modifier = modifier
            .wrapContentWidth()
    ) {
        val (
            textRef,
            lineRef
        ) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(textRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = title.uppercase(),
            style = style,
            color = color
        )
        // Underline spanning the width of the text
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(lineRef) {
                    // The 8dp margin is the gap between the text's bottom and the line.
                    top.linkTo(textRef.bottom, 8.dp)
                    start.linkTo(textRef.start)
                    end.linkTo(textRef.end)
                    bottom.linkTo(parent.bottom)

                    // fillToConstraints makes the line fill the span between the text's start and
                    // end; for example, a 120dp-wide title gives a 120dp line.
                    width = Dimension.fillToConstraints
                },
            color = color
        )
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun TextWithLinePreview() {
    // The sample sits in AppTheme so the preview draws with the app's theme.
    AppTheme {
        TextWithLine(
            title = "История фото"
        )
    }
}
