/*
 * Supplies Compose previews with a single persistent list of four browsable items for composables
 * that lay out rows of content. As a persistent list, the value can be passed where an immutable
 * collection parameter is expected. Only the first item sets logoUrl, contextMetadata and
 * titleTemplates. The other three rely on the constructor's defaults for those fields, so one
 * preview shows items with and without that data side by side.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import org.joda.time.DateTime
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.ContextMetadata
import tv.chili.common.android.libs.models.contentdetails.Details
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel
import tv.chili.common.android.libs.models.contentdetails.Team
import tv.chili.services.data.contentdetails.TitleKind
import tv.chili.services.data.contentdetails.TitlesTemplate

/**
 * Each item has a distinct id, so keyed lazy layouts treat all four as separate entries even
 * though the fourth repeats the first item's text, images and call to action. Items one and four
 * use the REGISTRATION call to action labelled Sign up now, and items two and three use CONTENT.
 * The third item's title differs from its standardTitle and details title, while the second item's
 * three titles match.
 */
class ListOfItemsPreview : PreviewParameterProvider<PersistentList<NewBrowsableItem>> {
    /**
     * Because values is a getter, the whole list, including the DateTime.now() call, is rebuilt on
     * every read. The first item's kickOffTime is therefore always ten minutes after the moment
     * the getter runs: read at 12:00:00 it gives 12:10:00, and read again at 12:05:00 it gives
     * 12:15:00. Any text derived from it depends on when rendering happens. Home and away teams
     * are given by name only, and no item here sets duration or bookmarks.
     */
    override val values: Sequence<PersistentList<NewBrowsableItem>>
        get() = sequenceOf(
            persistentListOf(
                NewBrowsableItem(
                    id = "11111111-abd4-44a2-ad16-1cd8b69ee335",
                    type = "MOVIE",
                    logoUrl = "https://assets.sample.example/images/public/cms/a2/14/01/11/a2140111-dab8-457c-b330-14f551af15c3.png?width=30",
                    catalogRedirectType = "MOVIE",
                    title = "Dominican Republic v Ecuador | Group A | FIFA U-17 Women's World Cup Dominican Republic 2024™\n",
                    description = "South Beach Arena",
                    coverUrl = "https://assets.sample.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                    backdropUrl = "https://assets.sample.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                    wideCoverUrl = "https://assets.sample.example/images/public/cms/45/41/04/d4/454104d4-75a7-4044-8e7d-47ec396b21c8.jpg",
                    parentalLevel = ParentalLevel(6, "IT", "6+"),
                    standardTitle = " Dominican Republic v Ecuador | Group A | FIFA U-17 Women's World Cup Dominican Republic 2024™\n",
                    callToAction = CallToActionModel(label = "Sign up now", redirectType = "REGISTRATION"),
                    details = Details(
                        callToAction = CallToActionModel(label = "Novità", redirectType = "CONTENT"),
                        title = " Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                        description = "Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                    ),
                    contextMetadata = ContextMetadata(
                        kickOffTime = DateTime.now().plusMinutes(10),
                        homeTeam = Team(name = "Mighty Tigers"),
                        awayTeam = Team(name = "Fomo FC"),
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
                        )
                    )
                ),
                NewBrowsableItem(
                    id = "22222222-abd4-44a2-ad16-1cd8b69ee336",
                    type = "MOVIE",
                    catalogRedirectType = "MOVIE",
                    title = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                    description = "South Beach Arena",
                    coverUrl = "https://assets.sample.example/images/public/cms/7c/59/29/c9/7c5929c9-d036-4ec8-90af-6e4ed420e098.jpg",
                    backdropUrl = "https://assets.sample.example/images/public/cms/7c/59/29/c9/7c5929c9-d036-4ec8-90af-6e4ed420e098.jpg",
                    wideCoverUrl = "https://assets.sample.example/images/public/cms/8a/28/16/2c/8a28162c-261b-4072-95dd-3415719f2260.jpg",
                    parentalLevel = ParentalLevel(6, "IT", "6+"),
                    standardTitle = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                    callToAction = CallToActionModel(label = "Novità", redirectType = "CONTENT"),
                    details = Details(
                        callToAction = CallToActionModel(label = "Novità", redirectType = "CONTENT"),
                        title = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                        description = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                    ),
                ),
                NewBrowsableItem(
                    id = "33333333-abd4-44a2-ad16-1cd7vcciee336",
                    type = "MOVIE",
                    catalogRedirectType = "MOVIE",
                    title = "Day One | Pitch Two | 2024 CAF African Schools Football Championship | COSAFA Qualifier",
                    description = "South Beach Arena",
                    coverUrl = "https://assets.sample.example/images/public/cms/7c/59/29/c9/7c5929c9-d036-4ec8-90af-6e4ed420e098.jpg",
                    backdropUrl = "https://assets.sample.example/images/public/cms/7c/59/29/c9/7c5929c9-d036-4ec8-90af-6e4ed420e098.jpg",
                    wideCoverUrl = "https://assets.sample.example/images/public/cms/8a/28/16/2c/8a28162c-261b-4072-95dd-3415719f2260.jpg",
                    parentalLevel = ParentalLevel(6, "IT", "6+"),
                    standardTitle = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                    callToAction = CallToActionModel(label = "Novità", redirectType = "CONTENT"),
                    details = Details(
                        callToAction = CallToActionModel(label = "Novità", redirectType = "CONTENT"),
                        title = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                        description = "South Africa v Seychelles | Group A | 2023 COSAFA Beach Soccer",
                    ),
                ),
                NewBrowsableItem(
                    id = "44444444-abd4-4442-ad16-1cd8g69ee335",
                    type = "MOVIE",
                    catalogRedirectType = "MOVIE",
                    title = "Dominican Republic v Ecuador | Group A | FIFA U-17 Women's World Cup Dominican Republic 2024™\n",
                    description = "South Beach Arena",
                    coverUrl = "https://assets.sample.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                    backdropUrl = "https://assets.sample.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                    wideCoverUrl = "https://assets.sample.example/images/public/cms/45/41/04/d4/454104d4-75a7-4044-8e7d-47ec396b21c8.jpg",
                    parentalLevel = ParentalLevel(6, "IT", "6+"),
                    standardTitle = " Dominican Republic v Ecuador | Group A | FIFA U-17 Women's World Cup Dominican Republic 2024™\n",
                    callToAction = CallToActionModel(label = "Sign up now", redirectType = "REGISTRATION"),
                    details = Details(
                        callToAction = CallToActionModel(label = "Novità", redirectType = "CONTENT"),
                        title = " Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                        description = "Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                    ),
                )
            )
        )
}
