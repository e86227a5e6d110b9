/*
 * Supplies one list of five browsable movie items for previewing a row or grid of cards. The
 * getter rebuilds every object on each read of values. Items are written out in full rather than
 * generated, and they vary which optional fields are set. As a result, the single preview shows
 * cards with and without a call-to-action model, a details block and story text.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.Details
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel

/**
 * Typed with a list per value, so the sequence's single element yields exactly one preview holding
 * all five cards.
 */
class ListOfItemsPreview : PreviewParameterProvider<List<NewBrowsableItem>> {
    /**
     * A getter rather than a stored value, so Compose tooling gets newly built lists each time
     * values is read.
     */
    override val values: Sequence<List<NewBrowsableItem>>
        get() {
            // Only the first item uses this REGISTRATION call to action. The second builds its own
            // CONTENT one inline, and the last three leave callToAction and details to constructor
            // defaults.
            val callToActionModel =
                CallToActionModel(
                    callTo = "REGISTRATION",
                    text = "Sign up now",
                )
            // Only the first item takes this shared parental level. The other four each construct
            // their own ParentalLevel with identical arguments, so they are separate instances
            // holding the same values.
            val parentalLevel = ParentalLevel(6, "IT", "6+")

            // Item by item: the first repeats the single item ItemPreview supplies, and the second
            // adds an inline CONTENT call to action and a details block. Its story also contains
            // bracketed reference markers. The third and fourth have short stories and no call to
            // action, and the fifth has an empty sourceStory. Four of the five share one
            // productId, with only the third carrying a different one, so productId alone does not
            // tell these items apart; sourceName does.
            return sequenceOf(
                listOf(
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
                    ),
                    NewBrowsableItem(
                        productId = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                        productType = "MOVIE",
                        parentId = "2",
                        type = "MOVIE",
                        parentalLevel = ParentalLevel(6, "IT", "6+"),
                        sourceName = "Ritorno al futuro",
                        sourceDescription = "sottotitolo",
                        sourceImage = "film_bellissimo.jpg",
                        sourceBackground = "film_bellissimo.jpg",
                        sourceHover = "film_bellissimo.jpg",
                        isAdult = false,
                        adultWarning = null,
                        displayPartner = "url_pubblicita.it",
                        sourceStory = "un film del 1985 diretto da Robert Zemeckis e interpretato da Michael J. Fox e Christopher Lloyd. Primo episodio della trilogia omonima, è considerato un'icona del cinema degli anni ottanta e ha riscosso un enorme successo a livello internazionale.[1][2][3] La pellicola ha ricevuto il premio Oscar al miglior montaggio sonoro.",
                        callToAction = CallToActionModel(
                            callTo = "CONTENT",
                            text = "Novità",
                        ),
                        details = Details(
                            title = "Documentario esclusivo",
                            description = "Un bellissimo documentario per gli amanti del cinema do fantascienza. Un bellissimo documentario per gli amanti del cinema do fantascienza.",
                            genres = "",
                            callToAction = CallToActionModel(
                                callTo = "CONTENT",
                                text = "Novità",
                            )
                        ),
                    ),
                    NewBrowsableItem(
                        productId = "9c67b213-c8e4-416d-bcc7-e80f5ab3b358",
                        productType = "MOVIE",
                        parentId = "2",
                        type = "MOVIE",
                        parentalLevel = ParentalLevel(6, "IT", "6+"),
                        sourceName = "Ritorno al futuro 2",
                        sourceDescription = "sottotitolo",
                        sourceImage = "film_bellissimo.jpg",
                        sourceBackground = "film_bellissimo.jpg",
                        sourceHover = "film_bellissimo.jpg",
                        isAdult = false,
                        adultWarning = null,
                        displayPartner = "url_pubblicita.it",
                        sourceStory = "un film veramente bello",
                    ),
                    NewBrowsableItem(
                        productId = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                        productType = "MOVIE",
                        parentId = "2",
                        type = "MOVIE",
                        parentalLevel = ParentalLevel(6, "IT", "6+"),
                        sourceName = "Ritorno al futuro 3",
                        sourceDescription = "sottotitolo",
                        sourceImage = "film_bellissimo.jpg",
                        sourceBackground = "film_bellissimo.jpg",
                        sourceHover = "film_bellissimo.jpg",
                        isAdult = false,
                        adultWarning = null,
                        displayPartner = "url_pubblicita.it",
                        sourceStory = "un film veramente bello",
                    ),
                    NewBrowsableItem(
                        productId = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                        productType = "MOVIE",
                        parentId = "2",
                        type = "MOVIE",
                        parentalLevel = ParentalLevel(6, "IT", "6+"),
                        sourceName = "Ritorno al futuro 4",
                        sourceDescription = "sottotitolo",
                        sourceImage = "film_bellissimo.jpg",
                        sourceBackground = "film_bellissimo.jpg",
                        sourceHover = "film_bellissimo.jpg",
                        isAdult = false,
                        adultWarning = null,
                        displayPartner = "url_pubblicita.it",
                        sourceStory = "",
                    ),
                ),
            )
        }
}
