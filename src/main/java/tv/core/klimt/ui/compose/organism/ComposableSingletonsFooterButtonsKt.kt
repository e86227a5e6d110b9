/*
 * Holds two prebuilt composable lambdas that draw the footer button pair, one with the end button
 * enabled and one with it disabled.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$FooterButtonsKt` {

    /**
     * Here footerButtonEndEnabled is true, with "Reset" on the start button and a results label on
     * the end button.
     */
    internal val footerButtonsEnabled: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -146123000,
        tracked = false,
        block = @Composable { FooterButtons(
            footerButtonStartLabel = "Reset",
            footerButtonEndEnabled = true,
            footerButtonEndLabel = "Show 1234 results",
        ) },
    ) as Function2<Composer, Int, Unit>

    /**
     * This one sets footerButtonEndEnabled to false, and passes its arguments in a different
     * order, which named arguments allow.
     */
    internal val footerButtonsDisabled: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1092179436,
        tracked = false,
        block = @Composable { FooterButtons(footerButtonEndLabel = "Apply filters", footerButtonStartLabel = "Reset", footerButtonEndEnabled = false) },
    ) as Function2<Composer, Int, Unit>
}
