package yn

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.jalridor.orders.view.FeedbackItemView

/**
 * A touch on the stars takes the focus away from the details field, so its keyboard does not stay
 * over the list. The touch itself goes on to the rating bar.
 */
class RatingTouchListener(private val view: FeedbackItemView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            view.binding.textInputItemDetails.editText?.clearFocus()
        }
        return false
    }
}
