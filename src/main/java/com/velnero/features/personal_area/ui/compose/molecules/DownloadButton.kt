package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.IconsInterface
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

/**
 * The download button of a library card: the icon of the item's download status (the user data's
 * download status codes) with a progress ring while the download runs or is paused part-way.
 */
@Composable
fun DownloadButton(
    modifier: Modifier = Modifier,
    downloadIndicatorPercentage: Float = 0f,
    downloadStatus: Int = 0,
    onDownloadClick: () -> Unit = {},
) {
    IconButton(onClick = onDownloadClick, modifier = modifier.size(40.dp)) {
        Box {
            Icon(
                painter = painterResource(downloadIcon(KlimtTheme.icons, downloadStatus)),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
            if (downloadStatus in listOf(2, 8, 10)) {
                CircularProgressIndicator(
                    progress = { downloadIndicatorPercentage },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(4.dp)
                        .align(Alignment.Center),
                    color = KlimtTheme.colors.colorPrimary,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}

/** Not started, running, failed, preparing, paused, done: the same groups of codes as the chapter button. */
private fun downloadIcon(icons: IconsInterface, status: Int): Int = when (status) {
    1, 2, 11 -> icons.downloadPause
    3, 4, 5, 13, 15, 16 -> icons.downloadError
    6, 14 -> icons.downloadPending
    8, 9, 10 -> icons.downloadResume
    12 -> icons.downloadCompleted
    else -> icons.downloadAvailable
}
