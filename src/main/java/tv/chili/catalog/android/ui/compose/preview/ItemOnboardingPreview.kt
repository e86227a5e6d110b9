/*
 * Builds one browsable item for Compose previews: a movie entry with image URLs, a parental level,
 * a top-level sign-up call to action and nested Details that carry their own content call to
 * action. The provider yields the item itself rather than a list, so a preview using it receives a
 * single NewBrowsableItem.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.Details
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.ParentalLevel

class ItemOnboardingPreview : PreviewParameterProvider<NewBrowsableItem> {
    /**
     * ParentalLevel uses named arguments here, so its order differs from the positional calls
     * elsewhere in this package without changing which field gets which value. The title and
     * description end in a newline, which is kept as given. Details has an empty backdropUrl, and
     * its description matches its title apart from a leading space.
     */
    override val values
        get() = sequenceOf(
            NewBrowsableItem(
                id = "7689b437-abd4-44a2-ad16-1cd8b69ee335",
                type = "MOVIE",
                catalogRedirectType = "MOVIE",
                title = "STREAM ANYWHERE™\n",
                subtitle = "South Beach Arena",
                backdropUrl = "https://img-staging.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                coverUrl = "https://img-staging.example/images/public/cms/0a/6a/72/0e/0a6a720e-878a-4d48-b07a-071d50fabadb.jpg",
                logoUrl = "https://img-staging.example/images/public/cms/45/41/04/d4/454104d4-75a7-4044-8e7d-47ec396b21c8.jpg",
                parentalLevel = ParentalLevel(age = 6, level = "6+", country = "IT"),
                vastUrl = "url_pubblicita.it",
                description = "Stream live matches from around the globe, relive iconic FIFA World Cup™ moments, enjoy exclusive documentaries, and more. No subscription required.™\n",
                callToAction = CallToActionModel(
                    label = "Sign up now",
                    redirectType = "REGISTRATION"
                ),
                details = Details(
                    backdropUrl = "",
                    callToAction = CallToActionModel(
                        label = "Novità",
                        redirectType = "CONTENT"
                    ),
                    description = " Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer",
                    title = "Mozambique v Tanzania | Group B | 2023 COSAFA Beach Soccer"
                )
            )
        )
}
