package nl

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels between consecutive items of a vertical list; the last item gets none
 * below it.
 */
class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no position; it keeps no spacing.
        if (position == RecyclerView.NO_POSITION) return
        if (position < state.itemCount - 1) {
            outRect.bottom = spacing
        }
    }
}
