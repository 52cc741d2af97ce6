/*
 * RecyclerView holder base whose subclasses fill their view from a FeedListItem in bind.
 */
package app.fileupload

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uimodel.FeedListItem

abstract class ItemViewHolder(
    view: View
): RecyclerView.ViewHolder(view) {
    abstract fun bind(item: FeedListItem)
}
