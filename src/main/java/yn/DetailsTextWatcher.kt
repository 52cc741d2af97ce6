package yn

import android.text.Editable
import android.text.TextWatcher
import com.jalridor.orders.view.FeedbackItemView

/**
 * Each edit of the details tells the host that the item's answer changed.
 */
class DetailsTextWatcher(private val view: FeedbackItemView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.onSelectRatingChange?.invoke()
    }
}
