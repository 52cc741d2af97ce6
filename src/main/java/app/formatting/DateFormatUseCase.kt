/*
 * Renders a DateObject's timestamp as a day/month/two-digit-year string in the object's own time
 * zone, and returns an empty string for a zero date or any failure.
 */
package app.formatting

import app.campaign.model.DateObject
import app.contract.Logger2
import app.contract.Transformer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateFormatUseCase(
    private val locale: Locale,
    private val logger: Logger2
) : Transformer<DateObject, String>() {

    override fun transform(input: DateObject): String {
        // Stays empty if formatting throws, so callers get "" rather than an exception.
        var result = ""

        try {
            result = if (input.date != 0L) {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone(input.timeZone))
                // date is given in seconds
                calendar.timeInMillis = input.date * 1000
                val datePattern = "dd/MM/yy"
                val dateFormat = SimpleDateFormat(datePattern, locale)
                // Without this the formatter would use the JVM default zone; for example, date
                // 86400 in "UTC" gives "02/01/70".
                dateFormat.timeZone = calendar.timeZone
                dateFormat.format(calendar.time)
            } else {
                ""
            }
        } catch (e: Exception) {
            logger.logDebugError("FormatDateUseCase", e)
        }

        return result
    }
}
