/*
 * Turns a DateObject's timestamp into the full weekday name for the given locale in the object's
 * time zone, then returns h_2.l of it; a zero date gives an empty string.
 */
package app.formatting

import app.campaign.model.DateObject
import app.contract.Transformer
import com.bumptech.glide.h_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class WeekdayFormatUseCase(private val locale: Locale) : Transformer<DateObject, String>() {

    override fun transform(input: DateObject): String {
        return if (input.date != 0L) {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone(input.timeZone))
            // date is given in seconds
            calendar.timeInMillis = input.date * 1000
            // EEEE asks for the full name, so date 86400 in "UTC" with an English locale gives
            // "Friday".
            val datePattern = "EEEE"
            val dateFormat = SimpleDateFormat(datePattern, locale)
            dateFormat.timeZone = calendar.timeZone
            val date = dateFormat.format(calendar.time)
            h_2.l(date)
        } else {
            ""
        }
    }
}
