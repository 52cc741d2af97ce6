/*
 * Renders a DateObject's timestamp as a locale-style short time in the zone passed to the
 * constructor; a zero date or any thrown exception yields an empty string.
 */
package app.formatting

import app.campaign.model.DateObject
import app.contract.Logger2
import app.contract.Transformer
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimeFormatUseCase(
    private val locale: Locale,
    private val timeZone: TimeZone,
    private val logger: Logger2
) : Transformer<DateObject, String>() {

    override fun transform(input: DateObject): String {
        var result = ""

        try {
            if (input.date != 0L) {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone(input.timeZone))
                // date is given in seconds
                calendar.timeInMillis = input.date * 1000
                val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
                // The calendar's zone only fixes the instant; the printed hour comes from this
                // injected zone, not from input.timeZone.
                timeFormat.timeZone = this.timeZone
                result = timeFormat.format(calendar.time)
            }
        } catch (e: Exception) {
            logger.logDebugError("FormatTimeUseCase", e)
        }

        return result
    }
}
