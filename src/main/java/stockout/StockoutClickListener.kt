package stockout

import android.view.View

/**
 * The action button of an unresolved stockout card: hands the card's item to the adapter's click
 * callback. kind is kept as given; this listener has a single behaviour.
 */
class StockoutClickListener(
    private val adapter: StockoutAdapter,
    private val holder: StockoutAdapter.UnresolvedViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClick(holder.unresolvedItem)
    }
}
