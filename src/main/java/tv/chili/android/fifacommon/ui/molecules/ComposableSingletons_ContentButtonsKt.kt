/*
 * Keeps a single composable lambda in an object, created once and reused wherever it is
 * referenced. The lambda renders the localized register label as underlined white callout text.
 */
package tv.chili.android.fifacommon.ui.molecules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.tv.material3.Text

import tv.chili.catalog.android.R
import tv.core.klimt.theme.KlimtTheme

internal object ComposableSingletons_ContentButtonsKt {
  /**
   * The RowScope receiver lets this lambda be passed directly as the row content of a button.
   */
  internal val registerTextButtonContent: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.register_text_button),
          color = Color.White,
          style = KlimtTheme.textStyle.callout,
          textDecoration = TextDecoration.Underline
      )
  }
}
