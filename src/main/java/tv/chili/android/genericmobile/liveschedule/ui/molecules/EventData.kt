/*
 * Builds a fixed list of three LiveContent samples around one reference time, so their statuses
 * and times stay consistent with each other. Each sample goes through event, which derives every
 * id-based field from the given id and sets the end two hours after the start.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import org.joda.time.DateTime
import tv.chili.android.liveschedule.domain.models.LiveContentStatus
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.services.data.contentdetails.TitleTemplate

/** Sample events for the live schedule's previews: one live, one upcoming, one ended. */
object EventData {
    /**
     * A fixed instant keeps the preview output the same on every run instead of depending on the
     * clock.
     */
    private val now = DateTime(2026, 6, 11, 18, 0)

    val listenEvents: List<LiveContent> = listOf(
        event("1", "Opening match", LiveContentStatus.Started, now.minusMinutes(30)),
        event("2", "Group A: second round", LiveContentStatus.Upcoming, now.plusHours(3)),
        event("3", "Group B: first round", LiveContentStatus.Ended, now.minusHours(5)),
    )

    private fun event(id: String, title: String, status: LiveContentStatus, start: DateTime) = LiveContent(
        id = id,
        channelId = "channel-$id",
        catalogRedirectId = id,
        catalogRedirectType = "VIDEO",
        standardTitle = title,
        urlSlug = "event-$id",
        backdropUrl = "",
        wideCoverUrl = "",
        freeMode = "FREE",
        title = title,
        startDate = start,
        endDate = start.plusHours(2),
        status = status,
        titleTemplate = TitleTemplate(match = title, organizer = "Example league"),
    )
}
