package yn

import com.jalridor.orders.view.FeedbackItemView

/**
 * Called when a reason row is selected or cleared; tells the host that the item's answer changed.
 */
class ReasonToggleListener(private val view: FeedbackItemView) : (String, Boolean) -> Unit {
    override fun invoke(key: String, selected: Boolean) {
        view.onSelectRatingChange?.invoke()
    }
}
