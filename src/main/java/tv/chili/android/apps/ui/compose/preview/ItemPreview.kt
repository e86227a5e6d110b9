/*
 * Provides a single browsable movie item, not wrapped in a list, for previewing one card or detail
 * view. The getter builds a parental level and a call-to-action model, then passes both into the
 * item. Everything is rebuilt on each read of values.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.Details
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel

class ItemPreview : PreviewParameterProvider<NewBrowsableItem> {

    override val values: Sequence<NewBrowsableItem>
        get() {
            val parentalLevel = ParentalLevel(6, "IT", "6+")

            // This REGISTRATION call to action sits on the item itself, while the nested details
            // carry a separate CONTENT one, so a preview can show both kinds together.
            val callToActionModel =
                CallToActionModel(
                    callTo = "REGISTRATION",
                    text = "Sign up now",
                )

            // sourceName is a long title and sourceStory starts with a leading space, so previews
            // render lengthy, untrimmed text as given. The details block has an empty genres
            // string alongside a two-sentence description, and isAdult is false with adultWarning
            // null, so no adult warning path is taken.
            return sequenceOf(
                NewBrowsableItem(
                    productId = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                    productType = "MOVIE",
                    parentId = "2",
                    type = "MOVIE",
                    parentalLevel = parentalLevel,
                    sourceName = "Il prof. dott. Guido Tersilli primario della clinica Villa Celeste convenzionata con le mutue",
                    sourceDescription = "sottotitolo",
                    sourceImage = "film_bellissimo.jpg",
                    sourceBackground = "film_bellissimo.jpg",
                    sourceHover = "film_bellissimo.jpg",
                    isAdult = false,
                    adultWarning = null,
                    displayPartner = "url_pubblicita.it",
                    sourceStory = " un film commedia italiano del 1969, diretto da Luciano Salce e interpretato da Alberto Sordi. È il seguito del Medico della mutua (1968) di Luigi Zampa, ancora con Sordi protagonista.",
                    callToAction = callToActionModel,
                    details = Details(
                        title = "Documentario esclusivo",
                        description = "Un bellissimo documentario per gli amanti del cinema do fantascienza. Un bellissimo documentario per gli amanti del cinema do fantascienza.",
                        genres = "",
                        callToAction = CallToActionModel(
                            callTo = "CONTENT",
                            text = "Novità",
                        )
                    ),
                )
            )
        }
}
