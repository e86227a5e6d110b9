/*
 * Shows the dismissal screen. On creation it sets Compose content inside the app theme and a
 * full-size background surface. It draws DismissalScreen only when the view model has depublish
 * data, and passes on that data's image, accessibility text, button title and redirect URL.
 */
package tv.chili.android.fifacommon.dismissal

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import tv.core.klimt.theme.AppTheme

@AndroidEntryPoint
class DismissalActivity : Hilt_DismissalActivity() {
    private val viewModel: DismissalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    val depublishData = viewModel.depublishData
                    // When depublishData is null, only the empty background surface shows. A null
                    // image is passed as an empty string because DismissalScreen needs a non-null
                    // image.
                    depublishData?.let {
                        DismissalScreen(
                            image = depublishData.image ?: "",
                            textAccessibility = depublishData.textAccessibility,
                            ctaTitle = depublishData.ctaTitle,
                            redirectUrl = depublishData.redirectUrl,
                        )
                    }
                }
            }
        }
    }
}
