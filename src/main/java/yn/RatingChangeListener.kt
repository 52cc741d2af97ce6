package yn

import android.widget.RatingBar
import com.jalridor.orders.view.FeedbackItemView

/**
 * A new rating shows the reasons offered for it, clears the reasons picked for the old rating and
 * opens the item's body; no rating closes it.
 */
class RatingChangeListener(private val view: FeedbackItemView) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // The rating is truncated like FeedbackItemView.data does, so 4.5 looks up the reasons of 4.
        val reasons = view.reasonsByRating[rating.toInt()].orEmpty()
        view.reasonsAdapter.selectedReasons.clear()
        view.reasonsAdapter.submitList(reasons)
        // submitList skips an equal list, so rows still showing old selections are redrawn here.
        view.reasonsAdapter.notifyDataSetChanged()
        view.setExpanded(rating > 0f)
        view.onSelectRatingChange?.invoke()
    }
}
