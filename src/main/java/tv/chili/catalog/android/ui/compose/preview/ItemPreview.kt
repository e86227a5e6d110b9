/*
 * Supplies Compose previews with one fully populated browsable item, so a single-item composable
 * can be rendered against realistic catalog data. The tooling renders one preview per element of
 * the returned sequence, and here the sequence holds exactly one item.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.Details
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel
import tv.chili.services.data.contentdetails.TitleKind
import tv.chili.services.data.contentdetails.TitlesTemplate

/**
 * Images, parental level, duration, bookmark, both calls to action and title templates are all
 * filled in together, so a composable that reads any of them has data to draw.
 */
class ItemPreview : PreviewParameterProvider<NewBrowsableItem> {
    /**
     * Because values is a getter, the item is rebuilt on every read. Bookmark position 100 against
     * duration 1000 is one tenth of the way through, and the item's own duration is also 1000. The
     * top-level call to action uses REGISTRATION while the one inside details uses CONTENT. The
     * title templates carry text unlike both title and details.title, so the preview shows which
     * of these sources the composable reads.
     */
    override val values: Sequence<NewBrowsableItem>
        get() = sequenceOf(
            NewBrowsableItem(
                id = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                type = "MOVIE",
                catalogRedirectType = "MOVIE",
                title = "Dominican Republic v Ecuador | Group A | FIFA U-17 Women's World Cup Dominican Republic 2024™\n",
                description = "South Beach Arena",
                coverUrl = "https://assets.sample.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                backdropUrl = "https://assets.sample.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                wideCoverUrl = "https://assets.sample.example/images/public/cms/45/41/04/d4/454104d4-75a7-4044-8e7d-47ec396b21c8.jpg",
                parentalLevel = ParentalLevel(6, "IT", "6+"),
                standardTitle = " Dominican Republic v Ecuador | Group A | FIFA U-17 Women's World Cup Dominican Republic 2024™\n",
                duration = 1000L,
                callToAction = CallToActionModel(label = "Sign up now", redirectType = "REGISTRATION"),
                bookmarks = Bookmark(duration = 1000, position = 100),
                details = Details(
                    callToAction = CallToActionModel(label = "Novità", redirectType = "CONTENT"),
                    title = " Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                    description = "Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                ),
                titleTemplates = listOf(
                    TitlesTemplate(
                        TitleKind.Title,
                        0,
                        "Flamengo v VeryLong UberTeamSquad",
                    ),
                    TitlesTemplate(
                        TitleKind.Subtitle,
                        0,
                        "Fifa World Cup 2030",
                    ),
                )
            )
        )
}
