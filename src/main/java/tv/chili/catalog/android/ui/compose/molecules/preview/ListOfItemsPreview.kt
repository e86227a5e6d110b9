/*
 * Supplies one list of two movie-type browsable items for previewing a horizontal or vertical list
 * of cards. Unlike the single-item provider, its covers are remote image addresses: vertical and
 * horizontal share one image per item, while the square cover uses a different one. Each item
 * repeats its title in the lower cover text and in its details block, so every text slot shows
 * readable content.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.Details
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel

/**
 * Produces the list as the provider's only value, so a preview bound to it renders once with both
 * cards.
 */
class ListOfItemsPreview : PreviewParameterProvider<List<NewBrowsableItem>> {
    /**
     * The two items share the same id, contentId, subtitle, parental level and price fields. They
     * differ in titles, images and the item-level info label. The first uses a REGISTRATION label,
     * while the second reuses the CONTENT label also set on its details block, so one preview
     * shows both label types next to each other. Some text fields begin with a space, which shows
     * how the layout handles leading whitespace. Both leave price null with isFree false.
     */
    override val values
        get() =
            sequenceOf(
                listOf(
                    NewBrowsableItem(
                        id = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                        browsableType = "MOVIE",
                        type = "MOVIE",
                        contentId = "2",
                        title = "Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                        subtitle = "South Beach Arena",
                        coverVerticalUrl = "https://cdn.media.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                        coverHorizontalUrl = "https://cdn.media.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                        coverSquareUrl = "https://cdn.media.example/images/public/cms/45/41/04/d4/454104d4-75a7-4044-8e7d-47ec396b21c8.jpg",
                        parentalLevel = ParentalLevel(6, "IT", "6+"),
                        isFree = false,
                        price = null,
                        advertisement = "url_pubblicita.it",
                        lowerCoverImage = " Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                        details = Details(
                            id = "",
                            description = " Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                            title = "Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                            upperCoverLabelImg = CallToActionModel(
                                call = "Novità",
                                type = "CONTENT",
                            ),
                        ),
                        upperInfoLabelImg = CallToActionModel(call = "Sign up now", type = "REGISTRATION"),
                    ),

                    NewBrowsableItem(
                        id = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                        browsableType = "MOVIE",
                        type = "MOVIE",
                        contentId = "2",
                        title = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                        subtitle = "South Beach Arena",
                        coverVerticalUrl = "https://cdn.media.example/images/public/cms/7c/59/29/c9/7c5929c9-d036-4ec8-90af-6e4ed420e098.jpg",
                        coverHorizontalUrl = "https://cdn.media.example/images/public/cms/7c/59/29/c9/7c5929c9-d036-4ec8-90af-6e4ed420e098.jpg",
                        coverSquareUrl = "https://cdn.media.example/images/public/cms/8a/28/16/2c/8a28162c-261b-4072-95dd-3415719f2260.jpg",
                        parentalLevel = ParentalLevel(6, "IT", "6+"),
                        isFree = false,
                        price = null,
                        advertisement = "url_pubblicita.it",
                        lowerCoverImage = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                        details = Details(
                            id = "",
                            description = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                            title = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                            upperCoverLabelImg = CallToActionModel(
                                call = "Novità",
                                type = "CONTENT",
                            ),
                        ),
                        upperInfoLabelImg = CallToActionModel(call = "Novità", type = "CONTENT"),
                    ),
                ),
            )
}
