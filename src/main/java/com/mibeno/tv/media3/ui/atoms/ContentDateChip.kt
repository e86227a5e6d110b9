package com.mibeno.tv.media3.ui.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import org.joda.time.DateTime

import tv.chili.catalog.android.ui.compose.molecules.LiveNowPatch
import tv.core.klimt.ui.compose.atoms.DateChip
import tv.core.klimt.ui.compose.atoms.UIDateFormat

@Composable
fun ContentDateChip(
    modifier: Modifier = Modifier,
    startTime: DateTime? = null,
    endTime: DateTime? = null
) {
    // Nothing is drawn at all when there is no start time.
    if (startTime == null) return
    // Started and not yet ended (no end time, or one still ahead) means the content is live right now
    val isLiveNow = (startTime.isEqualNow || startTime.isBeforeNow) && (endTime == null || endTime.isAfterNow)
    if (isLiveNow) {
        LiveNowPatch()
    } else {
        // Upcoming and ended content gets a date chip with its start date.
        DateChip(
            modifier = modifier,
            time = startTime,
            containerColor = Color.White.copy(alpha = 0.24f),
            format = UIDateFormat.ContentDetails
        )
    }
}
