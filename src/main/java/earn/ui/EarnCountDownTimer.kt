/*
 * Counts down in one-second ticks. On each tick it saves the remaining milliseconds in the view
 * model's timestamp and posts the time left as HH:MM:SS through f_2.N with mutableEvents.
 */
package earn.ui

import android.os.CountDownTimer
import com.bumptech.glide.f_2
import com.jalridor.earn.EarnViewModel
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class EarnCountDownTimer(
    millisInFuture: Long,
    private val model: EarnViewModel
): CountDownTimer(
    millisInFuture,
    1000) {

    /**
     * Ticks never arrive with zero left, so the finish callback posts "00:00:00" itself to end the
     * display at zero.
     */
    override fun onFinish() {
        f_2.N(
            model.mutableEvents,
            EarnEvent.DailyIncentiveCountDownEvent(
                "00:00:00"
            )
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        // Saved on every tick, so timestamp always holds the latest time remaining.
        model.timestamp = millisUntilFinished
        f_2.N(
            model.mutableEvents,
            EarnEvent.DailyIncentiveCountDownEvent(
                getTextFromMilliseconds(
                    millisUntilFinished
                )
            )
        )
    }

    /**
     * The "00" pattern pads each part to two digits. For example, 3,725,000 ms gives 1 h, 62 % 60
     * = 2 min and 3725 % 60 = 5 s, so "01:02:05". Hours do not wrap, so 90,000,000 ms gives
     * "25:00:00".
     */
    private fun getTextFromMilliseconds(milliseconds: Long): String {
        val f = DecimalFormat("00")
        val hr = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val min = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
        val sec = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        return f.format(hr) + ":" + f.format(min) + ":" + f.format(sec)
    }
}
