/*
 * Checks whether an order time falls in one of two fixed holiday windows and, if so, returns true
 * with that window's fixed delivery date as weekday-and-date text. Otherwise it returns false with
 * an empty string. Boundary texts are parsed with timeFormat, and the delivery dates are parsed
 * with dateFormat and shown through finalDeliveryDateFormat.
 */
package mapper

import com.bumptech.glide.h_2
import app.contract.Transformer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeliveryDateMapper : Transformer<Date, Pair<Boolean, String>>() {

    /**
     * Parses window boundaries written with a 12-hour clock and AM/PM marker; Locale.US keeps that
     * parsing independent of the device language.
     */
    val timeFormat = SimpleDateFormat("dd/MM/yyyy h:mm a", Locale.US)
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    /**
     * Shows the weekday name in the device's default language, followed by day/month/year.
     */
    val finalDeliveryDateFormat = SimpleDateFormat("EEEE dd/MM/yyyy", Locale.getDefault())

    // Orders placed inside one of the two holiday windows get that window's fixed delivery date.
    override fun transform(input: Date): Pair<Boolean, String> {
        val christmasDate = dateFormat.parse("28/12/2020")
        val newYearDate = dateFormat.parse("04/01/2021")
        if (christmasDate != null && newYearDate != null) {
            val thursdayDeliveryDateStart = parseTime("23/12/2020 8:00 PM")
            val thursdayDeliveryDateEnd = parseTime("27/12/2020 8:00 PM")
            // The range is inclusive at both ends, so an order placed exactly at the boundary time
            // counts as inside the window.
            return if (thursdayDeliveryDateStart != null && thursdayDeliveryDateEnd != null &&
                    input in thursdayDeliveryDateStart..thursdayDeliveryDateEnd) {
                // True marks that a fixed holiday date applies; the formatted date is passed
                // through h_2.l before it is returned.
                Pair(true, h_2.l(finalDeliveryDateFormat.format(christmasDate)))
            } else {
                // This second window is checked only when the order is outside the first one.
                val sundayDeliveryDateStart = parseTime("30/12/2020 8:00 PM")
                val sundayDeliveryDateEnd = parseTime("03/01/2021 8:00 PM")
                if (sundayDeliveryDateStart != null && sundayDeliveryDateEnd != null &&
                        input in sundayDeliveryDateStart..sundayDeliveryDateEnd) {
                    Pair(true, h_2.l(finalDeliveryDateFormat.format(newYearDate)))
                } else Pair(false, "")
            }
        }
        // Gives the same false-and-empty result as an order outside both windows.
        return Pair(false, "")
    }

    /**
     * The text must match timeFormat's day/month/year hour:minute AM/PM pattern.
     */
    fun parseTime(time: String) = timeFormat.parse(time)
}
