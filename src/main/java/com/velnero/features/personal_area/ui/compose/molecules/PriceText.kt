/*
 * Renders a price model as one line of text, with the footnote style and secondary theme color as
 * overridable defaults, plus a preview that shows a sample price inside the app theme.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import tv.chili.common.android.libs.models.PriceModel
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun PriceText(
    modifier: Modifier = Modifier,
    model: PriceModel,
    style: TextStyle = KlimtTheme.textStyle.footnote,
    color: Color = KlimtTheme.colors.colorSecondary,
) {
    // formattedPrice is reached through with(PriceModel), so it lives in PriceModel's companion
    // scope and can't be called on the model directly.
    Text(
        modifier = modifier,
        text = with(PriceModel) { model.formattedPrice() },
        color = color,
        style = style,
    )
}

@Preview
@Composable
fun PriceTextPreview() {
    AppTheme {
        val model = PriceModel(price = 9.99f, currency = "USD")
        PriceText(model = model)
    }
}
