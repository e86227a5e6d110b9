/*
 * Computes the time left until content starts, measured against the server's clock when its date
 * string is given and the device's clock otherwise. Both dates are read in GMT. The result is a
 * Countdown only while now is strictly before the start, and null otherwise.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.common.android.libs.coroutine.UseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class GetContentCountdownUseCase : UseCase<GetContentCountdownUseCase.Input, Countdown?>() {

    override operator fun invoke(input: Input): Countdown? {
        val contentStartDate = input.contentStartDate ?: return null
        // The Z is matched as a literal, so the start date is read through the formatter's GMT
        // zone. An unparseable string throws ParseException out of invoke.
        var formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        val startDate = formatter.parse(contentStartDate)

        val nowTime = if (input.countdownServerDate != null) {
            // The server date uses the HTTP date layout with English day and month names, hence
            // Locale.US.
            formatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            formatter.parse(input.countdownServerDate)
        } else {
            Calendar.getInstance(TimeZone.getTimeZone("GMT")).time
        }
        if (nowTime != null && startDate != null) {
            if (nowTime.before(startDate)) {
                // For example, a current time 90 seconds before the start gives 90000.
                val differenceInMillis = startDate.time - nowTime.time
                // Without a server date, now is formatted in the same HTTP layout, so the
                // Countdown always carries a server date string.
                val countdownServerDate =
                    input.countdownServerDate
                        ?: SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("GMT")
                        }.format(nowTime)
                return Countdown(
                    countdownServerDate = countdownServerDate,
                    contentStartDate = contentStartDate,
                    countdownTimestamp = differenceInMillis
                )
            }
        }
        return null
    }

    data class Input(val countdownServerDate: String?, val contentStartDate: String?)
}
