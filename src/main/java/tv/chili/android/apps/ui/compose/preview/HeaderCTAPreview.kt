/*
 * Gives one preview list with a button for each call-to-action type string a header is previewed
 * with, eleven in all.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.Button

class HeaderCTAPreview : PreviewParameterProvider<List<Button>> {

    /**
     * Each button passes its type string first and an empty string second. Only CONTINUE_EPISODE
     * and FREE_EVENT_BUTTON pass a third argument: a number written as text and an ISO-8601 UTC
     * instant string. Any renderer needing extra data for a button therefore finds it on those two
     * alone, and the others fall back to the constructor default for that position.
     */
    override val values: Sequence<List<Button>>
        get() = sequenceOf(
            listOf(
                Button(
                    "BUY",
                    ""
                ),
                Button(
                    "HOW_CAN_I_WATCH",
                    ""
                ),
                Button(
                    "FREE",
                    ""
                ),
                Button(
                    "FREE_ADS",
                    ""
                ),
                Button(
                    "WATCH_WITHOUT_ADS",
                    ""
                ),
                Button(
                    "PLAY_CONTINUE",
                    ""
                ),
                Button(
                    "PLAY_FROM_BEGINNING",
                    ""
                ),
                Button(
                    "PRODUCT_IS_NOT_SOLD",
                    ""
                ),
                Button(
                    "CONTINUE_EPISODE",
                    "",
                    "3"
                ),
                Button(
                    "FREE_EVENT_BUTTON",
                    "",
                    "2023-04-08T04:00:00Z"
                ),
                Button(
                    "EVENT_FREE_ALLOW_ANONYMOUS",
                    ""
                )
            )
        )
}
