package tv.chili.android.liveschedule.domain.usecases

import org.joda.time.LocalDate
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

// The item types the paging use cases hand out: each is the model its paging source loads.

/** A day of the calendar strip (CalendarPagingDataSource). */
typealias CalendarDynamicSection = LocalDate

/** A match of the live-now and next-matches rows (LiveContentsPagingDataSource). */
typealias RailDS = LiveContent

/** A sponsored rail of the top picks (RailsPagingDataSource). */
typealias TopPickDisplayable = Rail
