/*
 * Renders an action sheet for one download entry, with its title, its quality text and three
 * tappable rows that each pass the same model back to the caller through a callback. The first
 * row's callback is chosen from the model's status code. The last two rows appear whenever a model
 * is present. Nothing is remembered here, so each redraw depends only on the model passed in.
 */
package com.velnero.features.personal_area.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.core.klimt.theme.KlimtTheme

/**
 * Every callback defaults to a no-op, so a caller can wire only the rows it needs, and taps on the
 * other rows do nothing.
 */
@Composable
fun DownloadItemBottomSheet(
    model: DownloadInfoModel?,
    onCompletedClick: (DownloadInfoModel) -> Unit = {

    },
    onDefaultClick: (DownloadInfoModel) -> Unit = {

    },
    onExtraClick: (DownloadInfoModel) -> Unit = {

    },
    onFailedClick: (DownloadInfoModel) -> Unit = {

    },
    onBottomClick: (DownloadInfoModel) -> Unit = {

    }
) {
    // A null model renders an empty Box instead of the column, so callers need no null check of
    // their own.
    if (model != null)
        Column(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 16.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 100.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            // A null title falls back to an empty string, so Text always receives a String.
            Text(
                text = model.title ?: "",
                style = KlimtTheme.textStyle.title2,
            )

            Text(
                model.playerQuality
            )

            // The first action depends on the raw download status code
            when (model.downloadStatus) {
                // Status 2 sends the tap to onCompletedClick. The when matches exact integers, so
                // any code not listed falls to the else branch.
                2 -> {
                    ListItem(
                        headlineContent = {

                        },
                        modifier = Modifier.clickable {
                            onCompletedClick(model)
                        },
                        leadingContent = {

                        },
                    )
                }

                // Status 12 sends the tap to onFailedClick instead.
                12 -> {
                    ListItem(
                        headlineContent = {

                        },
                        modifier = Modifier.clickable {
                            onFailedClick(model)
                        },
                        leadingContent = {

                        },
                    )
                }

                else -> {
                    // Any other status code, for example 0 or 5, sends the tap to onDefaultClick.
                    ListItem(
                        headlineContent = {

                        },
                        modifier = Modifier.clickable {
                            onDefaultClick(model)
                        },
                        leadingContent = {

                        },
                    )
                }
            }

            // This row and the next sit outside the when, so they appear for every status code.
            ListItem(
                headlineContent = {

                },
                modifier = Modifier.clickable {
                    onBottomClick(model)
                },
                leadingContent = {

                },
            )


            // The tap on this last row reports the model through onExtraClick.
            ListItem(
                headlineContent = {

                },
                modifier = Modifier.clickable {
                    onExtraClick(model)
                },
                leadingContent = {

                },
            )

        } else{
            Box{}
    }

}
