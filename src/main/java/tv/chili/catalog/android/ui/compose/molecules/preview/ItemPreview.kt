/*
 * Provides one movie-type browsable item for previewing a single catalog card. It fills covers,
 * parental level, subtitle, a details block and two call-to-action labels. The title, description
 * and lower cover text are long enough to test how a layout copes with overflowing text.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.Details
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel

class ItemPreview : PreviewParameterProvider<NewBrowsableItem> {
    /**
     * Unlike the list providers in this package, this one yields the item itself, so a preview
     * using it takes a single NewBrowsableItem. The details block sets an upper cover label of
     * type CONTENT, while the item-level info label is of type REGISTRATION, so one card carries
     * two label types. All three cover fields hold the same bare file name, price is null and
     * isFree is false.
     */
    override val values
        get() =
            sequenceOf(
                NewBrowsableItem(
                    id = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                    browsableType = "MOVIE",
                    type = "MOVIE",
                    contentId = "2",
                    title = "Il prof. dott. Guido Tersilli primario della clinica Villa Celeste convenzionata con le mutue",
                    coverVerticalUrl = "film_bellissimo.jpg",
                    coverHorizontalUrl = "film_bellissimo.jpg",
                    coverSquareUrl = "film_bellissimo.jpg",
                    parentalLevel = ParentalLevel(6, "IT", "6+"),
                    isFree = false,
                    price = null,
                    advertisement = "url_pubblicita.it",
                    subtitle = "sottotitolo",
                    details =
                        Details(
                            id = "",
                            description = "Un bellissimo documentario per gli amanti del cinema do fantascienza. Un bellissimo documentario per gli amanti del cinema do fantascienza.",
                            title = "Documentario esclusivo",
                            upperCoverLabelImg =
                                CallToActionModel(
                                    call = "Novità",
                                    type = "CONTENT",
                                ),
                        ),
                    lowerCoverImage =
                        " un film commedia italiano del 1969, diretto da Luciano Salce e interpretato da Alberto Sordi. È il seguito del Medico della mutua (1968) di Luigi Zampa, ancora con Sordi protagonista.",
                    upperInfoLabelImg = CallToActionModel(call = "Sign up now", type = "REGISTRATION"),
                ),
            )
}
