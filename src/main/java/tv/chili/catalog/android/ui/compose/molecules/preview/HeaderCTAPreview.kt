/*
 * Supplies one list of call-to-action buttons, one for each of eleven action codes, so a single
 * preview renders every button this list covers.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.Button

class HeaderCTAPreview : PreviewParameterProvider<List<Button>> {
    override val values: Sequence<List<Button>>
        get() {
            // All labels are empty strings. Only two buttons set a parameter: CONTINUE_EPISODE
            // passes a number written as a string, and FREE_EVENT_BUTTON passes an ISO-8601 UTC
            // timestamp string.
            return sequenceOf(
                listOf(
                    Button(action = "BUY", label = ""),
                    Button(action = "HOW_CAN_I_WATCH", label = ""),
                    Button(action = "FREE", label = ""),
                    Button(action = "FREE_ADS", label = ""),
                    Button(action = "WATCH_WITHOUT_ADS", label = ""),
                    Button(action = "PLAY_CONTINUE", label = ""),
                    Button(action = "PLAY_FROM_BEGINNING", label = ""),
                    Button(action = "PRODUCT_IS_NOT_SOLD", label = ""),
                    // todo update number of days!
                    Button(action = "CONTINUE_EPISODE", label = "", parameter = "3"),
                    // todo update parameter!
                    Button(
                        action = "FREE_EVENT_BUTTON",
                        label = "",
                        parameter = "2023-04-08T04:00:00Z",
                    ),
                    Button(action = "EVENT_FREE_ALLOW_ANONYMOUS", label = ""),
                ),
            )
        }
}
