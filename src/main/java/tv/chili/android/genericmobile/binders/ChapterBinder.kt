/*
 * Formats one chapter item for display, turning its millisecond duration into whole minutes.
 */
package tv.chili.android.genericmobile.binders

import android.content.Context
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class ChapterBinder(
    private val context: Context,
    private val browsableItem: NewBrowsableItem
) {

    val title: String?
        get() = browsableItem.title

    val duration: String
        get() {
            // Integer division floors: 150000 ms gives 2, and anything under 60000 ms gives 0,
            // which shows an empty string.
            val minutes = browsableItem.duration / (1000 * 60)
            return if (minutes == 0L) "" else "$minutes ${context.getString(R.string.video_duration_minutes)}"
        }

    val synopsis: String
        get() = ""

    val subtitle: String?
        get() = browsableItem.subtitle
}
