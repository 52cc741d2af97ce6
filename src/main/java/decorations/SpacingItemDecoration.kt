package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels between items along [orientation]: below each item for
 * RecyclerView.VERTICAL, half of it on either side for RecyclerView.HORIZONTAL, so two columns of a
 * grid end up [spacing] apart.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed has no position; it keeps no spacing.
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) return
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = spacing
        } else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
    }
}
